/*
 * Gson model with three string fields mapped from their JSON keys. The exam number
 * nuExameRemarcado is a string here, while Exame.numero is an Int.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class ExameReagendado(
    @SerializedName("nuExameRemarcado")
    val nuExameRemarcado: String,
    @SerializedName("protocoloCancelamento")
    val protocoloCancelamento: String,
    @SerializedName("protocoloAgendamento")
    val protocoloAgendamento: String
)
