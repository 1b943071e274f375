/*
 * Placeholder view model for the card export screen that adds nothing to BaseViewModel.
 */
package br.com.norbeno.norbeno.modules.carteira.viewmodel

import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel

class ExportarCarteirinhaViewModel() : BaseViewModel() {
}
