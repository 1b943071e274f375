/*
 * Drives the appointments list. It loads appointments through the interactor into uiState,
 * confirms an appointment and then reloads the list, and reports whether the beneficiary is
 * flagged as in default, together with the consultation type it was asked for. Each request is
 * subscribed on the io scheduler and observed on main, so LiveData values are set on the main
 * thread. Every subscription is collected in the inherited disposables. Reading uiState the first
 * time triggers the initial load, and later getMinhasMarcacoes calls reuse the same LiveData.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.isStupidSim
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.interactor.MeusAgendamentosInteractor
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaAgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaExameBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.MeusAgendamentosUiModel

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class MeusAgendamentosViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val interactor: MeusAgendamentosInteractor,
    private val agendamentosRepository: AgendamentosRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    // The first access starts loading the appointments.
    val uiState: LiveData<UiState<MeusAgendamentosUiModel>> by lazy {
        getMinhasMarcacoes()
        _uiState
    }

    private val _uiState = MutableLiveData<UiState<MeusAgendamentosUiModel>>()

    /**
     * Fires with no payload when a confirmation fails.
     */
    val errorLiveData = SingleLiveEvent<Unit>()

    /**
     * Carries Display with Pair(in-default flag, consultaType) or Error. The type passed to
     * getInadimplencia is echoed back unchanged.
     */
    val agendamentoInadimplente = SingleLiveEvent<UiState<Pair<Boolean, ConsultaType>>>()

    /**
     * Sets Loading on subscribe, then Display with the interactor's MeusAgendamentosUiModel, or
     * Error without details.
     */
    fun getMinhasMarcacoes() {
        val disposable = interactor
            .getMeusAgendamentos()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                { _uiState.value = UiState.Display(it) },
                { _uiState.value = UiState.Error() }
            )
        disposables.add(disposable)
    }

    fun confirmaAgendamento(nuAgendamento: String, consultaType: ConsultaType) {

        // The body type depends on the kind: any Saude instance (matched with is) and the Odonto
        // object send the number as nuConsulta, while Exame sends it as nuExame. This when has no
        // else and is used as an expression, so a new ConsultaType subtype must get a branch here
        // before it compiles.
        val body: ConfirmaAgendamentoBody = when (consultaType) {
            is ConsultaType.Saude, ConsultaType.Odonto -> ConfirmaConsultaBody(
                nuConsulta = nuAgendamento
            )
            ConsultaType.Exame -> ConfirmaExameBody(
                nuExame = nuAgendamento
            )
        }

        // An explicit CompletableObserver is used instead of lambdas, so the Disposable is
        // obtained in onSubscribe and registered there.
        agendamentosRepository
            .confirmarAgendamento(consultaType, body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // After a successful confirmation the whole list is fetched again, which moves
                // uiState through Loading before the new Display.
                override fun onComplete() {
                    getMinhasMarcacoes()
                }

                // A failure only fires errorLiveData; uiState keeps the last list it held.
                override fun onError(e: Throwable) {
                    errorLiveData.call()
                }
            })
    }

    fun getInadimplencia(consultaType: ConsultaType) {
        val disposable = beneficiarioRepository
            .getInadimplencia()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({
                // isStupidSim turns the response's flUsuarioInadimplente field into the Boolean
                // placed first in the pair.
                agendamentoInadimplente.value = UiState.Display(
                    Pair(it.flUsuarioInadimplente.isStupidSim(), consultaType)
                )
            }, {
                // On error the consultation type is not sent; observers receive Error alone.
                agendamentoInadimplente.value = UiState.Error()
            })
        disposables.add(disposable)
    }
}
