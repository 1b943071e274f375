/*
 * Builds ConfirmarConsultaViewModel for a SavedStateRegistryOwner. It hands over the dependencies
 * given to this factory, plus the SavedStateHandle that the androidx base class creates for each
 * ViewModel. Only that one ViewModel type can be created.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.repository.ConfirmarConsultaRepository

class ConfirmarConsultaViewModelFactory(
    private val consultaBundle: ConsultaBundle,
    private val repository: ConfirmarConsultaRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The key argument is ignored, and every ViewModel this factory creates shares the same
     * consultaBundle, repository and providers.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and in each accepted
        // case the unchecked cast to T holds.
        if(modelClass.isAssignableFrom(ConfirmarConsultaViewModel::class.java)) {
            return ConfirmarConsultaViewModel(
                consultaBundle = consultaBundle,
                savedStateHandle = handle,
                schedulerProvider = schedulerProvider,
                repository = repository,
                userPreferences = userPreferences
            ) as T
        }
        // Any unrelated ViewModel class ends here, with an exception that names it.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
