/*
 * Maps one JSON unit object to Kotlin fields and derives usable values from its raw text.
 * doubleLatitude and doubleLongitude turn the coordinate strings into doubles, using 0.0 for
 * missing or unreadable values, and hasValidCoordinates relies on that 0.0. The address property
 * joins the text fields into one line.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model

import br.com.norbeno.norbeno.core.util.Mask

import com.google.gson.annotations.SerializedName

data class ClinicaResponse(
    @SerializedName("codigo")
    val codigoPrestadorJuridico: String,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("cep")
    val cep: String?,
    @SerializedName("numero")
    val numero: String?,
    @SerializedName("logradouro")
    val logradouro: String?,
    @SerializedName("complemento")
    val complemento: String?,
    @SerializedName("bairro")
    val bairro: String,
    @SerializedName("nmCidade")
    val cidade: String,
    @SerializedName("cdUf")
    val uf: String,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
){
    /**
     * An exact 0.0 on either axis means no location. For example, latitude "-23.5°" with a null
     * longitude gives -23.5 and 0.0, so the result is false.
     */
    fun hasValidCoordinates(): Boolean = this.doubleLatitude() != 0.0 && this.doubleLongitude() != 0.0

    // Strips the degree sign; unparsable or missing values become 0.0
    fun doubleLatitude(): Double = latitude?.replace("°", "")?.toDoubleOrNull() ?: 0.0

    /**
     * Parses longitude the same way doubleLatitude parses latitude.
     */
    fun doubleLongitude(): Double = longitude?.replace("°", "")?.toDoubleOrNull() ?: 0.0

    /**
     * Rebuilt on every read, with uf appended unformatted and a null numero giving an empty
     * segment between ", " and " - ".
     */
    val address: String
        get() = Mask.toTitleCase(logradouro) + ", " + (numero ?: "") + " - " + Mask.toTitleCase(bairro) + " - " + Mask.toTitleCase(cidade) + " - " + uf
}
