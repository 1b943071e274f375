/*
 * Gson maps a state entry, reading cdUf into uf and nmUf into name.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model

import com.google.gson.annotations.SerializedName

data class EstadoResponse(
        @SerializedName("cdUf")
        val uf: String,
        @SerializedName("nmUf")
        val name: String
)
