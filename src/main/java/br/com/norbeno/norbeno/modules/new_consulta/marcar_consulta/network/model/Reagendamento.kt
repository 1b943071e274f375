/*
 * Gson model that unwraps a Consulta nested under the "reagendamento" key.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Reagendamento(
    @SerializedName("reagendamento")
    val reagendamento: Consulta
)
