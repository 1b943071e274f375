/*
 * Loads the contracts for the selection list and publishes them as UiState through LiveData. The
 * repository runs on the io scheduler and results arrive on main. The state moves to Loading, then
 * to Empty, Display or Error.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.getType
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.consulta.model.Contrato
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.contratos.repository.ContratosRepository

class SelecionaContratoViewModel(
    private val contratosRepository: ContratosRepository,
    private val schedulerProvider: SchedulerProvider,
    private val consultaType: ConsultaType?
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<List<Contrato>>>()

    /**
     * The lazy block starts the first load the first time uiState is read. Later reads return the
     * same LiveData without loading again.
     */
    val uiState: LiveData<UiState<List<Contrato>>> by lazy {
        getContratos()
        _uiState
    }

    /**
     * Calling this again reloads the list. Each call adds its subscription to disposables.
     */
    fun getContratos() {
        disposables.add(
            if (consultaType != null) {
                // With a consultaType, only contracts of that type are requested. A null
                // consultaType fetches all contracts.
                contratosRepository.getContratoPorTipo(consultaType.getType())
            } else {
                contratosRepository.getAllContratos()
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe { _uiState.value = (UiState.Loading) }
                .subscribe(
                    {
                        // No contract of the kind is the dialog's empty state.
                        _uiState.value = if (it.isEmpty()) UiState.Empty else UiState.Display(it)
                    },
                    {
                        // Any failure becomes a plain Error state and the throwable is dropped.
                        _uiState.value = (UiState.Error())
                    })
        )
    }
}
