/*
 * Wires the medical guide screens by hand. Private helpers build repositories from the shared
 * NetworkAPI.api, preference storage from the application context, and DAOs from the beneficiary
 * database. Two public functions assemble the list and detail ViewModel factories from these
 * helpers. Each call creates new repositories, preference wrappers and a new
 * DefaultSchedulerProvider, because the object keeps no fields. The ConsultaType passed in goes to
 * every type-aware repository, so each factory works against a single appointment type.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.consulta.repository.EspecialidadeRepository
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoLocalidadesRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoRepository
import br.com.norbeno.norbeno.modules.new_guia_medico.viewModel.GuiaMedicoDetalhesFragmentViewModelFactory
import br.com.norbeno.norbeno.modules.new_guia_medico.viewModel.GuiaMedicoViewModelFactory

object GuiaMedicoModule {

    /**
     * Opens the private "user_preferences" file on every call. Separate wrappers still read and
     * write the same stored data.
     */
    private fun userPreferences(): UserPreferences {
        val context = NorbeNoApplication.applicationProvider().applicationContext
        val pref = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return UserPreferences(pref)
    }

    private fun guiaMedicoRepository(
        consultaType: ConsultaType
    ) = GuiaMedicoRepository(NetworkAPI.api, consultaType)

    private fun especialidadeRepository() = EspecialidadeRepository(
        api = NetworkAPI.api,
    )

    fun beneficiarioDao(): BeneficiarioDao {
        // Public so other code can get the beneficiary DAO without building a repository.
        return BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).BeneficiarioDao()
    }

    private fun beneficiarioRepository(): BeneficiarioRepository {
        return BeneficiarioRepository(
            api = NetworkAPI.api,
            beneficiarioDao = beneficiarioDao(),
            contratoDao = BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).contratoDao(),
            userPreferences = userPreferences()
        )
    }

    private fun guiaMedicoLocalidades(consultaType: ConsultaType) = GuiaMedicoLocalidadesRepository(
        api = NetworkAPI.api,
        type = consultaType
    )

    fun guiaMedicoViewModelFactory(
        consultaType: ConsultaType,
        owner: SavedStateRegistryOwner
    ): GuiaMedicoViewModelFactory {
        // The first six arguments are positional and must follow the constructor's parameter
        // order. Only the last two are named.
        return GuiaMedicoViewModelFactory(
            userPreferences(),
            consultaType,
            guiaMedicoRepository(consultaType),
            especialidadeRepository(),
            guiaMedicoLocalidades(consultaType),
            beneficiarioRepository(),
            schedulerProvider = DefaultSchedulerProvider(),
            owner = owner
        )
    }

    fun guiaMedicoDetalhesViewModelFactory(
        consultaType: ConsultaType,
        owner: SavedStateRegistryOwner
    ): GuiaMedicoDetalhesFragmentViewModelFactory {
        // The detail factory needs only the guide repository and schedulers, not preferences,
        // specialties, localities or beneficiaries.
        return GuiaMedicoDetalhesFragmentViewModelFactory(
            consultaType,
            guiaMedicoRepository(consultaType),
            schedulerProvider = DefaultSchedulerProvider(),
            owner = owner
        )
    }
}
