/*
 * Carries the data of one consultation flow between screens as a Parcelable value. writeToParcel
 * writes every field in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order through the positional constructor, so the two lists must change together. Defaults
 * let an instance be built with only the fields known so far.
 */
package br.com.norbeno.norbeno.modules.new_consulta.base

import android.os.Parcel
import android.os.Parcelable

data class ConsultaBundle(
    val cdUsuario: String = "",
    val nomeBeneficiario: String = "",
    val codigoEspecialidade: String = "",
    val codigoSubespecialidade: String = "",
    val especialidade: String = "",
    val codigoPrestadorJuridico: String = "",
    val prestadorJuridico: String = "",
    val codigoPrestadorFisico: String = "",
    val prestadorFisico: String = "",
    val cidade: String = "",
    val bairro: String = "",
    val uf: String = "",
    val dataConsulta: String = "",
    val idade: String = "",
    val sexo: String = "",
    val horarioConsulta: String = "",
    val numeroAgendamentoConsulta: Int = -1,
    val numeroProtocolo: String = "",
    val cdAtendimentoAcessoEspecial: String = "T",
    val incluirBairrosVizinhos: String = "N",
    val remarcacao: Boolean = false,
    val nuConsulta: String = "",
    val nuCelular: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order is the parcel layout. Each write must match the read at the same position in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cdUsuario)
        parcel.writeString(nomeBeneficiario)
        parcel.writeString(codigoEspecialidade)
        parcel.writeString(codigoSubespecialidade)
        parcel.writeString(especialidade)
        parcel.writeString(codigoPrestadorJuridico)
        parcel.writeString(prestadorJuridico)
        parcel.writeString(codigoPrestadorFisico)
        parcel.writeString(prestadorFisico)
        parcel.writeString(cidade)
        parcel.writeString(bairro)
        parcel.writeString(uf)
        parcel.writeString(dataConsulta)
        parcel.writeString(idade)
        parcel.writeString(sexo)
        parcel.writeString(horarioConsulta)
        // Written as an int, so the reader uses readInt at this same position.
        parcel.writeInt(numeroAgendamentoConsulta)
        parcel.writeString(numeroProtocolo)
        parcel.writeString(cdAtendimentoAcessoEspecial)
        parcel.writeString(incluirBairrosVizinhos)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (remarcacao) 1 else 0)
        parcel.writeString(nuConsulta)
        parcel.writeString(nuCelular)
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<ConsultaBundle> {
        override fun createFromParcel(parcel: Parcel): ConsultaBundle {
            // All string fields are non-null, so each readString result is asserted with !!. A
            // null string in the parcel throws NullPointerException here.
            return ConsultaBundle(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Android uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ConsultaBundle?> {
            return arrayOfNulls(size)
        }
    }
}
