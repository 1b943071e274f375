package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

/**
 * Um motivo que o beneficiário pode marcar ao avaliar.
 */
data class Motivador(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("titulo")
        val titulo: String? = null,
        @SerializedName("descricao")
        val descricao: String? = null
)
