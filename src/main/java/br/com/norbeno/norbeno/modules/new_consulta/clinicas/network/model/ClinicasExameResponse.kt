/*
 * Wraps the ClinicaResponse list that Gson reads from the JSON key unidades.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model

import com.google.gson.annotations.SerializedName

data class ClinicasExameResponse(
    @SerializedName("unidades")
    val unidades: List<ClinicaResponse>
)
