/*
 * Builds MinhasAutorizacoesFragmentViewModel for ViewModelProvider, passing the scheduler provider
 * and the network in the same order the constructor declares them.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork

class MinhasAutorizacoesFragmentViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val autorizacaoNetwork: AutorizacaoNetwork
) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts this view model's class or one of its supertypes; any other
        // class throws IllegalArgumentException before the unchecked cast is reached.
        if (!modelClass.isAssignableFrom(MinhasAutorizacoesFragmentViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        return MinhasAutorizacoesFragmentViewModel(
            schedulerProvider,
            autorizacaoNetwork
        ) as T
    }
}
