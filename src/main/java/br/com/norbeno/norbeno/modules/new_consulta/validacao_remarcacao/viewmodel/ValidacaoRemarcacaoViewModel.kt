/*
 * Loads the next appointment for the specialty held in the appointment bundle and exposes it as
 * observable UI state. The first read of uiState starts the fetch. The repository call runs on the
 * io scheduler and its results are delivered on main. State moves to Loading, then to Display with
 * the appointment, or to Empty on any error. Each subscription is added to the base class's
 * disposables.
 */
package br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.repository.ValidacaoRemarcacaoRepository

class ValidacaoRemarcacaoViewModel(
    val consultaType: ConsultaType,
    val consultaBundle: ConsultaBundle,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: ValidacaoRemarcacaoRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state. The success and error handlers run on the main scheduler,
     * so assigning value directly from them is allowed.
     */
    private val _uiState = MutableLiveData<UiState<Consulta>>()

    // The first access starts loading the next appointment
    val uiState: LiveData<UiState<Consulta>> by lazy {
        // Runs before _uiState is returned, so the fetch is already under way when the first
        // observer attaches. Because the initialiser is lazy, it runs only once for each
        // ViewModel.
        getProximaConsultaPorEspecialidade()
        _uiState
    }

    /**
     * Public so the screen can reload. Each call starts a new subscription, and no earlier one is
     * cancelled first.
     */
    fun getProximaConsultaPorEspecialidade() {
        disposables.add(repository
            .getProximaConsultaPorEspecialidade(consultaBundle.codigoEspecialidade.toInt())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                { consulta ->
                    _uiState.value = UiState.Display(consulta)
                },
                { _ ->
                    _uiState.value = UiState.Empty
                }
            ))
    }
}
