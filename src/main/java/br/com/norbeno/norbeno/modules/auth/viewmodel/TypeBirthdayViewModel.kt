/*
 * Fetches a Usuario by id, id type and birthday on the io scheduler and publishes the outcome on
 * the main scheduler through uiState. It sets Loading on subscribe and Display with the user on
 * success. A 204 becomes Empty rather than an error, and any other failure becomes an Error
 * carrying the code and a fixed message resource.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.auth.repository.TypeBirthdayRepository

class TypeBirthdayViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val repository: TypeBirthdayRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<Usuario>>()

    val uiState: LiveData<UiState<Usuario>>
        get() = _uiState

    fun recoverUser(id: String, typeId: String, birthday: String) {
        disposables.add(repository
            .recoverUser(id, typeId, birthday)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe {
                // This runs on the thread that calls recoverUser, so callers must be on the main
                // thread.
                _uiState.value = UiState.Loading
            }
            .subscribe({ usuario ->
                _uiState.value = UiState.Display(usuario)
            }, { throwable ->
                handleError(throwable.networkError())
            }))
    }

    private fun handleError(exception: NetworkException, cdPessoa: String = "") = exception.run {
        when (code) {
            // No content maps to Empty, kept apart from Error. Other errors keep the HTTP code so
            // the observer can branch on it.
            HttpErrorCodes.HTTP_NO_CONTENT -> _uiState.value = UiState.Empty
            else -> _uiState.value = UiState.Error(
                code = code,
                errorTextRes = R.string.texto_erro_informacoes_cadastro_login
            )
        }
    }
}
