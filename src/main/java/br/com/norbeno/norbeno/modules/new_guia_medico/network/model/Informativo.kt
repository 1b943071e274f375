/*
 * Gson maps titulo, descricao and prestadoresSubstitutos here; absent keys keep the defaults,
 * which are null text or an empty list.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

data class Informativo(

    @SerializedName("titulo")
    var titulo: String? = null,

    @SerializedName("descricao")
    var descricao: String? = null,

    @SerializedName("prestadoresSubstitutos")
    var prestadoresSubstitutos: List<PrestadoresSubstitutos> = mutableListOf()
)
