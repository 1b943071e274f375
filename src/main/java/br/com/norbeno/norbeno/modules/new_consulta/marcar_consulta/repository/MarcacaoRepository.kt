/*
 * Books and reschedules appointments through NorbeNoApi. The endpoint is chosen by the
 * ConsultaType fixed at construction. Each call returns the API's Single mapped into a
 * ConsultaMarcada. Its inner Consulta is stamped with the matching consultaType, so later code can
 * tell which kind of booking it holds. The repository keeps no other state, so its methods can be
 * called in any order.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Local
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Medico
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Usuario
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody

import io.reactivex.Single

class MarcacaoRepository(private val api: NorbeNoApi, private val type: ConsultaType) {
    /**
     * Sends the same AgendamentoBody to the endpoint for the stored type. The response's Consulta
     * is copied with only consultaType replaced. The when has no else branch, so its branches must
     * cover every ConsultaType for it to compile as the returned expression.
     */
    fun marcarConsulta(agendamentoBody: AgendamentoBody): Single<ConsultaMarcada> {
        // Saude is matched by type, so any Saude instance takes that branch. The result is stamped
        // with a fresh ConsultaType.Saude() rather than with this.type itself.
        return when (type) {
            ConsultaType.Odonto -> api.marcarConsultaOdonto(agendamentoBody).map { marcada ->
                ConsultaMarcada(
                    marcada.consultaMarcada.copy(consultaType = ConsultaType.Odonto)
                )
            }
            is ConsultaType.Saude -> api.marcarConsultaSaude(agendamentoBody).map { marcada ->
                ConsultaMarcada(marcada.consultaMarcada.copy(consultaType = ConsultaType.Saude()))
            }
            ConsultaType.Exame -> api.marcarExame(agendamentoBody).map { marcada ->
                ConsultaMarcada(marcada.consultaMarcada.copy(consultaType = ConsultaType.Exame))
            }
        }
    }

    /**
     * Reschedules the consultation numbered nuConsulta. Odonto and Saude pass a fixed "1" as the
     * first argument. The exam endpoint receives only the body and never sees nuConsulta.
     */
    fun remarcarConsulta(
        reagendamentoBody: ReagendamentoBody,
        nuConsulta: String
    ): Single<ConsultaMarcada> {
        // For exams the Consulta is built from the reply alone. nuExameRemarcado goes through
        // toInt(), so a non-numeric value throws inside map and the Single ends in a
        // NumberFormatException error instead of a result.
        return when (this.type) {
            ConsultaType.Odonto -> api.remarcarConsultaOdonto("1", nuConsulta, reagendamentoBody)
                .map { reagendamento ->
                    ConsultaMarcada(
                        reagendamento.reagendamento.copy(
                            consultaType = ConsultaType.Odonto
                        )
                    )
                }
            is ConsultaType.Saude ->
                api.remarcarConsultaSaude("1", nuConsulta, reagendamentoBody).map { reagendamento ->
                    ConsultaMarcada(reagendamento.reagendamento.copy(consultaType = ConsultaType.Saude()))
                }
            // The exam API only returns the protocol and the new exam number, so the rest is filled with placeholders
            ConsultaType.Exame -> api.remarcarConsultaExame(reagendamentoBody).map { exame ->
                ConsultaMarcada(
                    Consulta(
                        exame.nuExameRemarcado.toInt(),
                        null,
                        null,
                        Usuario("0", null, null, null),
                        0,
                        Medico(0, null, null),
                        Local(0, null, null, null),
                        "",
                        "",
                        null,
                        "",
                        null,
                        "",
                        exame.protocoloAgendamento,
                        null,
                        null,
                        null,
                        null,
                        ConsultaType.Exame
                    )
                )
            }
        }
    }
}
