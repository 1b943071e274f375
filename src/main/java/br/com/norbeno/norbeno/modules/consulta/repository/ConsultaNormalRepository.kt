/*
 * Wraps NorbeNoApi for the booking flow and mostly forwards arguments unchanged. The two cancel
 * calls build their bodies with the fixed PONTO_ENTRADA. The doctor and time lookups turn a null
 * sub-specialty or shift filter into an empty string. JvmOverloads adds a no-argument constructor,
 * so Java callers get the shared api without passing one.
 */
package br.com.norbeno.norbeno.modules.consulta.repository

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse
import br.com.norbeno.norbeno.modules.consulta.remoteModel.ClinicasDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosHorariosDisponiveis
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarSaudeBody

import io.reactivex.Single

/**
 * The v2 calls of the older booking flow: clinics, free dates and times, dental booking and
 * cancellations. Defaults to the shared NetworkAPI.api.
 */
class ConsultaNormalRepository @JvmOverloads constructor(private val api: NorbeNoApi = NetworkAPI.api) {

    fun getClinicas(consulta: ConsultaBundle): Single<ClinicasDisponiveis> = api.getClinicasV2(consulta)

    /**
     * Health and dental cancellations take the same two arguments but hit different endpoints with
     * different body types, so the caller picks one by the kind of booking.
     */
    fun cancelarAgendamentoSaude(cdUsuario: String, nuConsulta: String): Single<Consulta> =
        api.cancelaAgendamentoSaudeV2(CancelarSaudeBody(PONTO_ENTRADA, cdUsuario, nuConsulta))

    fun cancelarAgendamentoOdonto(cdUsuario: String, nuConsulta: String): Single<Consulta> =
        api.cancelaAgendamentoOdontoV2(CancelarOdontoBody(PONTO_ENTRADA, cdUsuario, nuConsulta))

    fun marcarConsultaOdontoV2(body: AgendamentoOdontoBody): Single<ConsultaMarcadaResponse> =
        api.marcarConsultaOdontoV2(body)

    /**
     * Only subEspecialidade may be null here; for example, null is sent to getPrestadoresFisicos
     * as an empty string.
     */
    fun getMedicoDisponiveis(idUsuario: String, especialidade: String, subEspecialidade: String?,
                             prestadorJuridico: String): Single<MedicosDisponiveis> =
        api.getPrestadoresFisicos(idUsuario, especialidade, subEspecialidade.orEmpty(), prestadorJuridico)

    /**
     * Unlike getMedicoDisponiveis, this method needs a non-null sub-specialty. Only filtroTurno
     * may be null, and it is then sent empty.
     */
    fun getHorarioDisponiveis(idUsuario: String, especialidade: String, subEspecialidade: String,
                              prestadorJuridico: String, prestadorFisico: String, dataConsulta: String,
                              filtroTurno: String?): Single<MedicosHorariosDisponiveis> =
        api.getHorariosDisponiveis(idUsuario, especialidade, subEspecialidade, prestadorJuridico,
            prestadorFisico, dataConsulta, filtroTurno.orEmpty())

    /**
     * The companion is private, so the constant is reachable only inside this class.
     */
    private companion object {
        // The app's entry point, as the other consulta calls send it ("1").
        const val PONTO_ENTRADA = "1"
    }
}
