/*
 * One provider's entry in a slot response, mapped by Gson from short JSON keys. The name also
 * accepts "nmMedico", and horarios holds the open times for dataConsulta as plain strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model

import com.google.gson.annotations.SerializedName

data class PrestadorFisico(
    @SerializedName("cdUsuario") val codigoUsuario: String,
    @SerializedName(value = "nmPrestadorFisico", alternate = ["nmMedico"])
    val nomePrestadorFisico: String,
    @SerializedName("cdPrestadorFisico") val codigoPrestadorFisico: String,
    @SerializedName("cdPrestadorJuridico") val codigoPrestadorJuridico: String,
    @SerializedName("cdEspecialidade") val codigoEspecialidade: String,
    @SerializedName("dtConsulta") val dataConsulta: String,
    @SerializedName("horariosDisponiveis") val horarios: List<String>
)
