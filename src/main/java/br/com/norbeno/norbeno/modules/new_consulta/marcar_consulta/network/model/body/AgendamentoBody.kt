/*
 * Request body for booking an appointment, holding dates, times and codes all as strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body

/**
 * cdPontoEntrada defaults to 1, and only cdSubEspecialidade may be null.
 */
data class AgendamentoBody(
    val cdPontoEntrada: Int = 1,
    val cdSubEspecialidade: String?,
    val cdEspecialidade: String,
    val cdTipoExame: String,
    val cdPrestadorFisico: String,
    val cdPrestadorJuridico: String,
    val cdUsuario: String,
    val dtAgendamento: String,
    val dtConsulta: String,
    val horarioAgendamento: String,
    val horarioConsulta: String,
    val nuCelular: String
)
