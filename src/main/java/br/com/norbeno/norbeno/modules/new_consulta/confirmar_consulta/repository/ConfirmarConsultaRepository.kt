/*
 * Fetches the appointment address for a ConsultaBundle by handing the whole bundle to the API's
 * dental address call and returning that Single as is, without keeping any state.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoResponse
import io.reactivex.Single

class ConfirmarConsultaRepository(private val api: NorbeNoApi) {

    fun getEnderecoAgendamento(consultaBundle: ConsultaBundle): Single<EnderecoAgendamentoResponse> {
        // Endereço Odontologia.
        return api.getEnderecoAgendamentoOdonto(consultaBundle)
    }
}
