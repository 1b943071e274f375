/*
 * Request body pairing a company code with a password for the operational-cost password check.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model

data class CustoOperacionalBody(
    val cdEmpresa: String,
    val nuSenha: String,
)
