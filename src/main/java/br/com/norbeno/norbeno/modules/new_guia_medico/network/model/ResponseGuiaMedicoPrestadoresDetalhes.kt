package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

/**
 * When the keys are missing, especialidades is empty and informativo is null, so no empty
 * informativo block is shown.
 */
data class ResponseGuiaMedicoPrestadoresDetalhes(

    @SerializedName("especialidades")
    var especialidades: ArrayList<Especialidades> = ArrayList(),

    @SerializedName("informativo")
    var informativo: Informativo? = null

)
