package br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each e-mail arrives as an object holding one "email" string, as each phone holds one "telefone".
 */
data class Email(
    @SerializedName("email")
    val email: String
)
