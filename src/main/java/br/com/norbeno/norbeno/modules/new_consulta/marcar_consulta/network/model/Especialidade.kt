/*
 * Describes a specialty as Gson reads it: codigo and diasRetornoConsulta are read as Int, while
 * quantidadeDiasAns and odontologia are nullable strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Especialidade(
    @SerializedName("codigo") val codigo: Int,
    @SerializedName("descricao") val descricao: String,
    @SerializedName("diasRetornoConsulta") val diasRetornoConsulta: Int,
    @SerializedName("quantidadeDiasAns") val quantidadeDiasAns: String?,
    @SerializedName("odontologia") val odontologia: String?
)
