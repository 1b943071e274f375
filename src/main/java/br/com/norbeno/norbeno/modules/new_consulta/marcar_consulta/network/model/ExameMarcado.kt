/*
 * Wraps a single Exame under the JSON key exameMarcado for Gson.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class ExameMarcado(
    @SerializedName("exameMarcado")
    val exameMarcado: Exame
)
