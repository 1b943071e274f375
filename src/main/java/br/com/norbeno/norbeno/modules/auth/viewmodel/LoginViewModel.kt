/*
 * Runs a login request on the io scheduler and reports each step to the UI as a UiState through
 * uiState. On success it stores the user codes and the keep-logged-in choice in UserPreferences
 * before publishing the response. On failure it maps the network error code to one of two message
 * resources.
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
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.auth.repository.LoginRepository

class LoginViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val repository: LoginRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<LoginResponse>>()

    val uiState: LiveData<UiState<LoginResponse>>
        get() = _uiState

    fun login(user: Usuario, keepUserLogged: Boolean) {
        disposables.add(repository
            .loginFromApi(user)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that calls login, not on the main scheduler, so
                // login must be called from the main thread for this setValue to be allowed.
                _uiState.value = UiState.Loading
            }
            .subscribe({ response ->
                userPreferences.storeLoggedUser(user.codigoBeneficiario, user.codigoPessoa)
                // Preferences are written before Display is posted, so observers reacting to
                // success already find the stored user.
                userPreferences.keepUserLoggedIn(keepUserLogged)
                _uiState.value = UiState.Display(response) }, { throwable ->
                handleError(throwable.networkError())
            }))
    }

    private fun handleError(exception: NetworkException) = exception.run {
        when (code) {
            // 204 and 404 share one message resource; every other code gets the other one.
            HttpErrorCodes.HTTP_NOT_FOUND, HttpErrorCodes.HTTP_NO_CONTENT -> _uiState.value = UiState.Error(
                errorTextRes = R.string.texto_feedback_erro_senha_login
            )
            else -> _uiState.value = UiState.Error(
                errorTextRes = R.string.texto_erro_de_rede_login
            )
        }
    }
}
