/*
 * Names a prescription type, and the JSON id arrives as a string stored in code.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceitaType (
    @SerializedName("id")
    var code: String,
    @SerializedName("name")
    var name: String
) :Serializable
