/*
 * Wraps the company operating-cost object returned under the empresaCustoOperacional key.
 */
package br.com.norbeno.norbeno.modules.consulta.model

data class CustoOperacionalResponse(
    val empresaCustoOperacional: CustoOperacional
)
