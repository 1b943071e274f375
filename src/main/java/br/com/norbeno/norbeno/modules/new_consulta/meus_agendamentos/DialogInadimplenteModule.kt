/*
 * Assembles a DialogInadimplenteViewModelFactory around a BeneficiarioRepository. That repository
 * is built from NetworkAPI.api, two DAOs from BeneficiarioDatabase, and user preferences from the
 * private "user_preferences" file. Every dependency is created on demand from the application
 * context, so viewModelFactory needs no earlier setup beyond the application provider being
 * available.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels.DialogInadimplenteViewModelFactory

object DialogInadimplenteModule {
    private fun userPreferences() = NorbeNoApplication.applicationProvider().run {
        val context = this.applicationContext
        val sharedPrefs =
            context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return@run UserPreferences(sharedPrefs)
    }


    /**
     * Both DAO helpers call BeneficiarioDatabase.getDatabase with the application context. Whether
     * that returns one shared database instance is decided inside getDatabase.
     */
    private fun beneficiarioDao() = BeneficiarioDatabase.getDatabase(
        NorbeNoApplication.applicationProvider().run {
            this.applicationContext
        }
    ).BeneficiarioDao()

    /**
     * Public, unlike the other helpers here, so code outside this object can obtain the contrato
     * DAO the same way.
     */
    fun contratoDao() = BeneficiarioDatabase.getDatabase(
        NorbeNoApplication.applicationProvider().run {
            this.applicationContext
        }
    ).contratoDao()

    private fun beneficariosRepository() =
        BeneficiarioRepository(
            api = NetworkAPI.api,
            beneficiarioDao = beneficiarioDao(),
            contratoDao = contratoDao(),
            userPreferences = userPreferences()
        )


    /**
     * Each call builds a new repository with new DAO handles and a new preferences wrapper. Only
     * the SavedStateRegistryOwner comes from the caller.
     */
    fun viewModelFactory(
        owner: SavedStateRegistryOwner
    ): DialogInadimplenteViewModelFactory =
        DialogInadimplenteViewModelFactory(
            beneficariosRepository = beneficariosRepository(),
            schedulerProvider = DefaultSchedulerProvider(),
            owner = owner
        )

}
