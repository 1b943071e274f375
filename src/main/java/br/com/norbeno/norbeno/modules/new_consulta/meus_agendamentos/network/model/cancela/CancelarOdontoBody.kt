/*
 * Carries entry-point code, user code and consultation number, all as strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela

data class CancelarOdontoBody(
    val cdPontoEntrada: String,
    val cdUsuario: String,
    val nuConsulta: String
)
