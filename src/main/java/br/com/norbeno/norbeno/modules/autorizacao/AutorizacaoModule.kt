/*
 * Builds an AutorizacaoViewModelFactory backed by an AutorizacaoNetwork over NetworkAPI.api, with
 * a new network wrapper and factory on every viewModelFactory call.
 */
package br.com.norbeno.norbeno.modules.autorizacao

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.autorizacao.viewmodel.AutorizacaoViewModelFactory

object AutorizacaoModule {

    private fun network() = AutorizacaoNetwork(NetworkAPI.api)

    fun viewModelFactory(): AutorizacaoViewModelFactory = AutorizacaoViewModelFactory(network())

}
