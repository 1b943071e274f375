/*
 * Wraps one page of prescriptions from the service, with the page's pagination data and counts.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName

/**
 * JSON total maps to totalDeItens and count to tamanhoDaPagina.
 */
data class ReceitaResponse(
    @SerializedName("detail")
    var detail: String?,
    @SerializedName("data")
    var receitaList: List<ReceitaModel>,
    @SerializedName("pagination")
    var pagination: PaginationModel,
    @SerializedName("total")
    var totalDeItens: Int,
    @SerializedName("count")
    var tamanhoDaPagina: Int
)
