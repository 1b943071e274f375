/*
 * Holds one exam-result record read from JSON by Gson. Each property is bound to the JSON key of
 * the same name through @SerializedName. Codes, descriptions and dtLaudo are plain strings, and
 * the date is not parsed here.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills a class like this by reflection when it has no no-arg constructor. A key missing from
 * the JSON then leaves a String as null and an Int as 0, despite the non-null types.
 */
data class ResultadoExame(
        @SerializedName("cdSenha") val cdSenha: String,
        @SerializedName("cdUsuario") val cdUsuario: String,
        @SerializedName("cdPrestadorFisico") val cdPrestadorFisico: String,
        @SerializedName("dsPrestadorFisico") val dsPrestadorFisico: String,
        @SerializedName("cdPrestadorJuridico") val cdPrestadorJuridico: String,
        @SerializedName("dsPrestadorJuridico") val dsPrestadorJuridico: String,
        @SerializedName("cdProcedimento") val cdProcedimento: String,
        @SerializedName("dsProcedimento") val dsProcedimento: String,
        @SerializedName("nuPedido") val nuPedido: Int,
        @SerializedName("cdSenhaResultadoPortal") val cdSenhaResultadoPortal: String,
        @SerializedName("dsLaudo") val dsLaudo: String,
        @SerializedName("dtLaudo") val dtLaudo: String,
        @SerializedName("flTipoExame") val flTipoExame: Int,
        @SerializedName("cdAtendimento") val cdAtendimento: Int,
        @SerializedName("cdOcorrencia") val cdOcorrencia: Int,
        @SerializedName("cdOrdem") val cdOrdem: Int,
        @SerializedName("flBanco") val flBanco: Int,
)
