/*
 * Immutable value with the user, specialty, provider, date and time fields of a scheduling
 * request; if a caller omits them, the entry point becomes 1 and the sub-specialty "0".
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body

data class AgendamentoOdontoBody(
    val cdPontoEntrada: Int = 1,
    val horarioConsulta: String,
    val cdUsuario: String,
    val cdEspecialidade: String,
    val cdSubEspecialidade: String = "0",
    val cdPrestadorJuridico: String,
    val cdPrestadorFisico: String,
    val dtConsulta: String,
)
