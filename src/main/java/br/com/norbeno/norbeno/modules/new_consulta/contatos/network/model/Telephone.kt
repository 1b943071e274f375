/*
 * Gson model of one entry in the telefones list, holding a phone number string.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model

import com.google.gson.annotations.SerializedName

data class Telephone(
    @SerializedName("telefone")
    val telefone: String
)
