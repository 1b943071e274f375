/*
 * Supplies the authorization-history screen with its view model factory, wrapping NetworkAPI.api
 * in an AutorizacaoNetwork.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.HistoricoAutorizacaoViewModelFactory

object HistoricoAutorizacaoModule {

    private fun network(): AutorizacaoNetwork = AutorizacaoNetwork(NetworkAPI.api)

    /**
     * Each call returns a new factory with a new network wrapper and a new
     * DefaultSchedulerProvider; the object caches nothing.
     */
    fun viewModelFactory(): HistoricoAutorizacaoViewModelFactory =
            HistoricoAutorizacaoViewModelFactory(
                    autorizacaoNetwork = network(),
                    schedulerProvider = DefaultSchedulerProvider()
            )

}
