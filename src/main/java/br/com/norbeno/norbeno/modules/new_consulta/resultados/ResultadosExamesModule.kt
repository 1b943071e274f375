/*
 * Assembles a ResultadoExamesViewModelFactory from a repository over NetworkAPI.api, a
 * DefaultSchedulerProvider, UserPreferences.provider() and the caller's SavedStateRegistryOwner.
 * Nothing is cached here.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados

import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.ResultadosExameRepository
import br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel.ResultadoExamesViewModelFactory

object ResultadosExamesModule {

    private fun repository(): ResultadosExameRepository {
        return ResultadosExameRepository(NetworkAPI.api)
    }

    fun viewModelFactory(owner: SavedStateRegistryOwner): ResultadoExamesViewModelFactory {
        // Unlike the download module, preferences come from UserPreferences.provider() rather than
        // a file opened here.
        return ResultadoExamesViewModelFactory(repository(), DefaultSchedulerProvider(), UserPreferences.provider(), owner)
    }

}
