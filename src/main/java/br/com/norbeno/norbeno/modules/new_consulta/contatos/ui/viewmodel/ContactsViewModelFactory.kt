/*
 * Creates ContactsViewModel using the repository, scheduler provider, preferences and user code
 * given at construction, for a view model provider tied to a saved-state owner.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.repository.ContactsRepository

class ContactsViewModelFactory(
    private val repository: ContactsRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    private val cdUsuario: String,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts ContactsViewModel or any of its supertypes, such as ViewModel
        // itself. Any other requested class falls through to the exception.
        if (modelClass.isAssignableFrom(ContactsViewModel::class.java)) {
            // The cast holds because of the check above. The view model takes preferences before
            // the scheduler, the reverse of this factory's parameter order.
            @Suppress("UNCHECKED_CAST")
            return ContactsViewModel(
                repository,
                userPreferences,
                schedulerProvider,
                cdUsuario
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
