/*
 * Gson model of one contact entry: a user code and name, with that user's phone numbers and email
 * addresses.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("cdUsuario")
    val cdUsuario: String,
    @SerializedName("nmUsuario")
    val nmUsuario: String,
    @SerializedName("telefones")
    val telefones: List<Telephone>,
    @SerializedName("emails")
    val emails: List<Email>
)
