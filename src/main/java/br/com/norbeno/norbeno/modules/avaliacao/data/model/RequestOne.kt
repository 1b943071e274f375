/*
 * Gson model of a reply that carries only a request id and a list of result messages.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class RequestOne(
    @SerializedName("requestId") var requestId: String?,
    @SerializedName("resultMessages") var resultMessages: List<Any>?
)
