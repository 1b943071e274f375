/*
 * Holds the twelve text fields of a member card for the export dialog and lets them travel inside
 * a Bundle or Intent as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back by position in that same order, so the two lists must always change
 * together. Every field is a non-null String.
 */
package br.com.norbeno.norbeno.modules.carteira.view.dialog

import android.os.Parcel
import android.os.Parcelable

data class ExportarCarteirinhaDialogBundle(
    val plano: String,
    val nomeBeneficiario: String,
    val numeroPlano: String,
    val dataNascimento: String,
    val cns: String,
    val adesao: String,
    val coberturaParcial: String,
    val nomeEmpresa: String,
    val matricula: String,
    val nomePlano: String,
    val operadoraContratada: String,
    val planoIntegrado: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plano)
        parcel.writeString(nomeBeneficiario)
        parcel.writeString(numeroPlano)
        parcel.writeString(dataNascimento)
        parcel.writeString(cns)
        parcel.writeString(adesao)
        parcel.writeString(coberturaParcial)
        parcel.writeString(nomeEmpresa)
        parcel.writeString(matricula)
        parcel.writeString(nomePlano)
        parcel.writeString(operadoraContratada)
        parcel.writeString(planoIntegrado)
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Key for storing this object in a Bundle; the code that writes it and the code that reads
         * it must use the same string.
         */
        const val EXPORTAR_CARTEIRINHA_BUNDLE = "exportar_carteirinha_bundle"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExportarCarteirinhaDialogBundle> {
            override fun createFromParcel(parcel: Parcel): ExportarCarteirinhaDialogBundle {
                // Reads by position in the order writeToParcel wrote; any null read hits !! and
                // throws a NullPointerException instead of building the object.
                return ExportarCarteirinhaDialogBundle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExportarCarteirinhaDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
