/*
 * Loads the bairros list for one consultation type and body, and publishes its progress as UiState
 * values through a single LiveData. The first read of uiBairro triggers getBairros, which sets
 * Loading, then Display with a placeholder prepended, or Empty or Error. The subscription goes
 * into disposables from BaseViewModel.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairroResponse
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse
import br.com.norbeno.norbeno.modules.new_consulta.bairros.repository.BairrosRepository

class EscolherBairrosViewModel(
    private val consultaType: ConsultaType,
    private val repository: BairrosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val bairrosBody: BairrosBody
) : BaseViewModel() {

    /**
     * Only this class writes the state; the view reads it through uiBairro.
     */
    private val _uiBairro = MutableLiveData<UiState<BairrosResponse>>()
    // Loading starts on first access
    val uiBairro: LiveData<UiState<BairrosResponse>> by lazy {
        // The fetch runs before the LiveData is returned, so an observer added to it sees Loading
        // first.
        getBairros()
        return@lazy _uiBairro
    }

    /**
     * Can be called again to reload; each call adds a new subscription and resets the state to
     * Loading. Because doOnSubscribe sets the LiveData value on the calling thread, callers should
     * use the main thread.
     */
    fun getBairros() {
        disposables.add(
            repository.getBairros(bairrosBody, consultaType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe { _uiBairro.value = UiState.Loading }
                .subscribe({
                    // The list is copied so the response's own list stays unchanged: 3 bairros
                    // from the server become 4 entries, with the placeholder at index 0.
                    val bairros = it.bairros.toMutableList()
                    // Placeholder entry shown first in the selection list
                    bairros.add(
                        0,
                        BairroResponse(
                            "N/A",
                            "N/A",
                            "N/A",
                            "Escolha o bairro",
                            "N/A",
                            "N/A"
                        )
                    )
                    // An empty server list still gives Display with only the placeholder, not
                    // Empty.
                    _uiBairro.value = UiState.Display(BairrosResponse(bairros))
                }, {
                    handleError(it.networkError())
                })
        )
    }

    /**
     * HTTP_NO_CONTENT maps to Empty; any other code gives a generic Error.
     */
    private fun handleError(exception: NetworkException) {
        if (exception.code == HttpErrorCodes.HTTP_NO_CONTENT) _uiBairro.value = UiState.Empty
        else _uiBairro.value = UiState.Error()
    }
}
