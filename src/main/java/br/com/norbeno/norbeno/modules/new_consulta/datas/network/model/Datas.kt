/*
 * Gson reads the list from either diasPrestadores or datasDisponiveis, and writes diasPrestadores.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.network.model

import com.google.gson.annotations.SerializedName

data class Datas(
    @SerializedName(alternate = ["datasDisponiveis"], value = "diasPrestadores")
    val datas: List<Data>
)
