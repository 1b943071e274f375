/*
 * Gson maps the JSON estados array into a list of EstadoResponse.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model

import com.google.gson.annotations.SerializedName

data class EstadosResponse(
        @SerializedName("estados")
        val states: List<EstadoResponse>
)
