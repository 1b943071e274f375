/*
 * Adds nothing to BaseViewModel: it declares no fields or methods.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;

public class AvaliacaoVIewModel extends BaseViewModel {
}
