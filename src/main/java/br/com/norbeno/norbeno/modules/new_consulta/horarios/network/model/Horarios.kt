/*
 * Gson response holding per-provider slots, read from key "horariosPrestadores" or its alternate
 * "horariosDisponiveis".
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model

import com.google.gson.annotations.SerializedName

data class Horarios(
    @SerializedName(value = "horariosPrestadores", alternate = ["horariosDisponiveis"])
    val horariosPrestadores: List<PrestadorFisico>
)
