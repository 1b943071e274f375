/*
 * Describes an API error, with a single nested name-and-reason pair for the invalid parameter.
 */
package br.com.norbeno.norbeno.modules.consulta.remoteModel

data class Error(
    val type: String,
    val title: String,
    val InvalidParams: Params,
    val instance: String,
    val code: String
) {
    data class Params(
        val name: String,
        val reason: String
    )
}
