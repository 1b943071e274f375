/*
 * This is a Gson model for one entry of a JSON response, with each property bound to the JSON key
 * of the same name.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model

import com.google.gson.annotations.SerializedName

data class ClinicaRedeApoio(
    @field:SerializedName("nomeMedico")
    val nomeMedico: String,
    @field:SerializedName("enderecoComercial")
    val enderecoComercial: String,
    @field:SerializedName("nuEnderecoComercial")
    val nuEnderecoComercial: String,
    @field:SerializedName("complementoEnderecoComercial")
    val complementoEnderecoComercial: String,
    @field:SerializedName("bairro")
    val bairro: String,
    @field:SerializedName("nmCidade")
    val nmCidade: String,
    @field:SerializedName("cdUf")
    val cdUf: String,
    @field:SerializedName("telefone")
    val telefone: String,
    @field:SerializedName("ramal")
    val ramal: String?,
    @field:SerializedName("ordemEndereco")
    val ordemEndereco: String,
    @field:SerializedName("localAtendimento")
    val localAtendimento: String?,
    @field:SerializedName("instrucoes")
    val instrucoes: String
)
