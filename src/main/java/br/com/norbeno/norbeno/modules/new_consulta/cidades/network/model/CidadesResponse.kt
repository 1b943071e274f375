/*
 * Gson maps the JSON cidades array into a list of CidadeResponse.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model

import com.google.gson.annotations.SerializedName

data class CidadesResponse(
        @SerializedName("cidades")
        val cities: List<CidadeResponse>
)
