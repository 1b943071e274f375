/*
 * Holds one prescription as Gson reads it from JSON, with the keys set by @SerializedName instead
 * of the property names. It nests the type, patient, practitioner, specialty and item models, and
 * implements Serializable.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nullable properties may be absent or null in the JSON, and prescription_date is kept as the raw
 * string, unparsed.
 */
data class ReceitaModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("prescription_date")
    var dataTime: String,
    @SerializedName("type")
    var type: ReceitaType,
    @SerializedName("source")
    var source: String,
    @SerializedName("file_path")
    var filePath: String?,
    @SerializedName("signed")
    var signed: String?,
    @SerializedName("patient")
    var paciente: PacienteModel,
    @SerializedName("practitioner")
    var especialista: EspecialistaModel?,
    @SerializedName("specialty")
    var especialidade: EspecialidadeModel?,
    @SerializedName("raw_prescription")
    var prescription: String?,
    @SerializedName("items")
    var medicacaoList: List<MedicacaoModel>,

    ) : Serializable
