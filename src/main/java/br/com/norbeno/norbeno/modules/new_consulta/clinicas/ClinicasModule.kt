/*
 * Assembles a ClinicasViewModelFactory by hand from a ClinicasRepository over NetworkAPI.api, a
 * ClinicasUiModelMapper, a DefaultSchedulerProvider and UserPreferences. The ConsultaType is
 * passed straight to the repository, and the bundle and owner go to the factory. Nothing is
 * cached, so every call builds new instances.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.repository.ClinicasRepository
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.viewmodel.ClinicasViewModelFactory

object ClinicasModule {

    /**
     * Uses the application context rather than a caller's Context to open the private
     * "user_preferences" file, and wraps it in a new UserPreferences on each call.
     */
    private fun userPreferences(): UserPreferences {
        val context = NorbeNoApplication.applicationProvider().applicationContext
        val sharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return UserPreferences(sharedPreferences)
    }

    /**
     * This is public, so a repository for a given ConsultaType can also be obtained without
     * building a factory.
     */
    fun repository(type: ConsultaType): ClinicasRepository {
        val api = NetworkAPI.api
        return ClinicasRepository(api, type)
    }

    fun viewModelFactory(
        type: ConsultaType,
        consultaBundle: ConsultaBundle,
        owner: SavedStateRegistryOwner
    ): ClinicasViewModelFactory {
        // Each factory gets its own repository, mapper, schedulers and preferences, so two screens
        // built from this module share none of them.
        val repository = repository(type)
        val mapper = ClinicasUiModelMapper()
        val schedulers = DefaultSchedulerProvider()
        val prefs = userPreferences()
        return ClinicasViewModelFactory(consultaBundle, repository, schedulers, mapper, prefs, owner)
    }

}
