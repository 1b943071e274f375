/*
 * Holds a detail record that Gson builds from JSON, where each @SerializedName ties a property to
 * its JSON key.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model

import com.google.gson.annotations.SerializedName

/**
 * The endereco object and each Contrato entry are parsed as nested JSON objects, and telefones and
 * emails as plain string lists; inadimplente and the fl-prefixed flags stay strings exactly as
 * sent, so any check on them compares text.
 */
data class DetalhamentoBeneficiario(
    @SerializedName("cdPessoa") val cdPessoa: String,
    @SerializedName("nuTitular") val nuTitular: String,
    @SerializedName("cdUsuario") val cdUsuario: String,
    @SerializedName("endereco") val endereco: Endereco,
    @SerializedName("telefones") val telefones: List<String>,
    @SerializedName("emails") val emails: List<String>,
    @SerializedName("contratos") val contratos: List<Contrato>,
    @SerializedName("nmTitularContrato") val nmTitularContrato: String,
    @SerializedName("inadimplente") val inadimplente: String,
    @SerializedName("flNascerBem") val flNascerBem: String,
    @SerializedName("flViverBem") val flViverBem: String,
    @SerializedName("flMedicoFamilia") val flMedicoFamilia: String,
    @SerializedName("flPlanoSomenteHospitalar") val flPlanoSomenteHospitalar: String,
    @SerializedName("flPad") val flPad: String,
    @SerializedName("flAdministradora") val flAdministradora: String
)
