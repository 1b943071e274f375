/*
 * Holds the list of states carried in the estados response field.
 */
package br.com.norbeno.norbeno.modules.consulta.model

data class EstadosResponse(
    val estados: List<Estado>
)
