/*
 * Wires the contacts screen by hand: it builds a ContactsRepository over NetworkAPI.api and a
 * ContactsViewModelFactory with the default scheduler provider and user preferences.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos

import androidx.savedstate.SavedStateRegistryOwner

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.repository.ContactsRepository
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewmodel.ContactsViewModelFactory

object ContactsModule {
    /**
     * Creates a new repository on each call; nothing is cached here.
     */
    fun repository() : ContactsRepository {
        return ContactsRepository(
            api = NetworkAPI.api
        )
    }

    /**
     * cdUsuario defaults to the currently selected beneficiary code. The default is read from
     * preferences on each call, so the next factory picks up a changed selection.
     */
    fun viewModelFactory(
        owner: SavedStateRegistryOwner,
        cdUsuario: String = UserPreferences.provider().codigoBeneficiarioSelecionado
    ): ContactsViewModelFactory {
        return ContactsViewModelFactory(
            repository = repository(),
            schedulerProvider = DefaultSchedulerProvider(),
            userPreferences = UserPreferences.provider(),
            cdUsuario = cdUsuario,
            owner = owner
        )
    }
}
