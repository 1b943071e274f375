/*
 * Gson reads the service nome from key nome or nmServico; if both are absent, it stays null.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

data class Servicos(
    @SerializedName(value = "nome", alternate = ["nmServico"])
    var nome: String? = null
)
