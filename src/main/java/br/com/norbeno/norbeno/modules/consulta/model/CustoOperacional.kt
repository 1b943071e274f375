package br.com.norbeno.norbeno.modules.consulta.model

import com.google.gson.annotations.SerializedName

/**
 * Model para o retorno de empresaCustoOperacional da API.
 */

data class CustoOperacional(
    @SerializedName("cdEmpresa")
    val cdEmpresa: String,
    @SerializedName("ativo")
    val ativo: String,
    @SerializedName("exigeSenha")
    val exigeSenha: String,
    @SerializedName("mensagem")
    val mensagem: String,
    @SerializedName("permiteMarcacao")
    val permiteMarcacao: String
)
