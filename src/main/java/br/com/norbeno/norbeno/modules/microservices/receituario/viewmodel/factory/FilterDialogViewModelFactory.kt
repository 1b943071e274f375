/*
 * Builds FilterDialogViewModel with a new DefaultSchedulerProvider and NetworkAPI.api as its
 * repository.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.FilterDialogViewModel

/**
 * Fabrica que constroi a VM do dialogo de filtro das receitas.
 */
class FilterDialogViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes, so asking for ViewModel itself returns a
        // FilterDialogViewModel.
        return if (modelClass.isAssignableFrom(FilterDialogViewModel::class.java)) {
            FilterDialogViewModel(
                    schedulerProvider = DefaultSchedulerProvider(),
                    repository = NetworkAPI.api) as T
        } else {
            // Every class that is not FilterDialogViewModel or one of its supertypes is rejected,
            // and the message names it.
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }
}
