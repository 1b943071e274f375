/*
 * Wraps the motivator list that toMotivadores reads from JSON.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class Motivadores(
        @SerializedName("motivadores")
        val motivadores: List<Motivador>
)
