/*
 * Builds EscolherBairrosViewModel for the ViewModel framework, passing through the consultation
 * type, repository, schedulers and body given to the factory.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.repository.BairrosRepository

class EscolherBairrosViewModelFactory(
    private val consultaType: ConsultaType,
    private val repository: BairrosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val bairrosBody: BairrosBody,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Each call creates a new instance from the same four stored values.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The unchecked cast to T holds because a value is returned only after modelClass passes
        // the isAssignableFrom check.
        return when {
            // Any class that fails this check throws IllegalArgumentException naming the requested
            // class.
            modelClass.isAssignableFrom(EscolherBairrosViewModel::class.java) -> EscolherBairrosViewModel(
                consultaType,
                repository,
                schedulerProvider,
                bairrosBody
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        } as T
    }
}
