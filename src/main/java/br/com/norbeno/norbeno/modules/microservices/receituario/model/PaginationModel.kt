/*
 * References to the next and previous pages of a paged response, mapped by Gson.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName

data class PaginationModel(
    @SerializedName("next")
    var next: String,
    @SerializedName("previous")
    var previous: String
)
