/*
 * Provides the view model factory for the my-authorizations fragment, pairing a
 * DefaultSchedulerProvider with an AutorizacaoNetwork built over the shared NetworkAPI.api.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.viewmodel.MinhasAutorizacoesFragmentViewModelFactory

object MinhasAutorizacoesModule {

    /**
     * Not cached: every call wraps NetworkAPI.api in a new AutorizacaoNetwork.
     */
    private fun network(): AutorizacaoNetwork =
            AutorizacaoNetwork(NetworkAPI.api)

    /**
     * The arguments are named, so their order here need not match the factory constructor.
     */
    fun viewModelFactory(): MinhasAutorizacoesFragmentViewModelFactory =
            MinhasAutorizacoesFragmentViewModelFactory(
                    schedulerProvider = DefaultSchedulerProvider(),
                    autorizacaoNetwork = network()
            )

}
