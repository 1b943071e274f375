/*
 * Holds the consultation number and user code as two plain strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela

data class CancelarConsultaBody(
    val nuConsulta: String,
    val cdUsuario: String
)
