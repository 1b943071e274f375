/*
 * Holds a response body made of a single list of Bairro items.
 */
package br.com.norbeno.norbeno.modules.consulta.model

data class BairrosResponse(
        val bairros: List<Bairro>
)
