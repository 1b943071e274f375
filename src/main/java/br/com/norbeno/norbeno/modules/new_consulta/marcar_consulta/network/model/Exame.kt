/*
 * Describes one exam record that Gson reads from or writes to JSON, with TipoExame, Usuario,
 * Medico and Local as nested objects. Dates stay as raw strings, so any parsing or formatting
 * happens where they are used.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import com.google.gson.annotations.SerializedName

data class Exame(
    @SerializedName("numero")
    val numero: Int,
    @SerializedName("tipoExame")
    val tipoExame: TipoExame,
    @SerializedName("usuario")
    val usuario: Usuario,
    @SerializedName("status")
    val status: Int,
    @SerializedName("medico")
    val medico: Medico,
    @SerializedName("local")
    val local: Local,
    @SerializedName("data")
    val data: String,
    @SerializedName("nmPessoaRazaoSocial")
    val nomePessoaRazaoSocial: String,
    @SerializedName("cdSubEspecialidade")
    val cdSubEspecialidade: String?,
    @SerializedName("dtOperacao")
    val dtOperacao: String,
    @SerializedName("dtStatus")
    val dtStatus: String?,
    @SerializedName("cdOperador")
    val cdOperador: String,
    @SerializedName("nuProtocolo")
    val nuProtocolo: String,
    @SerializedName("cdTipoConfirmacao")
    val cdTipoConfirmacao: String?,
    @SerializedName("cdOperadorConfirma")
    val cdOperadorConfirma: String?,
    @SerializedName("dtConfirmacao")
    val dtConfirmacao: String?,
    @SerializedName("cdOperadorStatus")
    val cdOperadorStatus: String?
)
