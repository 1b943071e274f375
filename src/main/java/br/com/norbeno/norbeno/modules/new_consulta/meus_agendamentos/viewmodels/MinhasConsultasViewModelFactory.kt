/*
 * Builds MeusAgendamentosViewModel instances that get a SavedStateHandle tied to the given owner,
 * plus the interactor, scheduler provider, both repositories and user preferences the factory
 * holds. The companion's provider fills all of these defaults for a given MarcacaoType, so a
 * caller only needs to supply the owner. Any other requested ViewModel class fails with
 * IllegalArgumentException.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.interactor.MeusAgendamentosInteractor
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository

/**
 * Silences the warning from the `as T` cast in create; the isAssignableFrom check in front of it
 * means the built view model is always a T.
 */
@Suppress("UNCHECKED_CAST")
class MinhasConsultasViewModelFactory(
    private val interactor: MeusAgendamentosInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val agendamentosRepository: AgendamentosRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The key is unused; the handle comes from AbstractSavedStateViewModelFactory and holds the
     * state saved for this owner.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // True when modelClass is MeusAgendamentosViewModel or one of its supertypes, so asking
        // for ViewModel::class.java also gets this view model.
        return if (modelClass.isAssignableFrom(MeusAgendamentosViewModel::class.java)) {
            MeusAgendamentosViewModel(
                handle,
                schedulerProvider,
                interactor,
                agendamentosRepository,
                beneficiarioRepository,
                userPreferences
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }

    companion object {
        /**
         * Each call builds a new factory, and defaultArgs stays null. Only the interactor depends
         * on marcacaoType; the other dependencies come from their own provider() calls or a fresh
         * DefaultSchedulerProvider.
         */
        fun provider(owner: SavedStateRegistryOwner, marcacaoType: MarcacaoType): MinhasConsultasViewModelFactory {
            return MinhasConsultasViewModelFactory(
                interactor = MeusAgendamentosInteractor.provider(marcacaoType),
                schedulerProvider = DefaultSchedulerProvider(),
                agendamentosRepository = AgendamentosRepository.provider(),
                userPreferences =  UserPreferences.provider(),
                beneficiarioRepository = BeneficiarioRepository.provider(),
                owner = owner
            )
        }
    }
}
