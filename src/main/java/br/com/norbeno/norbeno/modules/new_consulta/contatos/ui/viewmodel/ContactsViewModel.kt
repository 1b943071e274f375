/*
 * Loads a user's telephone numbers from the repository and exposes them as loading, display or
 * error UI state. Loading starts lazily the first time uiState is read, so observing it triggers
 * the request. Later reads return the same LiveData without reloading. updateContactList replaces
 * the displayed list, which is how selection changes are pushed back to the screen.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.repository.ContactsRepository
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel

class ContactsViewModel(
    private val repository: ContactsRepository,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val cdUsuario: String
) : BaseViewModel() {

    // region PRIVATE MUTABLE LIVE DATA
    private val _uiState = MutableLiveData<UiState<List<ContactUiModel>>>()
    // endregion

    // region PUBLIC LIVE DATA
    // The first access starts loading the contacts.
    val uiState: LiveData<UiState<List<ContactUiModel>>> by lazy {
        // The request is started before the LiveData is handed out, so its Loading state is set
        // when observers attach.
        getContacts()
        _uiState
    }
    // endregion

    fun updateContactList(newList: List<ContactUiModel>) {
        // Sets the value directly, so it must be called on the main thread.
        _uiState.value = UiState.Display(newList)
    }

    private fun getContacts() {
        // Ids are list positions. Three numbers get ids 0, 1 and 2, and the ids are unique only
        // within one load.
        val data = repository.getContacts(cdUsuario)
            .map { response ->
                response.contato.telefones.mapIndexed { index, telephone ->
                    ContactUiModel(index, false, telephone.telefone)
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({ list ->
                _uiState.value = UiState.Display(list)
            }, {
                _uiState.value = UiState.Error()
            })

        disposables.add(data)
    }
}
