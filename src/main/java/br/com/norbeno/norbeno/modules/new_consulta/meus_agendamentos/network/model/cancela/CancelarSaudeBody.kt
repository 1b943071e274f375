/*
 * Same three string fields, in the same order, as the odonto body.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela

data class CancelarSaudeBody(
    val cdPontoEntrada: String,
    val cdUsuario: String,
    val nuConsulta: String
)
