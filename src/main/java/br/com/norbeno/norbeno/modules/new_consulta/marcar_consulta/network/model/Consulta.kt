/*
 * Describes one booked appointment or exam as Gson reads it from JSON. Each property is bound to
 * its JSON key by @SerializedName, and nullable types mark the values the model lets be absent.
 */
package br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model

import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import com.google.gson.annotations.SerializedName

/**
 * Either especialidade or tipoExame can be null. consultaType has no annotation, so Gson matches
 * it by its own name, and because it is a var it can be reassigned after parsing.
 */
data class Consulta(
    @SerializedName("numero") val numero: Int,
    @SerializedName("especialidade") val especialidade: Especialidade?,
    @SerializedName("tipoExame") val tipoExame: TipoExame?,
    @SerializedName("usuario") val usuario: Usuario,
    @SerializedName("status") val status: Int,
    @SerializedName("medico") val medico: Medico,
    @SerializedName("local") val local: Local,
    @SerializedName("data") val data: String?,
    @SerializedName("nmPessoaRazaoSocial") val nomePessoaRazaoSocial: String?,
    @SerializedName("cdSubEspecialidade") val cdSubEspecialidade: String?,
    @SerializedName("dtOperacao") val dtOperacao: String?,
    @SerializedName("dtStatus") val dtStatus: String?,
    @SerializedName("cdOperador") val cdOperador: String?,
    @SerializedName("nuProtocolo") val nuProtocolo: String,
    @SerializedName("cdTipoConfirmacao") val cdTipoConfirmacao: String?,
    @SerializedName("cdOperadorConfirma") val cdOperadorConfirma: String?,
    @SerializedName("dtConfirmacao") val dtConfirmacao: String?,
    @SerializedName("cdOperadorStatus") val cdOperadorStatus: String?,
    var consultaType: ConsultaType
)
