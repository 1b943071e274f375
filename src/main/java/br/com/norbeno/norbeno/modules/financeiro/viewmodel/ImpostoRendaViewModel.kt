/*
 * Loads a beneficiary's income-tax years, then the tax details of one year, and downloads a year's
 * tax PDF. getAnosIR publishes the year list with its last index selected into anosIrfLiveData and
 * then calls getDetalhesIR for that last year. getSelectedYear and updateSelectedYear read and
 * replace the index inside that same Display pair. Details go to uiState and the PDF to uiIRF,
 * each with its own loading state, and every failure passes through handleError, which maps HTTP
 * codes to Empty or Error.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.financeiro.model.DetalhesIR
import br.com.norbeno.norbeno.modules.financeiro.repository.ImpostoRendaRepository

import java.net.HttpURLConnection

import okhttp3.ResponseBody

class ImpostoRendaViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val impostoRendaRepository: ImpostoRendaRepository,
) : BaseViewModel() {

    /**
     * When in Display, holds the year strings and the index of the selected one.
     */
    private val _anosIrf =
        MutableLiveData<UiState<Pair<List<String>, Int>>>()

    private val _uiState =
        MutableLiveData<UiState<List<DetalhesIR>>>()

    private val _uiIRF =
        MutableLiveData<UiState<ResponseBody>>()

    /**
     * Set only when a download returns a body, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var irfPDF: ResponseBody

    val anosIrfLiveData: LiveData<UiState<Pair<List<String>, Int>>>
        get() = _anosIrf

    val uiState: LiveData<UiState<List<DetalhesIR>>>
        get() = _uiState

    val uiIRF: LiveData<UiState<ResponseBody>>
        get() = _uiIRF

    fun getAnosIR(
        codigoBeneficiario: String,
        cdPessoa: String,
    ) {
        impostoRendaRepository.getAnosIR(
            codigoBeneficiario,
            "1"
        )
            .map { list -> list.map { ir -> ir.ano } }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({ anosLista ->
                val data =
                    Pair(anosLista, anosLista.lastIndex)
                // With no years there is nothing to select or load, so both streams go Empty and
                // the details request is skipped.
                if (anosLista.isEmpty()) {
                    _anosIrf.value = UiState.Empty
                    _uiState.value = UiState.Empty
                    return@subscribe
                }
                _anosIrf.value = UiState.Display(data)

                val dtExercicio = anosLista.last()

                getDetalhesIR(
                    codigoBeneficiario,
                    dtExercicio,
                    cdPessoa
                )
            }, {
                // A failed years load fails both streams with the same mapping, so the details
                // area does not stay at Loading.
                handleError(it.networkError(), _anosIrf)
                handleError(it.networkError(), _uiState)
            }).also(disposables::add)
    }

    fun getDetalhesIR(
        codigoBeneficiario: String,
        dtExercicio: String,
        cdPessoa: String,
    ) {
        impostoRendaRepository.getDetalhesIRF(
            codigoBeneficiario,
            dtExercicio,
            "1",
            cdPessoa
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({ response ->
                _uiState.value = UiState.Display(response.impostoDeRenda)
            }, {
                handleError(it.networkError(), _uiState)
            })
            .also(disposables::add)
    }

    fun downloadIRPdfFromNetwork(
        codigoBeneficiario: String,
        dtExercicio: String,
        cdPessoa: String,
    ) {
        impostoRendaRepository.downloadIRF(
            codigoBeneficiario,
            dtExercicio,
            cdPessoa = cdPessoa
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiIRF.value = UiState.Loading }
            .subscribe({
                // A response without a body leaves uiIRF at Loading and irfPDF unset.
                it?.body()?.let { body ->
                    irfPDF = body
                    _uiIRF.value = UiState.Display(body)
                }
            }, {
                handleError(it.networkError(), _uiIRF)
            })
            .also(disposables::add)
    }

    /**
     * Maps a failure onto any of the three streams. 204 gives Empty. Expectation-failed gives
     * Error with the server's message, which expects error to be non-null. Any other code gives
     * Error with code 0 and the no-tax-report string.
     */
    private fun <T> handleError(
        exception: NetworkException,
        mutableLiveData: MutableLiveData<T>,
    ) {
        // The cast only changes the static type; through erasure the same LiveData receives the
        // UiState values whichever stream was passed.
        val data =
            mutableLiveData as MutableLiveData<UiState<List<DetalhesIR>>>

        when (exception.code) {
            HttpURLConnection.HTTP_NO_CONTENT -> {
                data.value = UiState.Empty
            }

            HttpErrorCodes.HTTP_EXPECTATION_FAILED -> {
                data.value = UiState.Error(exception.code,
                    errorMessage = exception.error!!.message)
            }

            else -> {
                data.value = UiState.Error(0, R.string.textoNaoTemIR)
            }
        }
    }

    /**
     * Returns the year at the stored index when _anosIrf holds a Display pair whose first element
     * is a list, and the literal "ERROR" otherwise. For example, years 2021, 2022 and 2023 with
     * index 2 give "2023".
     */
    fun getSelectedYear(): String {
        return if (anosIrfLiveData.value is UiState.Display<*>) {
            (anosIrfLiveData.value as UiState.Display<*>).data.let { pair ->
                (pair as? Pair<*, *>)?.let { pairValue ->
                    if (pairValue.first is List<*>) {
                        val stringList = pairValue.first as List<String?>
                        val currentYearIndex =
                            (anosIrfLiveData.value as UiState.Display<*>).data.let { valuePair ->
                                (valuePair as Pair<*, *>).second as Int
                            }

                        stringList[currentYearIndex] ?: "ERROR"
                    } else "ERROR"
                } ?: "ERROR"
            }
        } else "ERROR"
    }

    /**
     * Takes an absolute index and keeps the current list, and it starts no details request for the
     * new year.
     */
    fun updateSelectedYear(
        selectedYear: Int,
    ) {
        if (anosIrfLiveData.value is UiState.Display<*>) {
            (anosIrfLiveData.value as UiState.Display<*>).data.let { pair ->
                (pair as? Pair<*, *>)?.let { pairValue ->
                    if (pairValue.first is List<*>) {
                        val stringList = pairValue.first as List<String>
                        _anosIrf.value = UiState.Display(Pair(stringList, selectedYear))
                    }
                }
            }
        }
    }
}
