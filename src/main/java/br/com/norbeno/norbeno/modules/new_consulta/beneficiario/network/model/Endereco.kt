/*
 * Holds the address nested in DetalhamentoBeneficiario's endereco field, filled by Gson from the
 * matching JSON keys.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only pontoReferencia and zona are declared nullable, so code reading them must handle null.
 */
data class Endereco(
    @SerializedName("nmCidade") val nmCidade: String,
    @SerializedName("cdUf") val cdUf: String,
    @SerializedName("logradouro") val logradouro: String,
    @SerializedName("numero") val numero: String,
    @SerializedName("complemento") val complemento: String,
    @SerializedName("bairro") val bairro: String,
    @SerializedName("cep") val cep: String,
    @SerializedName("pontoReferencia") val pontoReferencia: String?,
    @SerializedName("zona") val zona: String?
)
