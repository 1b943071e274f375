/*
 * Creates GuiaMedicoFragmentViewModel for a SavedStateRegistryOwner. It holds the user
 * preferences, consultation type, repositories and scheduler provider, and hands them on together
 * with the per-request SavedStateHandle from AbstractSavedStateViewModelFactory. Only that class,
 * or a request for one of its supertypes, is served, and every other class throws.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.viewModel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.repository.EspecialidadeRepository
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoLocalidadesRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoRepository

/**
 * The dependencies are captured once, so every ViewModel this factory creates shares the same
 * repository and preference instances.
 */
class GuiaMedicoViewModelFactory(
    private val userPreferences: UserPreferences,
    private val consultaType: ConsultaType,
    private val guiaMedicoRepository: GuiaMedicoRepository,
    private val especilidadeRepository: EspecialidadeRepository,
    private val guiaMedicoLocalidades: GuiaMedicoLocalidadesRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val schedulerProvider: SchedulerProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        if (modelClass.isAssignableFrom(GuiaMedicoFragmentViewModel::class.java)) {
            // The arguments are positional, so their order must match the constructor's parameter
            // order, with the handle placed between the repositories and the scheduler provider.
            return GuiaMedicoFragmentViewModel(
                userPreferences,
                consultaType,
                guiaMedicoRepository,
                especilidadeRepository,
                guiaMedicoLocalidades,
                beneficiarioRepository,
                handle,
                schedulerProvider
            ) as T
        }
        // Reached when modelClass is unrelated to GuiaMedicoFragmentViewModel, and the message
        // names the rejected class.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
