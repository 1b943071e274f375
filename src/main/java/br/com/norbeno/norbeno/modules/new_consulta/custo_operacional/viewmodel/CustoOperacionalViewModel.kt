/*
 * Runs the operational-cost password check on the io scheduler and publishes the outcome to
 * uiState on the main scheduler. Each call first emits Loading, then either Display(true) when the
 * Completable finishes or an Error whose reason depends on the failure's HTTP code. Each
 * subscription is added to the inherited disposables.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.extensions.orNullIfEmpty
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class CustoOperacionalViewModel(
    val consultaType: ConsultaType,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: CustoOperacionalRepository,
) : BaseViewModel() {

    private val _uiState = SingleLiveEvent<UiState<Boolean>>()
    val uiState: LiveData<UiState<Boolean>> get() = _uiState

    /**
     * Each call starts a new request and never cancels an earlier one, so overlapping calls report
     * to the same uiState in the order they finish.
     */
    fun validarSenhaCustoOperacional(body: CustoOperacionalBody) {
        repository.validarSenhaCustoOperacional(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        // Rx calls onSubscribe on the caller's thread, so this method must be
                        // called on the main thread for LiveData's setValue to be allowed.
                        _uiState.value = UiState.Loading
                        disposables.add(disposable)
                    }

                    override fun onError(e: Throwable) {
                        // networkError turns the Throwable into a NetworkException, whose code
                        // selects the message in handleError.
                        handleError(e.networkError())
                    }

                    override fun onComplete() {
                        _uiState.value = UiState.Display(true)
                    }
                }
            )
    }

    private fun handleError(exception: NetworkException) {
        when (exception.code) {
            // These codes mean the password was rejected. The server message is shown, and the
            // fallback text is used when the message gives no text, e.g. a 400 with an empty
            // message yields Senha inválida.
            HttpErrorCodes.HTTP_NO_CONTENT, 400 -> {
                _uiState.value = UiState.Error(
                    reason = exception.message.orNullIfEmpty() ?: "Senha inválida"
                )
            }
            else -> {
                // Any other code, including server failures, gives an Error without a reason, so
                // the observer's default text applies.
                _uiState.value = UiState.Error()
            }
        }
    }
}
