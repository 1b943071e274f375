package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

/**
 * Linhas de avaliação que atendem ao filtro pedido.
 */
data class RatingResponse(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("items")
        val items: List<Item>? = null
)
