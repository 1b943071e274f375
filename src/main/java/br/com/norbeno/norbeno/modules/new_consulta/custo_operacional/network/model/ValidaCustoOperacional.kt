/*
 * Gson mapping of a company's operational-cost status, with every flag arriving as a string.
 * Alternate names let a field be filled from either JSON key.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model

import com.google.gson.annotations.SerializedName

data class ValidaCustoOperacional(
    @SerializedName(value = "codidoEmpresa", alternate = ["cdEmpresa"])
    val cdEmpresa: String,
    @SerializedName("ativo")
    val ativo: String,
    @SerializedName("exigeSenha")
    val exigeSenha: String,
    @SerializedName("mensagem")
    val mensagem: String?,
    @SerializedName(value = "obrigatorioSenha", alternate = ["permitirMarcacao"])
    val obrigatorioSenha: String?
)
