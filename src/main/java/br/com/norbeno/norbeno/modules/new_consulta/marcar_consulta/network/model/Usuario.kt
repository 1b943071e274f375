/*
 * Gson model of a user in which only codigo is non-null, so callers must check nuUsuario, pessoa
 * and usuarioTitular.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Usuario(
    @SerializedName("codigo")
    val codigo: String,
    @SerializedName("nuUsuario")
    val nuUsuario: String?,
    @SerializedName("pessoa")
    val pessoa: String?,
    @SerializedName("usuarioTitular")
    val usuarioTitular: String?
)
