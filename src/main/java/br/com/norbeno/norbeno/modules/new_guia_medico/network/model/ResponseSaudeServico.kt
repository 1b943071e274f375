/*
 * Gson reads the servicos list from key servicos or nmServico; if both are absent, the list stays
 * empty.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

data class ResponseSaudeServico(
    @SerializedName(value = "servicos", alternate = ["nmServico"])
    var servicos: List<Servicos> = mutableListOf()
)
