/*
 * Gson model whose "unidades" list holds the clinics returned.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model

import com.google.gson.annotations.SerializedName

data class ClinicasResponse(
    @SerializedName("unidades")
    val unidades: List<ClinicaResponse>
)
