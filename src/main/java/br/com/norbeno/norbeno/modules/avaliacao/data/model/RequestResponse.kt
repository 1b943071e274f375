/*
 * Gson model of a paged reply with count, page, page size, request id and messages; its results
 * list is read from the JSON key items.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

data class RequestResponse(
    @SerializedName("count") var count: Int?,
    @SerializedName("items") var result: List<Result>?,
    @SerializedName("page") var page: Int?,
    @SerializedName("pageSize") var pageSize: Int?,
    @SerializedName("requestId") var requestId: String?,
    @SerializedName("resultMessages") var resultMessages: List<Any>?
)
