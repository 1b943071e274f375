/*
 * Builds ClinicasViewModel for a SavedStateRegistryOwner from the dependencies given at
 * construction, plus the SavedStateHandle that the framework supplies for each key.
 * AbstractSavedStateViewModelFactory calls create when a ViewModelProvider first asks for the
 * model.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.repository.ClinicasRepository
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper

class ClinicasViewModelFactory(
    private val consultaBundle: ConsultaBundle,
    private val repository: ClinicasRepository,
    private val schedulerProvider: SchedulerProvider,
    private val uiMapper: ClinicasUiModelMapper,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom accepts ClinicasViewModel or any of its supertypes, such as ViewModel
        // itself, and any other requested class fails here instead of at the cast.
        if (!modelClass.isAssignableFrom(ClinicasViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        // Erasure means the cast to T is not checked at runtime, so the check above is what keeps
        // the returned instance compatible with the caller's type.
        @Suppress("UNCHECKED_CAST")
        return ClinicasViewModel(consultaBundle, handle, schedulerProvider, repository, userPreferences, uiMapper) as T
    }
}
