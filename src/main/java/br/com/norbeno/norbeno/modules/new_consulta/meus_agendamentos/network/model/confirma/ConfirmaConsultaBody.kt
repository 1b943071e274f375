/*
 * Extends the shared confirmation base; only nuConsulta must be given, since cdPontoEntrada
 * defaults to "1" and flagConfirmado to "S".
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma

data class ConfirmaConsultaBody(
    val cdPontoEntrada: String = "1",
    val nuConsulta:     String,
    val flagConfirmado: String = "S",
) : ConfirmaAgendamentoBody()
