/*
 * Loads the selected beneficiary's exam results for one month and publishes them as UiState
 * through LiveData. The first read of uiState starts a load for the current month through the lazy
 * delegate; other months are loaded by calling getResultadoExames again. Each call runs the
 * repository stream on the io scheduler, maps it to rows, and on the main scheduler moves the
 * state through Loading to Display, Empty or Error. Subscriptions are added to the base class's
 * disposables.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model.ResultadoExame
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.ResultadosExameRepository
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel
import java.text.SimpleDateFormat
import java.util.Calendar

class ResultadoExamesViewModel(
    private val repository: ResultadosExameRepository,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider
): BaseViewModel()  {

    private val _uiState: MutableLiveData<UiState<List<ResultadoExameUiModel>>> = MutableLiveData<UiState<List<ResultadoExameUiModel>>>()
    val uiState: LiveData<UiState<List<ResultadoExameUiModel>>> by lazy {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based
        val month = "${calendar.get(Calendar.MONTH) + 1}/"+calendar.get(Calendar.YEAR).toString()
        // With Calendar.MONTH at 2, the string passed here starts with "3/" followed by the
        // four-digit year.
        getResultadoExames(month)
        _uiState
    }


    fun getResultadoExames(dtReferencia: String) {
        Log.d("DevTag", "Getting resultado de exames para data: $dtReferencia")
        // Parsing and reformatting with MM/yyyy pads the month to two digits, so "3/yyyy" reaches
        // the repository as "03/yyyy". Input that doesn't parse throws ParseException here,
        // outside the stream's error handler.
        val sdfBase = SimpleDateFormat("MM/yyyy")
        val sdf = SimpleDateFormat("MM/yyyy")
        val date = sdfBase.parse(dtReferencia)
        val dateString = sdf.format(date)
        val disposable = repository
            .getResultadosExames(
                userPreferences.codigoBeneficiarioSelecionado!!,
                dateString,
            )
            .map {
                toUiModel(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe({
                _uiState.value = UiState.Display(it)
            }, {
                handleError(it.networkError())
            })

        disposables.add(disposable)
    }


    private fun handleError(exception: NetworkException) {
        if(exception.code == HttpErrorCodes.HTTP_NO_CONTENT || exception.code == 400 || exception.code == HttpErrorCodes.HTTP_NOT_FOUND) {
            _uiState.value = UiState.Empty
        } else {
            _uiState.value = UiState.Error()
        }
    }

    /**
     * Type 2 rows take dsProcedimento as title, while all others get the fixed EXAME LABORATORIAL
     * label. Both date fields take the first ten characters of dtLaudo, which throws if it is
     * shorter. avaliado is true for every row.
     */
    private fun toUiModel(list: List<ResultadoExame>) = list.map{
        ResultadoExameUiModel(
            numero = it.nuPedido.toString(),
            titulo = if(it.flTipoExame == 2) it.dsProcedimento else "EXAME LABORATORIAL",
            solicitante = it.dsPrestadorFisico,
            dataRealizado = it.dtLaudo.substring(0,10),
            previsaoEntrega = it.dtLaudo.substring(0,10),
            flTipoExame = it.flTipoExame,
            avaliado = true,
            resultado = it
        )
    }

}
