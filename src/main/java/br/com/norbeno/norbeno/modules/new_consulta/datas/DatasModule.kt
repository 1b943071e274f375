/*
 * Builds a DatasViewModelFactory. Each call creates a new repository bound to the given
 * consultation type over NetworkAPI.api, plus a new DefaultSchedulerProvider. The bundle and the
 * saved-state owner pass through unchanged.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.datas.repository.DatasRepository
import br.com.norbeno.norbeno.modules.new_consulta.datas.viewmodel.DatasViewModelFactory

object DatasModule {

    /**
     * The type fixed here decides which API endpoint every later getDatas call on this repository
     * uses.
     */
    private fun repository(type: ConsultaType): DatasRepository =
        DatasRepository(NetworkAPI.api, type)

    fun viewModelFactory(
        type: ConsultaType,
        consultaBundle: ConsultaBundle,
        owner: SavedStateRegistryOwner
    ): DatasViewModelFactory =
        DatasViewModelFactory(
            consultaBundle,
            repository(type),
            DefaultSchedulerProvider(),
            owner
        )
}
