/*
 * Builds AutorizacaoViewModel instances that receive the AutorizacaoNetwork held by this factory,
 * so ViewModelProvider can create the ViewModel with its dependency.
 */
package br.com.norbeno.norbeno.modules.autorizacao.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork

class AutorizacaoViewModelFactory(
    private val autorizacaoNetwork: AutorizacaoNetwork
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is AutorizacaoViewModel or one of its supertypes, such
        // as ViewModel. Any other requested class leads to IllegalArgumentException.
        if (!modelClass.isAssignableFrom(AutorizacaoViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        return AutorizacaoViewModel(autorizacaoNetwork) as T
    }
}
