/*
 * Assembles a CancelarAgendamentoViewModelFactory for a given ConsultaType. It wires in a default
 * scheduler provider, the agendamentos repository and user preferences read from the application's
 * private "user_preferences" file.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.CancelarAgendamentoViewModelFactory

object CancelarAgendamentoModule {

    /**
     * Builds a new UserPreferences on each call, using the application context rather than any
     * Activity context.
     */
    private fun userPreferences() = NorbeNoApplication.applicationProvider().run {
        val context = this.applicationContext
        val sharedPrefs =
            context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return@run UserPreferences(sharedPrefs)
    }

    private fun agendamentosRepository() = AgendamentosRepository.provider()

    /**
     * Each call creates a fresh scheduler provider and preferences wrapper, while only the owner
     * and type come from the caller. The repository comes from AgendamentosRepository.provider(),
     * and whether it is shared is decided there.
     */
    fun viewModelFactory(
        owner: SavedStateRegistryOwner,
        consultaType: ConsultaType
    ): CancelarAgendamentoViewModelFactory =
        CancelarAgendamentoViewModelFactory(
            consultaType = consultaType,
            schedulerProvider =
            DefaultSchedulerProvider(),
            agendamentosRepository = agendamentosRepository(),
            userPreferences = userPreferences(),
            owner = owner
        )
}
