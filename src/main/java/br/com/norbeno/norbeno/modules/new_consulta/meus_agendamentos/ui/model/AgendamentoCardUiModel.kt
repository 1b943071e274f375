/*
 * Holds the display data for one appointment card row and lets it pass through an Android Parcel.
 * The constructor fixes the base type to CONSULTA_CARD, so that value is never written to the
 * parcel. A Parcel has no field names, so writeToParcel and CREATOR.createFromParcel must handle
 * the properties in the same order and with the same types. Adding, removing or reordering a
 * property means changing both methods together.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

import android.os.Parcel
import android.os.Parcelable
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType

data class AgendamentoCardUiModel(
    val codigoBeneficiario: String,
    val agendamentoIcon: Int,
    val iconBackground: Int,
    val cardBackground: Int,
    val backgroundColor: Int,
    val especialidade: String,
    val cdEspecialidade: String,
    val dataHora: String,
    val nomeBeneficiario: String,
    val nomePrestadorFisico: String,
    val nomePrestadorJuridico: String,
    val cdSubespecialidade: String,
    val codigoMarcacao: String,
    val protocolo: String?,
    val endereco: String,
    val cdUf: String?,
    val nmCidade: String?,
    val bairro: String,
    val confirmado: Boolean,
    val sexo: String,
    val idade: String,
    val consultaType: ConsultaType
) : BaseAgendamentoUiModel(
    CONSULTA_CARD
), Parcelable {

    /**
     * Writes each property in constructor order. Only protocolo, cdUf and nmCidade can be null
     * here, since every other string property has a non-null type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoBeneficiario)
        parcel.writeInt(agendamentoIcon)
        parcel.writeInt(iconBackground)
        parcel.writeInt(cardBackground)
        parcel.writeInt(backgroundColor)
        parcel.writeString(especialidade)
        parcel.writeString(cdEspecialidade)
        parcel.writeString(dataHora)
        parcel.writeString(nomeBeneficiario)
        parcel.writeString(nomePrestadorFisico)
        parcel.writeString(nomePrestadorJuridico)
        parcel.writeString(cdSubespecialidade)
        parcel.writeString(codigoMarcacao)
        parcel.writeString(protocolo)
        parcel.writeString(endereco)
        parcel.writeString(cdUf)
        parcel.writeString(nmCidade)
        parcel.writeString(bairro)
        // The Boolean is written as 1 or 0, and the reader turns any nonzero value back into true.
        parcel.writeInt(if (confirmado) 1 else 0)
        parcel.writeString(sexo)
        parcel.writeString(idade)
        // ConsultaType is written last as a nested Parcelable, so it must implement Parcelable
        // itself; flags are passed through unchanged.
        parcel.writeParcelable(consultaType, flags)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgendamentoCardUiModel> {
        /**
         * Reads the values back in write order. The !! on a non-null string throws if the parcel
         * held null at that spot, while the three nullable strings are taken as they are. This
         * class's loader is used to find the nested ConsultaType.
         */
        override fun createFromParcel(parcel: Parcel): AgendamentoCardUiModel {
            return AgendamentoCardUiModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AgendamentoCardUiModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AgendamentoCardUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
