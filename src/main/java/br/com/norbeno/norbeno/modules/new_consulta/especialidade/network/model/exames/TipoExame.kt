/*
 * Describes one exam type as Gson reads it from JSON: its code and description, a preparation flag
 * with text, extra information, authorization and waiting-period flags, and a procedure code, each
 * bound through its SerializedName key.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.exames

import com.google.gson.annotations.SerializedName

data class TipoExame (
    @SerializedName("cdTipoExame")
    val cdTipoExame: String,
    @SerializedName("dsTipoExame")
    val dsTipoExame: String,
    @SerializedName("flPreparo")
    val flPreparo: Boolean,
    @SerializedName("dsPreparo")
    val dsPreparo: String,
    @SerializedName("dsInformacaoComplementar")
    val dsInformacaoComplementar: String,
    @SerializedName("flAutorizacao")
    val flAutorizacao: Boolean,
    @SerializedName("flCarencia")
    val flCarencia: Boolean,
    @SerializedName("dtCarencia")
    val dtCarencia: String,
    @SerializedName("cdProcedimento")
    val cdProcedimento: String
)
