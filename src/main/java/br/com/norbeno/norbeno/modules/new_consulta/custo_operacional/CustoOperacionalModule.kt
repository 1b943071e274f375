/*
 * Wires the operating-cost screen's dependencies. It combines a repository over NetworkAPI.api,
 * the default scheduler provider and the chosen ConsultaType into a ViewModel factory tied to a
 * SavedStateRegistryOwner.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.viewmodel.CustoOperacionalViewModelFactory

object CustoOperacionalModule {

    /**
     * Every call creates a new repository, so each factory gets its own instance around the shared
     * api.
     */
    private fun repository(): CustoOperacionalRepository {
        return CustoOperacionalRepository(NetworkAPI.api)
    }

    fun viewModelFactory(
        type: ConsultaType,
        owner: SavedStateRegistryOwner
    ): CustoOperacionalViewModelFactory {
        return CustoOperacionalViewModelFactory(
            type,
            repository(),
            DefaultSchedulerProvider(),
            owner
        )
    }

}
