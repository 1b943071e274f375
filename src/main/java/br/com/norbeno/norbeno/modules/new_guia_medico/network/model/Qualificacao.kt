/*
 * Holds a qualification that Gson reads from cdTipoQualificacao, dsTipoQualificacao and
 * dsEspecialidade, and can be written to and rebuilt from a Parcel through writeToParcel and
 * CREATOR.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Qualificacao(

    @SerializedName("cdTipoQualificacao")
    var codigoQualificacao: Int? = null,

    @SerializedName("dsTipoQualificacao")
    var dsQualificacao: String? = null,

    @SerializedName("dsEspecialidade")
    var Especialidade: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the exact order that CREATOR reads: the flag, the optional code, dsQualificacao,
     * then Especialidade. Changing only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable code
        val codigo = codigoQualificacao
        if (codigo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(codigo)
        }
        out.writeString(dsQualificacao)
        out.writeString(Especialidade)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Qualificacao> =
            object : Parcelable.Creator<Qualificacao> {
                // A 0 flag yields a null code without reading a second int. For example, flag 1
                // followed by 7 gives code 7.
                override fun createFromParcel(parcel: Parcel): Qualificacao {
                    return Qualificacao(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Qualificacao?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
