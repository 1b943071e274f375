/*
 * Assembles the status timeline dialog's dependencies as a chain: NetworkAPI.api is wrapped in
 * AutorizacaoNetwork, that in StatusTimelineRepository, and the repository goes to the dialog's
 * view model factory.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.repository.StatusTimelineRepository
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.factory.StatusTimelineDialogViewModelFactory

/**
 * Singleton que fornece instancias da rede, repositorio e fabrica de VMs.
 */
object StatusTimelineDialogModule {

    private fun network(): AutorizacaoNetwork = AutorizacaoNetwork(autorizacaoAPI = NetworkAPI.api)

    private fun repository(): StatusTimelineRepository = StatusTimelineRepository(network())

    /**
     * No scheduler provider is passed here, and each call rebuilds the whole chain, so factories
     * never share a repository.
     */
    fun viewModelFactory(): StatusTimelineDialogViewModelFactory =
            StatusTimelineDialogViewModelFactory(repository = repository())
}
