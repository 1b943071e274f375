/*
 * Builds GuiaMedicoDetalhesFragmentViewModel for a SavedStateRegistryOwner. It passes the
 * ConsultaType, repository and scheduler given at construction, plus the SavedStateHandle the base
 * factory supplies for each request.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.viewModel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoRepository

class GuiaMedicoDetalhesFragmentViewModelFactory(
    private val type: ConsultaType,
    private val guiaMedicoRepository: GuiaMedicoRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The compiler cannot verify the cast to T below, so it relies on the isAssignableFrom check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom accepts the requested class or any of its supertypes, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(GuiaMedicoDetalhesFragmentViewModel::class.java)) {
            return GuiaMedicoDetalhesFragmentViewModel(
                type,
                guiaMedicoRepository,
                handle,
                schedulerProvider
            ) as T
        }

        // Any other requested class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
