/*
 * Wires AgendaDisponivelViewModelFactory with a DefaultSchedulerProvider and a
 * ConsultaNormalRepository over NetworkAPI.api. Every viewModelFactory call creates new instances
 * of all three.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository

object AgendaDisponivelViewModelModule {

    private fun repository() =
        ConsultaNormalRepository(NetworkAPI.api)

    fun viewModelFactory() = AgendaDisponivelViewModelFactory(DefaultSchedulerProvider(), repository())
}
