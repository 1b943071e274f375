/*
 * Builds CancelarAgendamentoViewModel instances for a ViewModelProvider. It passes on the
 * dependencies given to the factory plus the SavedStateHandle that
 * AbstractSavedStateViewModelFactory creates from owner and defaultArgs.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository

class CancelarAgendamentoViewModelFactory(
    private val consultaType: ConsultaType,
    private val schedulerProvider: SchedulerProvider,
    private val agendamentosRepository: AgendamentosRepository,
    private val userPreferences: UserPreferences,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Called by the saved-state factory with a key, the requested class and a handle for that
     * ViewModel. The same repository, scheduler and preferences objects are shared by every
     * ViewModel this factory creates.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // isAssignableFrom accepts CancelarAgendamentoViewModel itself or any supertype such as
        // ViewModel, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(CancelarAgendamentoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CancelarAgendamentoViewModel(
                consultaType,
                schedulerProvider,
                agendamentosRepository,
                userPreferences,
                handle
            ) as T
        }
        // Any other requested class, e.g. DialogInadimplenteViewModel, fails here at creation
        // time.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
