/*
 * Parcelable sealed type for the kind of consulta. Saude carries a teleconsulta flag, while Odonto
 * and Exame are singletons. Each subtype writes exactly one Int to the parcel, and its CREATOR
 * reads exactly one back, which keeps the parcel's read position aligned.
 */
package br.com.norbeno.norbeno.modules.new_consulta

import android.os.Parcel
import android.os.Parcelable

sealed class ConsultaType : Parcelable {

    data class Saude(val teleconsulta: Boolean = false) : ConsultaType() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as 1 or 0, and on read any nonzero value becomes true, so writing
            // Saude(true) reads back as Saude(true).
            parcel.writeInt(if (teleconsulta) 1 else 0)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Saude> {
                override fun createFromParcel(parcel: Parcel) = Saude(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Saude?>(size)
            }
        }
    }

    object Odonto: ConsultaType() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Odonto> {
            // The placeholder Int is read and discarded so the singleton instance itself is
            // returned.
            override fun createFromParcel(parcel: Parcel) = Odonto.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Odonto?>(size)
        }
    }

    object Exame: ConsultaType() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Exame> {
            override fun createFromParcel(parcel: Parcel) = Exame.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Exame?>(size)
        }
    }

}
