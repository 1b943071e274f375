/*
 * Assembles the dependencies for EscolhaContratoInicialViewModelFactory from the application-wide
 * context. These are a UsuarioRepository, the provided BeneficiarioRepository, the private
 * "user_preferences" SharedPreferences file, a UserPreferences wrapper over that same file, a
 * DefaultSchedulerProvider and the BeneficiarioDatabase. Each call to viewModelFactory builds a
 * new UsuarioRepository, UserPreferences and scheduler provider. Only owner comes from the caller.
 */
package br.com.norbeno.norbeno.modules.menu

import android.content.Context
import android.content.SharedPreferences

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.auth.repository.UsuarioRepository
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase
import br.com.norbeno.norbeno.modules.menu.viewmodel.EscolhaContratoInicialViewModelFactory
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository

object EscolhaContratoInicialModule {

    /**
     * Uses the application context rather than any screen's context, so the preferences object
     * does not depend on a screen's lifetime.
     */
    fun sharedPreferences(): SharedPreferences {
        val context = NorbeNoApplication.applicationProvider().applicationContext
        return context.getSharedPreferences(
            "user_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Reads the same named file as sharedPreferences(), so the raw preferences and this wrapper
     * given to the factory share stored values.
     */
    private fun userPreferences(): UserPreferences {
        val context = NorbeNoApplication.applicationProvider().applicationContext
        val sharedPreferences = context.getSharedPreferences(
            "user_preferences",
            Context.MODE_PRIVATE
        )

        return UserPreferences(sharedPreferences)
    }

    fun usuarioRepository(): UsuarioRepository {
        val application = NorbeNoApplication.applicationProvider()
        return UsuarioRepository(application)
    }

    fun beneficiarioRepository(): BeneficiarioRepository {
        return BeneficiarioRepository.provider()
    }

    /**
     * owner is passed straight through to the factory. The database is opened with the application
     * context, not with owner.
     */
    fun viewModelFactory(owner: SavedStateRegistryOwner): EscolhaContratoInicialViewModelFactory {
        val usuarioRepository = usuarioRepository()
        val beneficiarioRepository = beneficiarioRepository()
        val sharedPreferences = sharedPreferences()
        val userPreferences = userPreferences()

        return EscolhaContratoInicialViewModelFactory(
            usuarioRepository = usuarioRepository,
            beneficiarioRepository = beneficiarioRepository,
            preferences = sharedPreferences,
            userPreferences = userPreferences,
            schedulerProvider = DefaultSchedulerProvider(),
            beneficiarioDatabase = BeneficiarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext),
            owner = owner
        )
    }
}
