/*
 * Looks up the user's most recent consultation of a given type and publishes it, merged into the
 * caller's bundle, as a UiState on ultimaConsultaEvent. The repository call runs on the io
 * scheduler, and its result is delivered on main before the event is set. Each subscription is
 * held in a shared CompositeDisposable until onCleared runs. Callers should observe
 * ultimaConsultaEvent and then call manageNavigationEscolhaCidade.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.repository.UltimaConsultaRepository

import io.reactivex.disposables.CompositeDisposable

class EscolhaCidadeNavigator(val userPreferences: UserPreferences,
                             val repository: UltimaConsultaRepository,
                             val schedulerProvider: SchedulerProvider) {

    val disposables = CompositeDisposable()
    val ultimaConsultaEvent = SingleLiveEvent<UiState<ConsultaBundle>>()

    fun manageNavigationEscolhaCidade(consultaType: ConsultaType, consultaBundle: ConsultaBundle) {

        disposables.add(repository
                .getUltimaConsulta(consultaBundle.cdUsuario, consultaType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    // Only the first history entry is used, and an empty list posts UiState.Error
                    // instead of Display. A missing subespecialidade becomes an empty string and a
                    // missing name becomes "ERROR", so Display always carries non-null strings.
                    ultimaConsultaEvent.value = it
                        .historicoEspecialidade
                        .getOrNull(0)
                        ?.let { historicoEspecialidade ->
                            UiState.Display(
                                    data = consultaBundle.copy(
                                            codigoEspecialidade = historicoEspecialidade.idEspecialidade.toString(),
                                            codigoSubespecialidade = historicoEspecialidade.idSubEspecialidade ?: "",
                                            especialidade = historicoEspecialidade.nomeEspecialidade ?: "ERROR")
                            )
                        } ?: UiState.Error()
                }, {
                    // A stream failure posts the same UiState.Error as an empty history, so
                    // observers cannot tell the two cases apart.
                    ultimaConsultaEvent.value = UiState.Error()
                })
        )
    }

    fun onCleared() {
        // clear() disposes pending requests but leaves the container usable, so later calls still
        // subscribe normally.
        disposables.clear()
    }

    companion object {
        fun provider(type: ConsultaType): EscolhaCidadeNavigator {
            val userPreferences = UserPreferences.provider()
            val ultimaConsultaRepository = UltimaConsultaRepository.provider(type)
            val schedulerProvider = DefaultSchedulerProvider()
            return EscolhaCidadeNavigator(userPreferences, ultimaConsultaRepository, schedulerProvider)
        }
    }
}
