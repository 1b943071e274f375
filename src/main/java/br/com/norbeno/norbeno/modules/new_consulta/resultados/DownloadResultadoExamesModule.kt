/*
 * Assembles a DownloadResultadoExamesViewModelFactory from a repository over the shared
 * NetworkAPI.api client, a DefaultSchedulerProvider, a UserPreferences built here, and the
 * caller's SavedStateRegistryOwner. Nothing is cached, so each viewModelFactory call makes new
 * objects.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados

import android.content.Context
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.DownloadResultadoExamesRepository
import br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel.DownloadResultadoExamesViewModelFactory

object DownloadResultadoExamesModule {

    /**
     * Builds a new UserPreferences over the private "user_preferences" file on every call. It
     * reads the context from NorbeNoApplication, so that must already be set up.
     */
    private fun userPreferences() = UserPreferences(NorbeNoApplication.applicationProvider().applicationContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE))

    /**
     * Makes a new repository on each call, all sharing the one NetworkAPI.api instance.
     */
    private fun repository(): DownloadResultadoExamesRepository {
        return DownloadResultadoExamesRepository(NetworkAPI.api)
    }

    fun viewModelFactory(owner: SavedStateRegistryOwner): DownloadResultadoExamesViewModelFactory {
        // The arguments are positional, so their order must match the factory constructor's
        // parameters: repository, scheduler provider, preferences, owner.
        return DownloadResultadoExamesViewModelFactory(
                repository(),
                DefaultSchedulerProvider(),
                userPreferences(),
                owner
        )
    }

}
