/*
 * Holds only the exam number, as a single string value.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela

data class CancelarExameBody(
    val nuExame: String
)
