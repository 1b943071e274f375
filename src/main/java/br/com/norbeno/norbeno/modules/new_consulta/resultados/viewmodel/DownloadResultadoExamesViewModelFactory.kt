/*
 * Builds DownloadResultadoExamesViewModel for the saved-state ViewModel machinery, passing on the
 * three dependencies this factory was given.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.DownloadResultadoExamesRepository

class DownloadResultadoExamesViewModelFactory(
    private val repository: DownloadResultadoExamesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom lets a request for this view model class, or for any supertype of it,
        // succeed.
        if(modelClass.isAssignableFrom(DownloadResultadoExamesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DownloadResultadoExamesViewModel(repository, userPreferences, schedulerProvider) as T
        }

        // Any other class fails at once with IllegalArgumentException naming it.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
