/*
 * Builds the confirm-consultation dependencies by hand and joins them in a
 * ConfirmarConsultaViewModelFactory. The factory gets the caller's ConsultaBundle and
 * SavedStateRegistryOwner, a repository over NetworkAPI.api, a DefaultSchedulerProvider, and
 * UserPreferences backed by a private shared-preferences file. The object keeps no state, so each
 * viewModelFactory call builds new repository and preferences wrappers.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.repository.ConfirmarConsultaRepository
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.viewmodel.ConfirmarConsultaViewModelFactory

/**
 * Modules constructs the dependencies for the Confirmar Consulta.
 */
object ConfirmarConsultaModule {

    /**
     * Gets its Context from NorbeNoApplication.applicationProvider(), so the application must be
     * set up before this runs; renaming "user_preferences" would point the wrapper at a different,
     * possibly empty store.
     */
    private fun userPreferences(): UserPreferences {
        val sharedPreferences =
            NorbeNoApplication.applicationProvider().applicationContext
                .getSharedPreferences(
                    "user_preferences",
                    Context.MODE_PRIVATE
                )
        return UserPreferences(sharedPreferences)
    }

    /**
     * Creates an instance of the [ConfirmarConsultaRepository].
     */
    fun repository(): ConfirmarConsultaRepository {
        // A new repository on each call, but all of them share the single NetworkAPI.api instance.
        return ConfirmarConsultaRepository(
            NetworkAPI.api
        )
    }

    /**
     * Provides a factory for creating ViewModels.
     */
    fun viewModelFactory(
        consultaBundle: ConsultaBundle,
        owner: SavedStateRegistryOwner
    ): ConfirmarConsultaViewModelFactory {
        return ConfirmarConsultaViewModelFactory(
            consultaBundle = consultaBundle,
            repository = repository(),
            schedulerProvider = DefaultSchedulerProvider(),
            userPreferences = userPreferences(),
            owner = owner
        )
    }
}
