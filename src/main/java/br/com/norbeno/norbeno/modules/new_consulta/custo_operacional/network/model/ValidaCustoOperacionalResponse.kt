/*
 * Response wrapper whose empresaCustoOperacional field holds one ValidaCustoOperacional status.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model

data class ValidaCustoOperacionalResponse(
    val empresaCustoOperacional: ValidaCustoOperacional,
)
