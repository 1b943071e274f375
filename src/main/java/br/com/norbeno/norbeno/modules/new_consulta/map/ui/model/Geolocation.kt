/*
 * Holds a latitude and longitude as a Parcelable, written as two doubles and read back in the same
 * order.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.model

import android.os.Parcel
import android.os.Parcelable

data class Geolocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * MarkerUiModel calls this directly, so no class name is written before the two doubles.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Geolocation> {
        override fun createFromParcel(parcel: Parcel): Geolocation {
            return Geolocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Geolocation?> {
            return arrayOfNulls(size)
        }
    }
}
