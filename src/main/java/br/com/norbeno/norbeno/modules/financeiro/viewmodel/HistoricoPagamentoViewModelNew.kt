/*
 * Loads a beneficiary's payment years and then the payment history of one of those years, exposing
 * both to a screen as LiveData. The first read of yearsLiveData starts getAnosHistoricoPagamento.
 * That call publishes the year list with its last index selected and then calls
 * getHistoricoPagamentos for that last year. updateSelectedYear moves the index by a step and
 * reloads the history for the new year. Both requests run on the io scheduler, deliver on main and
 * write the same uiState, and each subscription is added to disposables.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.financeiro.model.HistoricoPagamentos
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento
import br.com.norbeno.norbeno.modules.financeiro.repository.HistoricoPagamentosRepository

/**
 * Holds the beneficiary's payment years and the selected year index. Both calls read the
 * beneficiary each time (codigoBeneficiario, else UserPreferences' selected one), so a change
 * applies to the next request.
 */
class HistoricoPagamentoViewModelNew(
    private val repository: HistoricoPagamentosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
) : BaseViewModel() {

    /**
     * The pair holds the full year list and the index of the selected year within it.
     */
    private val _yearsLiveData = MutableLiveData<Pair<List<ResponseAnosHistoricoPagamento>, Int>>()

    // The years are loaded the first time this is accessed
    val yearsLiveData: LiveData<Pair<List<ResponseAnosHistoricoPagamento>, Int>> by lazy {
        getAnosHistoricoPagamento()
        _yearsLiveData
    }

    /** The card whose history is shown: the one the slips screen passed, else the selected card. */
    var codigoBeneficiario: String? = null

    private val _uiState =
        MutableLiveData<UiState<HistoricoPagamentos>>()

    val uiState: LiveData<UiState<HistoricoPagamentos>>
        get() = _uiState

    fun getAnosHistoricoPagamento() {
        repository.getAnosHistoricoPagamento(
            codigoBeneficiario ?: userPreferences.codigoBeneficiarioSelecionado
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({ pagamentos ->
                // An empty list has no year to show or load, so the screen shows its empty state.
                if (pagamentos.isEmpty()) {
                    _uiState.value = UiState.Empty
                    return@subscribe
                }
                // The selection starts at lastIndex, so with three years the index is 2, the last
                // entry.
                val yearsList =
                    Pair(pagamentos, pagamentos.lastIndex)
                _yearsLiveData.value = yearsList

                val dtExercicio = pagamentos.last().ano

                // The history call sets Loading again before Display, so uiState goes Loading,
                // Loading, Display across the two requests.
                getHistoricoPagamentos(dtExercicio)
            }, {
                // Only HTTP_EXPECTATION_FAILED carries the server's message, other network errors
                // keep just their code, and any other throwable gives a bare Error.
                if (it is NetworkException) {
                    if (it.code == HttpErrorCodes.HTTP_EXPECTATION_FAILED) {
                        _uiState.value = UiState.Error(it.code,
                            errorMessage = it.error!!.message)
                    } else {
                        _uiState.value = UiState.Error(it.code)
                    }
                } else {
                    _uiState.value = UiState.Error()
                }
            })
            .also(disposables::add)
    }

    /**
     * Callers that pass no year get this default literal.
     */
    fun getHistoricoPagamentos(dtExercicio: String = "2022") {
        repository.getHistoricoPagamento(
            codigoBeneficiario ?: userPreferences.codigoBeneficiarioSelecionado,
            dtExercicio
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({ pagamentos ->
                _uiState.value = UiState.Display(pagamentos)
            }, {
                // Here, network errors other than expectation-failed lose their code, unlike the
                // years request.
                if (it is NetworkException && it.code == HttpErrorCodes.HTTP_EXPECTATION_FAILED) {
                    _uiState.value = UiState.Error(it.code,
                        errorMessage = it.error!!.message)
                } else {
                    _uiState.value = UiState.Error()
                }
            })
            .also(disposables::add)
    }

    /**
     * amount is a relative step. With index 2 and amount -1, the new index is 1 and the year at
     * position 1 is loaded. The result must stay within 0..lastIndex for the get below.
     */
    fun updateSelectedYear(amount: Int) {
        // Reading yearsLiveData triggers the lazy years load if nothing has read it yet; with no
        // value yet the index starts from 0.
        val currentSelectedIndex =
            yearsLiveData.value?.second ?: 0

        val newSelectedIndex =
            currentSelectedIndex + amount

        val list = yearsLiveData.value?.first ?: listOf()
        _yearsLiveData.value =
            Pair(list, newSelectedIndex)

        // Reads back the pair just written, so the year matches the new index.
        val dtExercicio =
            yearsLiveData.value?.first?.get(newSelectedIndex)?.ano

        getHistoricoPagamentos(dtExercicio.orEmpty())
    }
}
