/*
 * Gson wrapper for the contacts reply, whose contato key holds one Contact.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("contato")
    val contato: Contact
)
