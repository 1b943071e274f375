/*
 * Gson model nested in Exame.medico, shaped like Local but without filial. A missing codigo reads
 * as 0.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Medico(
    @SerializedName("codigo")
    val codigo: Int,
    @SerializedName("enderecoCorrespondencia")
    val enderecoCorrespondencia: String?,
    @SerializedName("pessoa")
    val pessoa: String?
)
