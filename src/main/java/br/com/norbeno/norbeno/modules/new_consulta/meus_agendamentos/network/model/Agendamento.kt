/*
 * Describes one scheduled appointment as Gson decodes it, with each property read from the JSON
 * key named in its SerializedName. The alternate names let the same class hold either a
 * consultation record or an exam record. For example, nuExame fills nuConsulta, dtExameMarcado
 * fills dtConsulta and nmTipoExame fills dsEspecialidade. Provider, specialty, address and phone
 * details sit beside these as plain strings or string lists.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model

import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import com.google.gson.annotations.SerializedName

/**
 * Defaults such as the empty text on nmCidade apply when the Kotlin constructor is called without
 * that argument. telemedicina defaults to N and consultaType to null. Neither has a
 * SerializedName, so under default naming Gson matches them by property name.
 */
data class Agendamento(
    @SerializedName("nuConsulta", alternate = ["nuExame"])
    val nuConsulta: Long,
    @SerializedName("cdStatus", alternate = ["status"])
    val cdStatus: String,
    @SerializedName("dtConsulta", alternate = ["dtExameMarcado"])
    val dtConsulta: String,
    @SerializedName("confirmado", alternate = ["flConfirmado"])
    val confirmado: String,
    @SerializedName("nuProtocolo")
    val nuProtocolo: String?,
    @SerializedName("cdPrestadorFisico")
    val cdPrestadorFisico: String,
    @SerializedName("nmPrestadorFisico")
    val nmPrestadorFisico: String,
    @SerializedName("cdPrestadorJuridico")
    val cdPrestadorJuridico: String,
    @SerializedName("nmPrestadorJuridico")
    val nmPrestadorJuridico: String,
    @SerializedName("cdEspecialidade", alternate = ["cdTipoExame"])
    val cdEspecialidade: String,
    @SerializedName("dsEspecialidade", alternate = ["nmTipoExame"])
    val dsEspecialidade: String,

    @SerializedName("cdSubEspecialidade")
    val cdSubEspecialidade: String?,
    @SerializedName("dsSubEspecialidade")
    val dsSubEspecialidade: String?,

    @SerializedName("nmCidade")
    val nmCidade: String? = "",

    @SerializedName("cdUf")
    val cdUf: String? = "",
    @SerializedName("tipoLogradouro")
    val tipoLogradouro: String? = "",
    @SerializedName("logradouro")
    val logradouro: String? = "",
    @SerializedName("numero")
    val numero: String? = "",

    @SerializedName("complemento")
    val complemento: String?,
    @SerializedName("bairro")
    val bairro: String? = "",
    @SerializedName("pontoReferencia")
    val pontoReferencia: String? = "",
    @SerializedName("nuTelefone")
    val nuTelefone: List<String>?,
    @SerializedName("dsEnderecoPrestadorJuridico")
    val enderecoCompleto: String? = "",

    @SerializedName("senhaExame")
    val senhaExame: String?,
    @SerializedName("statusAutorizacao")
    val statusAutorizacao: String?,

    val telemedicina: String? = "N",
    val consultaType: ConsultaType? = null
)
