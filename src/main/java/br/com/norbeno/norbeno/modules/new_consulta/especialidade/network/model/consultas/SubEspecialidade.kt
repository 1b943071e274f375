/*
 * Holds one subspecialty's code and description, which Gson fills from the cdSubEspecialidade and
 * dsSubEspecialidade keys rather than the Kotlin property names.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas

import com.google.gson.annotations.SerializedName

data class SubEspecialidade(
    @SerializedName("cdSubEspecialidade")
    val codigoSubEspecialidade: String,
    @SerializedName("dsSubEspecialidade")
    val descricacaoSubEspecialidade: String
)
