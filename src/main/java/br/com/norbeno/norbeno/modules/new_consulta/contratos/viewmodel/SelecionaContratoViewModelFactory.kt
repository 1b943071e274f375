/*
 * Builds SelecionaContratoViewModel through a saved-state factory. It passes in the repository,
 * the scheduler provider and the optional ConsultaType it was constructed with.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.viewmodel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository

/**
 * consultaType defaults to null, and the ViewModel then loads all contracts.
 */
class SelecionaContratoViewModelFactory(
    private val contratosRepository: ContratosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val consultaType: ConsultaType? = null,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        with(modelClass) {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel, and a
            // SelecionaContratoViewModel is returned in that case too.
            if (isAssignableFrom(SelecionaContratoViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SelecionaContratoViewModel(
                    contratosRepository,
                    schedulerProvider,
                    consultaType
                ) as T
            }
            // Inside with, $this is modelClass, so the message names the class that was requested.
            throw IllegalArgumentException("Unknown ViewModel class: $this")
        }
    }
}
