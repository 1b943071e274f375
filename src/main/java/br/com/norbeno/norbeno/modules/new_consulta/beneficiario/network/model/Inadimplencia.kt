/*
 * Holds one string flag, which Gson matches to JSON by its property name.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model

data class Inadimplencia (
    val flUsuarioInadimplente: String
)
