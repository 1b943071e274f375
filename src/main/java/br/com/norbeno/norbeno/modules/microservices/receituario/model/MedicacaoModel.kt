/*
 * One prescribed medication read from JSON by Gson. Every field, quantity and dosage included, is
 * typed as a String, and the JSON key unit maps to unidade.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicacaoModel(

    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("quantity")
    var quantity: String,

    @SerializedName("unit")
    var unidade: String,

    @SerializedName("dosage")
    var dosage: String,

    @SerializedName("manufacturer")
    var manufacturer: String,
) : Serializable
