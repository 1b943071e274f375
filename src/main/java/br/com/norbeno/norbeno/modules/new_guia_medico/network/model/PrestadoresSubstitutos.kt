/*
 * Gson maps a substitute provider's codigo and nome here; both stay null when their keys are
 * absent.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import com.google.gson.annotations.SerializedName

data class PrestadoresSubstitutos(

    @SerializedName("codigo")
    var codigo: Int? = null,

    @SerializedName("nome")
    var nome: String? = null
)
