/*
 * Carries six optional strings that Gson reads from JSON, and passes them between Android
 * components as a Parcelable. CREATOR rebuilds the object on the other side through the Parcel
 * constructor. Adding, removing or reordering a field means editing writeToParcel and that
 * constructor together, or values land in the wrong properties.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("dtatendimento")
    val dtatendimento: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("perguntas")
    val perguntas: String? = null,
    @SerializedName("qtdrespmotivadores")
    val qtdrespmotivadores: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    // Fields are read in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so a field that was never set comes back as null after
     * unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtatendimento)
        parcel.writeString(email)
        parcel.writeString(info)
        parcel.writeString(perguntas)
        parcel.writeString(qtdrespmotivadores)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Values> {
        override fun createFromParcel(parcel: Parcel): Values = Values(parcel)

        override fun newArray(size: Int): Array<Values?> = arrayOfNulls(size)
    }
}
