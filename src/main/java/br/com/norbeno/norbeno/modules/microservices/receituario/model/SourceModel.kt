/*
 * Maps a JSON object with a name and an optional source string.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName

data class SourceModel (
    @SerializedName("name")
    var name: String,
    @SerializedName("source")
    var source: String?
)
