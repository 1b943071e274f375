/*
 * Gson model nested in Exame.local. codigo is a non-null Int, and a missing key leaves it 0; the
 * other three fields may be null.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Local(
    @SerializedName("codigo")
    val codigo: Int,
    @SerializedName("enderecoCorrespondencia")
    val enderecoCorrespondencia: String?,
    @SerializedName("pessoa")
    val pessoa: String?,
    @SerializedName("filial")
    val filial: String?
)
