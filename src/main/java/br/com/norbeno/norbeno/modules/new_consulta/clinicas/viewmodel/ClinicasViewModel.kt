/*
 * Loads the clinics for the consultation held in consultaBundle and exposes them as LiveData of
 * UiState. The repository stream is mapped to a UI model with the specialty, runs on the io
 * scheduler and is delivered on main. State moves to Loading, then to Display, Empty or Error, and
 * the subscription is kept in the disposables that BaseViewModel holds.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.viewmodel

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
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.repository.ClinicasRepository
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel

class ClinicasViewModel(
    private val consultaBundle: ConsultaBundle,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: ClinicasRepository,
    private val userPreferences: UserPreferences,
    private val uiMapper: ClinicasUiModelMapper
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<ClinicasUiModel>>()
    /**
     * The lazy block runs only on first access, so the first reader starts the load and later
     * readers get the same LiveData without a new request.
     */
    val uiState: LiveData<UiState<ClinicasUiModel>> by lazy {
        getClinicas()
        _uiState
    }

    /**
     * Each call starts a new request and adds another subscription, and results land in the same
     * _uiState.
     */
    fun getClinicas() {
        disposables.add(repository.getClinicas(consultaBundle)
            .map { uiMapper.toUiModel(it, consultaBundle.especialidade) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                { _uiState.value = UiState.Display(it) },
                { handleError(it.networkError()) }
            ))
    }

    private fun handleError(networkException: NetworkException) {
        // No content and not found mean there are no clinics, so they show the Empty state instead
        // of an error.
        when (networkException.code) {
            HttpErrorCodes.HTTP_NO_CONTENT, HttpErrorCodes.HTTP_NOT_FOUND -> _uiState.value = UiState.Empty
            else -> _uiState.value = UiState.Error()
        }
    }
}
