/*
 * Loads the dates for the bundle and publishes each stage as a UiState in LiveData. The fetch runs
 * on the io scheduler and its results arrive on main. The subscription is held in the base class
 * disposables. The sequence is Loading on subscribe, then Display on success. A no-content or
 * not-found failure becomes Empty, and any other failure becomes Error.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.datas.network.model.Datas
import br.com.norbeno.norbeno.modules.new_consulta.datas.repository.DatasRepository

class DatasViewModel(
    private val consultaBundle: ConsultaBundle,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: DatasRepository
) : BaseViewModel() {

    private val _uiState: MutableLiveData<UiState<Datas>> = MutableLiveData()

    // The first access starts loading the dates
    val uiState: LiveData<UiState<Datas>> by lazy {
        // The fetch starts once, inside the lazy initializer, on whichever thread first reads
        // uiState.
        getDatas()
        _uiState
    }

    /**
     * Each call starts another request and adds another disposable. Loading is set in
     * doOnSubscribe on the calling thread rather than on main, so call this from the main thread.
     */
    fun getDatas() {
        disposables.add(repository.getDatas(consultaBundle)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                { _uiState.value = UiState.Display(it) },
                { handleError(it.networkError()) }
            ))
    }

    private fun handleError(exception: NetworkException) {
        when (exception.code) {
            HttpErrorCodes.HTTP_NO_CONTENT, HttpErrorCodes.HTTP_NOT_FOUND -> _uiState.value = UiState.Empty
            else -> _uiState.value = UiState.Error()
        }
    }
}
