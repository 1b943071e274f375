/*
 * Holds a response body made of a single list of Cidade items.
 */
package br.com.norbeno.norbeno.modules.consulta.model

data class CidadesResponse(
        val cidades: List<Cidade>
)
