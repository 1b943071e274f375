/*
 * Gson maps a city entry: JSON nmCidade becomes city, and the nested estado object becomes state.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model

import com.google.gson.annotations.SerializedName

data class CidadeResponse(
        @SerializedName("estado")
        val state: EstadoResponse,
        @SerializedName("nmCidade")
        val city: String
)
