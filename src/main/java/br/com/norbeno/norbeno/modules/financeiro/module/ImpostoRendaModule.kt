/*
 * Builds the income-tax view-model factory by hand, pairing a DefaultSchedulerProvider with an
 * ImpostoRendaRepository backed by the shared NetworkAPI.api client.
 */
package br.com.norbeno.norbeno.modules.financeiro.module

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.financeiro.repository.ImpostoRendaRepository
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.ImpostoRendaViewModelFactory

object ImpostoRendaModule {

    private fun repository(): ImpostoRendaRepository {
        val api = NetworkAPI.api
        return ImpostoRendaRepository(api)
    }

    /**
     * Each call creates a new factory and a new repository; this object caches neither.
     */
    fun viewModelFactory(): ImpostoRendaViewModelFactory {
        return ImpostoRendaViewModelFactory(DefaultSchedulerProvider(), repository())
    }
}
