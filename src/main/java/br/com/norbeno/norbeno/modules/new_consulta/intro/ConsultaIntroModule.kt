/*
 * Wires the consulta intro screen by hand, with no caching: every viewModelFactory call builds new
 * objects. It creates UserPreferences over the private "user_preferences" shared preferences file
 * and a CustoOperacionalRepository over NetworkAPI.api. These feed a ConsultaIntroInteractor,
 * which goes into a factory together with the ConsultaType, a DefaultSchedulerProvider and the
 * saved-state owner. The application context is used throughout, so no Activity is held.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro

import android.content.Context
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDao
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository
import br.com.norbeno.norbeno.modules.new_consulta.intro.interactor.ConsultaIntroInteractor
import br.com.norbeno.norbeno.modules.new_consulta.intro.viewmodel.ConsultaIntroViewModelFactory

internal object ConsultaIntroModule {
    private fun userPreferences() : UserPreferences {
        val sharedPrefs = NorbeNoApplication.applicationProvider().applicationContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return UserPreferences(sharedPrefs)
    }

    /**
     * Not part of the viewModelFactory chain; the DAO comes from ConsultaDatabase.getDatabase
     * called with the application context.
     */
    fun consultaDao() : ConsultaDao {
        return ConsultaDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).ConsultaDao()
    }

    private fun custoOperacionalRepository() : CustoOperacionalRepository {
        return CustoOperacionalRepository(NetworkAPI.api)
    }

    private fun interactor() : ConsultaIntroInteractor {
        return ConsultaIntroInteractor(custoOperacionalRepository(), userPreferences())
    }

    /**
     * The owner is handed to the factory so the view model can be tied to that owner's saved
     * state.
     */
    fun viewModelFactory(type: ConsultaType, owner: SavedStateRegistryOwner) : ConsultaIntroViewModelFactory {
        return ConsultaIntroViewModelFactory(type, DefaultSchedulerProvider(), interactor(), owner)
    }
}
