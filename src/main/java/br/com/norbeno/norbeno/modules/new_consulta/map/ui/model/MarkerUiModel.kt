/*
 * Describes one marker as an int tag, a Geolocation, a title and a snippet, parceled in that field
 * order with the geolocation's doubles inlined.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.model

import android.os.Parcel
import android.os.Parcelable

data class MarkerUiModel(
    val tag: Int,
    val geolocation: Geolocation,
    val title: String,
    val snippet: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tag)
        geolocation.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(snippet)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarkerUiModel> {
        /**
         * Reads must follow the write order exactly; both strings come from non-null properties,
         * so the !! holds for data written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MarkerUiModel {
            return MarkerUiModel(
                parcel.readInt(),
                Geolocation.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarkerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
