/*
 * Creates DatasViewModel instances from the bundle, repository and scheduler provider given to it.
 * The SavedStateHandle comes from AbstractSavedStateViewModelFactory for the owner and the
 * optional default arguments. Every view model this factory creates shares the same repository
 * object.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.datas.repository.DatasRepository

class DatasViewModelFactory(
    private val consultaBundle: ConsultaBundle,
    private val repository: DatasRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and a DatasViewModel
        // satisfies those, so the unchecked cast holds.
        if (modelClass.isAssignableFrom(DatasViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DatasViewModel(consultaBundle, handle, schedulerProvider, repository) as T
        }
        // Requesting any other ViewModel class through this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
