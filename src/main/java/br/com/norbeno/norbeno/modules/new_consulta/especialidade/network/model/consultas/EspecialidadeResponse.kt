/*
 * Gson fills one specialty from the cdEspecialidade and dsEspecialidade keys, and nests its
 * subEspecialidades array as SubEspecialidade items.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas

import com.google.gson.annotations.SerializedName

data class EspecialidadeResponse(
    @SerializedName("cdEspecialidade")
    val codigoEspecialidade: String,
    @SerializedName("dsEspecialidade")
    val descricaoEspecialidade: String,
    @SerializedName("subEspecialidades")
    val subEspecialidades: List<SubEspecialidade>
)
