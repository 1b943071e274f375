/*
 * Holds the income-tax response as a list of DetalhesIR entries.
 */
package br.com.norbeno.norbeno.modules.financeiro.model

data class ListaImpostoRenda(
    val impostoDeRenda: List<DetalhesIR>
)
