/*
 * Gson model of an exam type, where only descricaoPreparo and dsInformacaoComplementar are
 * nullable, so callers must handle their absence.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class TipoExame(
    @SerializedName("codigo")
    val codigo: Int,
    @SerializedName("descricao")
    val descricao: String,
    @SerializedName("descricaoPreparo")
    val descricaoPreparo: String?,
    @SerializedName("dsInformacaoComplementar")
    val dsInformacaoComplementar: String?,
    @SerializedName("cdProcedimento")
    val cdProcedimento: String
)
