/*
 * Builds a HorariosViewModelFactory and gives it two repositories that share the NetworkAPI.api
 * client and the same ConsultaType. Nothing is cached: each viewModelFactory call creates new
 * repositories and a new DefaultSchedulerProvider.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.horarios.repository.HorariosRepository
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosViewModelFactory
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.repository.MarcacaoRepository

internal object HorariosModule {

    private fun horariosRepository(type: ConsultaType) = HorariosRepository(
        NetworkAPI.api,
        type
    )

    private fun marcacaoRepository(type: ConsultaType) = MarcacaoRepository(
        NetworkAPI.api,
        type
    )

    /**
     * type goes to the factory and to both repositories, and in HorariosRepository it picks which
     * slot endpoint is called.
     */
    fun viewModelFactory(
        type: ConsultaType,
        consultaBundle: ConsultaBundle,
        owner: SavedStateRegistryOwner
    ) = HorariosViewModelFactory(
        type,
        consultaBundle,
        horariosRepository(type),
        marcacaoRepository(type),
        DefaultSchedulerProvider(),
        owner
    )
}
