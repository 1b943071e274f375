package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

/**
 * Corpo das gravações de avaliação: as linhas a inserir ou atualizar.
 */
data class RatingPost(
        @SerializedName("items")
        val items: List<Items>
)
