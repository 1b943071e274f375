/*
 * Gson maps each JSON object of a bairros reply onto one BairroResponse, with every field read
 * from the JSON key that has its own name; all six fields are non-null Strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response

import com.google.gson.annotations.SerializedName

data class BairroResponse(
        @SerializedName("cdUf")
        val cdUf: String,
        @SerializedName("nmUF")
        val nmUF: String,
        @SerializedName("nmCidade")
        val nmCidade: String,
        @SerializedName("nmBairro")
        val nmBairro: String,
        @SerializedName("cdEspecialidade")
        val cdEspecialidade: String,
        @SerializedName("dsEspecialidade")
        val dsEspecialidade: String
)
