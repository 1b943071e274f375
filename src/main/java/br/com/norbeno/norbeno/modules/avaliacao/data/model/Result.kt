/*
 * Gson model of one result entry, holding a message string and a status string.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("message") var message: String?,
    @SerializedName("status") var status: String?
)
