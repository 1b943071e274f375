/*
 * Supplies the autorizacao module's ViewModel factory as a no-argument function, with each call
 * delegating to AutorizacaoModule.viewModelFactory().
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment

import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.modules.autorizacao.AutorizacaoModule

object AutorizacaoViewModelFactoryProvider: () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = AutorizacaoModule.viewModelFactory()
}
