/*
 * Builds an EspecialidadesViewModelFactory from caller-supplied values (city, uf, sexo, idade,
 * cdUsuario, owner) plus a repository bound to the given ConsultaType, a DefaultSchedulerProvider
 * and UserPreferences. Each call creates fresh instances of all of these.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade

import android.content.Context

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository.EspecialidadesRepository
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.viewmodel.EspecialidadesViewModelFactory

object EspecialidadesModule {
    /**
     * Reads the context through NorbeNoApplication.applicationProvider(), so the application must
     * already be set up; uses the private "user_preferences" file.
     */
    private fun userPreferences() = UserPreferences(
        NorbeNoApplication.applicationProvider().applicationContext.getSharedPreferences(
            "user_preferences",
            Context.MODE_PRIVATE,
        ),
    )

    private fun repository(consultaType: ConsultaType) = EspecialidadesRepository(
        NetworkAPI.api,
        consultaType,
    )

    fun viewModelFactory(
        type: ConsultaType,
        city: String,
        uf: String,
        sexo: String,
        idade: String,
        cdUsuario: String,
        owner: SavedStateRegistryOwner,
    ): EspecialidadesViewModelFactory {
        // Arguments are positional and several share the type String, so swapping city, uf, sexo,
        // idade or cdUsuario still compiles and passes the wrong values.
        return EspecialidadesViewModelFactory(
            city,
            uf,
            sexo,
            idade,
            repository(type),
            DefaultSchedulerProvider(),
            userPreferences(),
            cdUsuario,
            owner,
        )
    }
}
