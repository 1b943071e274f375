/*
 * Maps the response's agendamentos array to a list of Agendamento entries.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model

import com.google.gson.annotations.SerializedName

data class AgendamentosResponse(
    @SerializedName("agendamentos")
    val agendamentos: List<Agendamento>
)
