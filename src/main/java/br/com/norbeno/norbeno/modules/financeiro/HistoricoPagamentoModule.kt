/*
 * Builds the factory for the payment-history ViewModel. It supplies a repository over
 * NetworkAPI.api, a DefaultSchedulerProvider and a UserPreferences read from the application's
 * SharedPreferences. It also passes on the caller's SavedStateRegistryOwner. Every call makes new
 * instances of all of these.
 */
package br.com.norbeno.norbeno.modules.financeiro

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.financeiro.repository.HistoricoPagamentosRepository
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.HistoricoPagamentoViewModelNewFactory

object HistoricoPagamentoModule {

    private fun repository(): HistoricoPagamentosRepository {
        return HistoricoPagamentosRepository(NetworkAPI.api)
    }

    private fun userPreferences(): UserPreferences {
        // Uses the application context rather than a caller's context, so the preferences don't
        // depend on any screen. The file name and MODE_PRIVATE open the same private store on
        // every call.
        val sharedPreferences = NorbeNoApplication.applicationProvider()
            .applicationContext
            .getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return UserPreferences(sharedPreferences)
    }

    /**
     * The owner is handed to the factory, which ties the ViewModel to that owner's saved state
     * registry.
     */
    fun viewModelFactory(owner: SavedStateRegistryOwner): HistoricoPagamentoViewModelNewFactory {
        return HistoricoPagamentoViewModelNewFactory(
            repository = repository(),
            schedulerProvider = DefaultSchedulerProvider(),
            userPreferences = userPreferences(),
            owner = owner
        )
    }

}
