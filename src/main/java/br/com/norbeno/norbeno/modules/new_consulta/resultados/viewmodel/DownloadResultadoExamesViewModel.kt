/*
 * Exposes screen state for a list of exam results as LiveData of UiState, with the repository,
 * user preferences and schedulers injected. The first read of uiState calls getDownloadExames
 * once, through the lazy delegate, before handing back the backing MutableLiveData; later reads
 * reuse that same instance.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.resultados.repository.DownloadResultadoExamesRepository
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.model.ResultadoExameUiModel

class DownloadResultadoExamesViewModel(
    private val repository: DownloadResultadoExamesRepository,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider
): BaseViewModel()  {

    private val _uiState: MutableLiveData<UiState<List<ResultadoExameUiModel>>> = MutableLiveData<UiState<List<ResultadoExameUiModel>>>()
    val uiState: LiveData<UiState<List<ResultadoExameUiModel>>> by lazy {
        getDownloadExames()
        _uiState
    }


    fun getDownloadExames() {
    }


    /**
     * No-content, 400 and not-found codes all mean an empty list rather than a failure, so the
     * screen gets UiState.Empty; every other code becomes UiState.Error. Setting value on LiveData
     * has to happen on the main thread.
     */
    private fun handleError(exception: NetworkException) {
        if(exception.code == HttpErrorCodes.HTTP_NO_CONTENT || exception.code == 400 || exception.code == HttpErrorCodes.HTTP_NOT_FOUND) {
            _uiState.value = UiState.Empty
        } else {
            _uiState.value = UiState.Error()
        }
    }

}
