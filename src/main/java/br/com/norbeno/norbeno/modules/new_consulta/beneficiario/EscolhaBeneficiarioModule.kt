/*
 * Builds the dependencies for the beneficiary-selection screen by hand, with no caching here:
 * every call creates new DAOs, repositories, preferences and a scheduler provider. Both
 * repositories read from the one database returned by BeneficiarioDatabase.getDatabase, and
 * viewModelFactory wires everything into EscolhaBeneficiarioViewModelFactory together with the
 * screen's ConsultaType and SavedStateRegistryOwner.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.consulta.database.ContratoDao
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.viewmodel.EscolhaBeneficiarioViewModelFactory
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository

object EscolhaBeneficiarioModule {

    /**
     * Each DAO accessor gets the database through the application context, so it only works once
     * NorbeNoApplication can provide that context.
     */
    fun beneficiarioDao(): BeneficiarioDao {
        return BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).BeneficiarioDao()
    }

    fun contratoDao(): ContratoDao {
        return BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).contratoDao()
    }

    /**
     * Returns the ContratoDao from the new_consulta contratos package, a different type from the
     * imported consulta.database ContratoDao, though both come from the same database.
     */
    fun newContratoDao(): br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao {
        return BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).newContratoDao()
    }

    /**
     * Wraps the private "user_preferences" file in a new UserPreferences on each call, so
     * viewModelFactory ends up with two instances over the same stored data: one inside the
     * repository and one passed in directly.
     */
    private fun userPreferences(): UserPreferences {
        val sharedPrefs = NorbeNoApplication.applicationProvider().applicationContext
            .getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

        return UserPreferences(sharedPrefs)
    }

    fun repository(): BeneficiarioRepository {
        return BeneficiarioRepository(
                NetworkAPI.api,
                beneficiarioDao(),
                contratoDao(),
                userPreferences()
            )
    }

    private fun contratosRepository() = ContratosRepository(
            newContratoDao()
        )

    fun viewModelFactory(
        type: ConsultaType,
        owner: SavedStateRegistryOwner
    ) = EscolhaBeneficiarioViewModelFactory(
            type,
            repository(),
            DefaultSchedulerProvider(),
            contratosRepository(),
            userPreferences(),
            owner
        )
}
