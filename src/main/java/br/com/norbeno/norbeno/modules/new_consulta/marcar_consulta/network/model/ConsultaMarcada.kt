/*
 * Wraps one Consulta, read from JSON key consultaMarcada or its alternate exameMarcado.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class ConsultaMarcada(
    @SerializedName(value = "consultaMarcada", alternate = ["exameMarcado"])
    val consultaMarcada: Consulta
)
