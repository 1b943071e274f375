/*
 * Result of a successful location check: the matched city, its uf and the HTML card text.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments

data class LocationUiModel(
    val city: String,
    val uf: String,
    val cardDescription: String
)
