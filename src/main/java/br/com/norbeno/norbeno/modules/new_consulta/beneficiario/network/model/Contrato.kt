package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model

import com.google.gson.annotations.SerializedName

/**
 * Modelo de dados que representa as informações de um contrato associado
 * a um beneficiário.
 */
data class Contrato(
    @SerializedName("nuTitular")
    val nuTitular: String,
    @SerializedName("nmTitular")
    val nmTitular: String,
    @SerializedName("cdUsuario")
    val cdUsuario: String,
    @SerializedName("tpUsuario")
    val tpUsuario: String,
    @SerializedName("nuCNS")
    val nuCNS: String?,
    @SerializedName("tpDependente")
    val tpDependente: String?,
    @SerializedName("tpPlano")
    val tpPlano: String,
    @SerializedName("nuContrato")
    val nuContrato: String,
    @SerializedName("cdPlano")
    val cdPlano: String,
    @SerializedName("nmPlano")
    val nmPlano: String,
    @SerializedName("registroPlanoAns")
    val registroPlanoAns: String?,
    @SerializedName("nrPlano")
    val nrPlano: String,
    @SerializedName("redePlano")
    val redePlano: String,
    @SerializedName("tpAcomodacao")
    val tpAcomodacao: String,
    @SerializedName("hospEspecial")
    val hospEspecial: String?,
    @SerializedName("flPlanoIntegrado")
    val flPlanoIntegrado: String,
    @SerializedName("logoCarteirinha")
    val logoCarteirinha: String?,
    @SerializedName("dtAdesao")
    val dtAdesao: String,
    @SerializedName("tpContratacao")
    val tpContratacao: String,
    @SerializedName("dtCpt")
    val dtCpt: String?,
    @SerializedName("nmEmpresa")
    val nmEmpresa: String,
    @SerializedName("cdFilial")
    val cdFilial: String,
    @SerializedName("nmFilial")
    val nmFilial: String,
    @SerializedName("nmOpeContratada")
    val nmOpeContratada: String?
)
