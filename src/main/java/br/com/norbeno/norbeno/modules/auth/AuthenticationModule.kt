/*
 * Builds an AuthenticationViewModelFactory from a default scheduler provider, a login repository
 * and user preferences, all taken from the application context. Both private properties are
 * getters with no backing field, so each viewModelFactory call creates new instances. The
 * application provider must be ready before the first call.
 */
package br.com.norbeno.norbeno.modules.auth

import android.content.Context
import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.auth.database.UsuarioDatabase
import br.com.norbeno.norbeno.modules.auth.repository.LoginRepository
import br.com.norbeno.norbeno.modules.auth.viewmodel.AuthenticationViewModelFactory

object AuthenticationModule {
    /**
     * This is recomputed on every read: it looks up the database, gets the DAO and pairs it with
     * the network API in a new LoginRepository.
     */
    private val repository: LoginRepository
        get() {
            val dao = UsuarioDatabase.getDatabase(NorbeNoApplication.applicationProvider().applicationContext).UsuarioDao()
            return LoginRepository(NetworkAPI.api, dao)
        }

    private val userPreferences: UserPreferences
        get() {
            // This opens the private "user_preferences" file, which any other code using the same
            // name shares.
            val sharedPreferences =
                NorbeNoApplication.applicationProvider().applicationContext
                    .getSharedPreferences("user_preferences",
                        Context.MODE_PRIVATE)

            return UserPreferences(sharedPreferences)
        }

    fun viewModelFactory(): AuthenticationViewModelFactory =
        AuthenticationViewModelFactory(DefaultSchedulerProvider(), repository, userPreferences)
}
