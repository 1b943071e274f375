/*
 * Cancels an appointment through the repository for the configured consultation type and the
 * beneficiary currently selected in user preferences, then reports the outcome through
 * dismissDialog. The request runs on the io scheduler and is observed on main, so the event value
 * is set on the main thread. The subscription is kept in the disposables inherited from
 * BaseViewModel.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository

class CancelarAgendamentoViewModel(
    private val consultaType: ConsultaType,
    private val schedulerProvider: SchedulerProvider,
    private val agendamentosRepository: AgendamentosRepository,
    private val userPreferences: UserPreferences,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<Unit>>()
    val uiState get() = _uiState as LiveData<UiState<Unit>>

    val dismissDialog = SingleLiveEvent<String>()

    fun cancelarAgendamento(nuAgendamento: String) {
        val disposable = agendamentosRepository.cancelarAgendamento(
            consultaType,
            userPreferences.codigoBeneficiarioSelecionado,
            nuAgendamento
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({
                // On success the event carries the protocolo value from the repository response.
                dismissDialog.value = it.protocolo
            }, {
                // On any error the same event fires with an empty string, so success and failure
                // reach observers through one channel.
                dismissDialog.value = ""
            })
        // Stored with the ViewModel's other subscriptions in the inherited disposables collection.
        disposables.add(disposable)
    }
}
