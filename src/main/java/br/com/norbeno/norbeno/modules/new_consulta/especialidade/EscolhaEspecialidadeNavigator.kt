/*
 * Loads the logged-in user's appointments of one MarcacaoType and keeps only those matching a
 * consultation type and a specialty code. The repository call runs on the io scheduler and the
 * result is published on the main scheduler through consultaEvent as Empty, Display or Error. A
 * screen observes consultaEvent, calls manageNavigationEscolhaEspecialidade, and calls onCleared
 * when it is finished so pending subscriptions are disposed.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository

import io.reactivex.disposables.CompositeDisposable

class EscolhaEspecialidadeNavigator(
    val userPreferences: UserPreferences,
    val repository: AgendamentosRepository,
    val schedulerProvider: SchedulerProvider
) {
    val disposables = CompositeDisposable()
    val consultaEvent = SingleLiveEvent<UiState<@JvmSuppressWildcards List<Agendamento>>>()
    fun manageNavigationEscolhaEspecialidade(type: MarcacaoType, consultaType: ConsultaType, consultaBundle: ConsultaBundle) {
        // Each call starts a new subscription and adds it to disposables; earlier ones stay active
        // until onCleared.
        val disposable = repository.getAgendamentos(userPreferences.loggerUser, type)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({ response ->
                val list = response.agendamentos.filter {
                    // Both conditions must hold: an appointment with the right specialty code but
                    // a different consultaType is dropped.
                    it.consultaType == consultaType &&
                            it.cdEspecialidade == consultaBundle.codigoEspecialidade
                }
                // A filter that removes everything yields Empty rather than Display with an empty
                // list.
                consultaEvent.value = if (list.isEmpty()) UiState.Empty else UiState.Display(list)
            }, {
                // Any failure maps to Error() and the throwable is not passed on.
                consultaEvent.value = UiState.Error()
            })

        disposables.add(disposable)
    }
    fun onCleared() {
        // clear() disposes every subscription but leaves the container usable, so later calls can
        // still add to it.
        disposables.clear()
    }

    companion object {
        fun provider(): EscolhaEspecialidadeNavigator {
            return EscolhaEspecialidadeNavigator(
                UserPreferences.provider(),
                AgendamentosRepository.provider(),
                DefaultSchedulerProvider()
            )
        }
    }
}
