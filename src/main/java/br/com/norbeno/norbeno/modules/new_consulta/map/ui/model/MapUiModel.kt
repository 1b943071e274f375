/*
 * Carries the marker icon's drawable id and the marker list into MapFragment's arguments. They are
 * flattened as the icon id, the marker count, and then each marker's fields.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.model

import android.os.Parcel
import android.os.Parcelable

data class MapUiModel(
    val markerIcon: Int,
    val markers: List<MarkerUiModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(markerIcon)
        parcel.writeInt(markers.size)
        markers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapUiModel> {
        override fun createFromParcel(parcel: Parcel): MapUiModel {
            return MapUiModel(
                parcel.readInt(),
                mutableListOf<MarkerUiModel>().apply {
                    // The count read here sets how many records follow: 2 reads two
                    // tag-geolocation-title-snippet records, and 0 gives an empty list.
                    val markerUiModelList = List(parcel.readInt()) { _ -> MarkerUiModel.createFromParcel(parcel) }
                    addAll(markerUiModelList)
                }
            )
        }

        override fun newArray(size: Int): Array<MapUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
