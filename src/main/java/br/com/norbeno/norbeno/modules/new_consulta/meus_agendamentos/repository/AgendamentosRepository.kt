/*
 * Fetches, cancels and confirms a beneficiary's scheduled appointments through NorbeNoApi,
 * choosing the endpoint by appointment kind. getAgendamentos tags each returned item with a
 * ConsultaType, and that tag later selects which cancel or confirm endpoint handles the item.
 * Health and dental lists are fetched together and merged, each falling back to an empty list on
 * error. The exam list is fetched alone and keeps its errors.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository

import br.com.norbeno.norbeno.core.extensions.isStupidSim
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.AgendamentosResponse
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarExameBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.ProtocoloBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaAgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaExameBody

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AgendamentosRepository(private val api: NorbeNoApi) {

    companion object {
        /**
         * Builds a repository over the shared NetworkAPI.api instance.
         */
        fun provider(): AgendamentosRepository {
            return AgendamentosRepository(NetworkAPI.api)
        }
    }

    fun getAgendamentos(codigoBeneficiario: String, marcacaoType: MarcacaoType): Single<AgendamentosResponse> {

        return when (marcacaoType) {
            MarcacaoType.CONSULTAS -> {

                // Each health item stores the result of isStupidSim on its telemedicina field
                // inside ConsultaType.Saude.
                val saude = api.getConsultasAgendadasSaude(codigoBeneficiario).map {
                    AgendamentosResponse(it.agendamentos.map { item ->
                        item.copy(consultaType = ConsultaType.Saude(item.telemedicina.isStupidSim()))
                    })
                }.defaultEmptyOnError()

                val odonto = api.getConsultasAgendadasOdonto(codigoBeneficiario).map {
                    AgendamentosResponse(it.agendamentos.map { item ->
                        item.copy(consultaType = ConsultaType.Odonto)
                    })
                }.defaultEmptyOnError()

                // Both sources already turn errors into an empty list, so a failing source adds no
                // items and does not fail the zip. Health items come first, then dental; for
                // example, 2 health and 1 dental give 3 items.
                Single.zip(saude, odonto, BiFunction<AgendamentosResponse, AgendamentosResponse, AgendamentosResponse> { t1, t2 ->
                    AgendamentosResponse((t1.agendamentos + t2.agendamentos))
                })
            }
            MarcacaoType.EXAMES -> {

                // There is no empty fallback here, so an error from getExames reaches the
                // subscriber.
                api.getExames(codigoBeneficiario, "30", "1").map {
                    AgendamentosResponse(it.map { item ->
                        item.copy(consultaType = ConsultaType.Exame)
                    })
                }
            }
        }
    }

    fun cancelarAgendamento(consultaType: ConsultaType, codigoBeneficiario: String, numeroAgendamento: String): Single<ProtocoloBody> {
        // Saude is matched by type because it carries the telemedicina flag, while Odonto and
        // Exame are compared as single values.
        return when (consultaType) {
            is ConsultaType.Saude -> api.cancelaAgendamentoSaude(CancelarConsultaBody(
                    nuConsulta = numeroAgendamento,
                    cdUsuario = codigoBeneficiario
            ))
            ConsultaType.Odonto -> api.cancelaAgendamentoOdonto(CancelarConsultaBody(
                    nuConsulta = numeroAgendamento,
                    cdUsuario = codigoBeneficiario
            ))
            // Exam cancellation sends only the appointment number, and codigoBeneficiario is not
            // passed.
            ConsultaType.Exame -> {
                api.cancelaAgendamentoExame(CancelarExameBody(
                        nuExame = numeroAgendamento
                ))
            }
        }
    }

    /**
     * The body must be a ConfirmaConsultaBody for Saude or Odonto and a ConfirmaExameBody for
     * Exame, or the cast throws ClassCastException.
     */
    fun confirmarAgendamento(consultaType: ConsultaType, confirmaConsultaBody: ConfirmaAgendamentoBody): Completable {
        return when (consultaType) {
            ConsultaType.Odonto -> api.confirmaAgendamentoOdonto(confirmaConsultaBody as ConfirmaConsultaBody)
            is ConsultaType.Saude -> api.confirmaAgendamentoSaude(confirmaConsultaBody as ConfirmaConsultaBody)
            ConsultaType.Exame -> api.confirmaAgendamentoExame(confirmaConsultaBody as ConfirmaExameBody)
        }
    }

    /**
     * Replaces any error with an AgendamentosResponse holding an empty list.
     */
    private fun Single<AgendamentosResponse>.defaultEmptyOnError(): Single<AgendamentosResponse> {
        return this.onErrorResumeNext {
            Single.just(AgendamentosResponse(listOf()))
        }
    }
}
