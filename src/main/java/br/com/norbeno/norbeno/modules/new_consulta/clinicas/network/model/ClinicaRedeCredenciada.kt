/*
 * Holds one record as Gson parses it from a JSON object, with each property bound by
 * @SerializedName to a key of the same spelling. It has no logic of its own beyond what a Kotlin
 * data class generates, such as equality, copy and toString.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only dsEmail is declared nullable, and cpfcnpj and flPessoa are read as Long and Int rather than
 * as text.
 */
data class ClinicaRedeCredenciada(
    @SerializedName("cdPessoa")
    val cdPessoa: String,
    @SerializedName("nmPrestador")
    val nmPrestador: String,
    @SerializedName("flPessoa")
    val flPessoa: Int,
    @SerializedName("nmLivro")
    val nmLivro: String,
    @SerializedName("dsEndereco")
    val dsEndereco: String,
    @SerializedName("nmFantasia")
    val nmFantasia: String,
    @SerializedName("nmCidade")
    val nmCidade: String,
    @SerializedName("dsEmail")
    val dsEmail: String?,
    @SerializedName("nuTelefone")
    val nuTelefone: String,
    @SerializedName("nmBairro")
    val nmBairro: String,
    @SerializedName("cep")
    val cep: String,
    @SerializedName("cdUf")
    val cdUf: String,
    @SerializedName("dsComplEndereco")
    val dsComplEndereco: String,
    @SerializedName("dsServico")
    val dsServico: String,
    @SerializedName("cdRede")
    val cdRede: String,
    @SerializedName("cpfcnpj")
    val cpfcnpj: Long,
    @SerializedName("crmcnes")
    val crmcnes: String
)
