/*
 * Builds HistoricoPagamentoViewModelNew through the saved-state factory, passing it the
 * repository, scheduler provider and user preferences this factory holds. The SavedStateHandle and
 * key it receives are not passed on.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.financeiro.repository.HistoricoPagamentosRepository

class HistoricoPagamentoViewModelNewFactory(
    private val repository: HistoricoPagamentosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts the view model's class or any supertype of it, so the cast to T
        // holds for each accepted request.
        if (modelClass.isAssignableFrom(HistoricoPagamentoViewModelNew::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HistoricoPagamentoViewModelNew(
                repository,
                schedulerProvider,
                userPreferences
            ) as T
        }
        // Any other requested class fails at once instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
