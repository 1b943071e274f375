/*
 * Wraps a prestadores list that is non-null, with no SerializedName and no default.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

data class ResponseRecuperarPrestadores(
    val prestadores: List<GuiaMedicoPrestadores>
)
