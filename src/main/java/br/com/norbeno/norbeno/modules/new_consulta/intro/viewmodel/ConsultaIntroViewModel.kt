/*
 * Runs the intro routing decision off the main thread and exposes its outcome as LiveData of
 * UiState. The request starts lazily the first time uiState is read. Results are delivered on the
 * main scheduler as Display or Error.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.intro.interactor.ConsultaIntroInteractor
import br.com.norbeno.norbeno.modules.new_consulta.intro.model.NavigationDecision

class ConsultaIntroViewModel(
    private val consultaType: ConsultaType,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val interactor: ConsultaIntroInteractor
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<NavigationDecision>>()

    /**
     * On first access, the lazy block calls makeNavigationDecision once and then returns the
     * backing LiveData; later reads reuse it without a new request.
     */
    val uiState: LiveData<UiState<NavigationDecision>> by lazy {
        this.makeNavigationDecision()

        _uiState
    }

    /**
     * Each call starts a new request, and an error of any kind becomes a UiState.Error with no
     * details.
     */
    fun makeNavigationDecision() {
        val disposable = interactor.makeScreenDecision(consultaType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { _uiState.value = UiState.Display(it) },
                { _uiState.value = UiState.Error() }
            )
        disposables.add(disposable)
    }
}
