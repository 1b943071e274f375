/*
 * Gson wrapper whose "bairros" array becomes the list the view model displays.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response

import com.google.gson.annotations.SerializedName

data class BairrosResponse (
    @SerializedName("bairros")
    val bairros: List<BairroResponse>
)
