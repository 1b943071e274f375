/*
 * Gson maps one response item onto this class through the serialized keys: user, physical
 * provider, legal provider and specialty codes, plus a list of date strings.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.network.model

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("cdUsuario")
    val codigoUsuario: String,

    @SerializedName("cdPrestadorFisico")
    val codigoPrestadorFisico: String,

    @SerializedName("cdPrestadorJuridico")
    val codigoPrestadorJuridico: String,

    @SerializedName("cdEspecialidade")
    val codigoEspecialidade: String,

    @SerializedName("dtConsulta")
    val datasConsulta: List<String>
)
