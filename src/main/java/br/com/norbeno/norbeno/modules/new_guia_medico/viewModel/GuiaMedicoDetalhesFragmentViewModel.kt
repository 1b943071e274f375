/*
 * Fetches one provider's details from the repository and publishes the result as UiState LiveData.
 * The work runs on the IO scheduler and the result is delivered on the main scheduler, where the
 * private MutableLiveData is written and observers read it through the read-only uiState.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseGuiaMedicoPrestadoresDetalhes
import br.com.norbeno.norbeno.modules.new_guia_medico.repository.GuiaMedicoRepository

class GuiaMedicoDetalhesFragmentViewModel constructor(
    private val type: ConsultaType,
    private val guiaMedicoRepository: GuiaMedicoRepository,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<ResponseGuiaMedicoPrestadoresDetalhes>>()
    /**
     * Exposes the same object typed as LiveData, so observers can read states but cannot post
     * them.
     */
    val uiState: LiveData<UiState<ResponseGuiaMedicoPrestadoresDetalhes>> by lazy { _uiState }

    fun getDetalhePrestador(guiaMedicoPrestadores: GuiaMedicoPrestadores) {
        // Each call adds a new subscription to the inherited disposables, and overlapping calls
        // each write their own result.
        disposables.add(
            guiaMedicoRepository.getDetalGuiaMedicoPrestadores(guiaMedicoPrestadores)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        // Setting value directly works only because observeOn delivers on the main
                        // scheduler.
                        _uiState.value = UiState.Display(it)
                    },
                    {
                        // Any error maps to Empty and the throwable is dropped.
                        _uiState.value = UiState.Empty
                    }
                )
        )
    }
}
