/*
 * Lets a consultation request travel between Android components as a Parcel. writeToParcel
 * flattens the seven fields in declaration order, and CREATOR rebuilds the object by reading them
 * back in that same order through the positional constructor.
 */
package br.com.norbeno.norbeno.modules.consulta.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultaDTO(
        val cdPontoEntrada: String = "1",
        val horarioConsulta: String,
        val cdUsuario: String,
        val cdEspecialidade: Int,
        val cdPrestadorJuridico: String,
        val cdPrestadorFisico: String,
        val dtConsulta: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cdPontoEntrada)
        out.writeString(horarioConsulta)
        out.writeString(cdUsuario)
        // cdEspecialidade is the only Int, so it is written with writeInt and must be read with
        // readInt at the same position.
        out.writeInt(cdEspecialidade)
        out.writeString(cdPrestadorJuridico)
        out.writeString(cdPrestadorFisico)
        out.writeString(dtConsulta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultaDTO> {
            override fun createFromParcel(parcel: Parcel): ConsultaDTO {
                return ConsultaDTO(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConsultaDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
