/*
 * Immutable value holding a consultation number and the user, specialty, provider, exam, date and
 * time fields of a scheduling request; only the entry point has a default, 1.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body

data class ReagendamentoBody(
    val nuConsulta: String,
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
    val nuExame: String
)
