/*
 * Top-level Gson wrapper that reads the especialidades JSON array into EspecialidadeResponse
 * objects.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas

import com.google.gson.annotations.SerializedName

data class EspecialidadesResponse(
    @SerializedName("especialidades")
    val especialidades: List<EspecialidadeResponse>
)
