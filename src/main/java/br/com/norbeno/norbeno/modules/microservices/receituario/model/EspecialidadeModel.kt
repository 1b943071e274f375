/*
 * Specialty read from JSON by Gson; only slug may be null, and Serializable lets it go into an
 * Android Bundle.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EspecialidadeModel(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("slug")
    var slug: String?,

    ) : Serializable
