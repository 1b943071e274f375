/*
 * Builds EspecialidadesViewModel from the search filters, user code and dependencies given here,
 * plus the SavedStateHandle supplied by the saved-state factory base for the owner passed in.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository.EspecialidadesRepository

/**
 * sexo comes before idade here but after it in the ViewModel. The named arguments below keep them
 * matched, and positional callers must follow this constructor's order.
 */
class EspecialidadesViewModelFactory(
    private val city: String,
    private val uf: String,
    private val sexo: String,
    private val idade: String,
    private val repository: EspecialidadesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    private val cdUsuario: String,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // This assignability check is what backs the unchecked cast.
        if(modelClass.isAssignableFrom(EspecialidadesViewModel::class.java)){
            return EspecialidadesViewModel(
                city = city,
                uf = uf,
                idade = idade,
                sexo = sexo,
                savedStateHandle = handle,
                schedulerProvider = schedulerProvider,
                repository = repository,
                userPreferences = userPreferences,
                cdUsuario = cdUsuario
            ) as T
        }
        // Any other requested class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
