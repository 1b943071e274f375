/*
 * Parcelable screen state for a clinic list: int title and description, the specialty text, the
 * clinics and an optional map, which isMapValid accepts only when it exists and has at least one
 * marker.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model

import android.os.Parcelable
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MapUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClinicasUiModel(
    val txtDescription : Int,
    val txtEspecialidade : String,
    val txtTitle : Int,
    val clinicas: List<ClinicaUiModel>,
    val mapUiModel: MapUiModel? = null
) : Parcelable {

    fun isMapValid(): Boolean{
        return mapUiModel != null && mapUiModel.markers.isNotEmpty()
    }
}
