/*
 * Loads the appointment address for the consultation carried in consultaBundle and exposes it to
 * the screen as a UiState stream. The first read of uiState starts the request, which runs on the
 * io scheduler and reports back on the main scheduler. The state moves to Loading and then to
 * Display, Empty or Error. Each subscription is added to disposables from BaseViewModel.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoResponse
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.repository.ConfirmarConsultaRepository

class ConfirmarConsultaViewModel(
    private val consultaBundle: ConsultaBundle,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: ConfirmarConsultaRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {
    /**
     * Only this class writes to it; observers see it through the read-only uiState.
     */
    private val _uiState = MutableLiveData<UiState<EnderecoAgendamentoResponse>>()

    /**
     * The lazy block runs once, so only the first read fires the request; later reads return the
     * same LiveData without reloading.
     */
    val uiState: LiveData<UiState<EnderecoAgendamentoResponse>> by lazy {
        getEnderecoAgendamento()
        _uiState
    }

    /**
     * Public so the screen can reload; each call starts a new subscription and sets Loading again
     * before the result arrives.
     */
    fun getEnderecoAgendamento() {
        // doOnSubscribe sits below observeOn, so Loading is set on the thread that subscribes;
        // because it assigns value directly, call this from the main thread.
        repository
            .getEnderecoAgendamento(consultaBundle = consultaBundle)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                {
                    _uiState.value = UiState.Display(it)
                },
                { throwable ->
                    handleError(throwable.networkError())
                }
            ).also(disposables::add)
    }

    private fun handleError(exception: NetworkException) {
        // A no-content or not-found reply means there is no address, so it is shown as Empty
        // rather than Error; every other code becomes a generic Error.
        when(exception.code) {
            //204 No Content
            HttpErrorCodes.HTTP_NO_CONTENT, HttpErrorCodes.HTTP_NOT_FOUND -> {
                _uiState.value = UiState.Empty
            }
            else -> {
                _uiState.value = UiState.Error()
            }
        }
    }
}
