/*
 * Builds a ResultadoExamesViewModel for a SavedStateRegistryOwner. Each one gets the repository,
 * user preferences and scheduler provider that were given to the factory, and any other requested
 * ViewModel class is rejected with an exception.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.ResultadosExameRepository

class ResultadoExamesViewModelFactory(
    private val repository: ResultadosExameRepository,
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
        // The check passes when the requested class is ResultadoExamesViewModel or one of its
        // supertypes, so the cast back to T holds.
        if (modelClass.isAssignableFrom(ResultadoExamesViewModel::class.java)) {
            // The arguments go in repository, preferences, scheduler order, which differs from the
            // order of the factory's own parameters.
            @Suppress("UNCHECKED_CAST")
            return ResultadoExamesViewModel(repository, userPreferences, schedulerProvider) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
