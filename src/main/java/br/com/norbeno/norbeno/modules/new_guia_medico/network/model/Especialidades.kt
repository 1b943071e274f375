/*
 * Gson fills these nullable properties from the JSON keys codigo and descricao.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and absent keys stay null.
 */
data class Especialidades (
    @SerializedName("codigo") var codigo: Int? = null,
    @SerializedName("descricao") var descricao: String? = null
)
