/*
 * Holds one contract record that Gson fills from the JSON keys named in @SerializedName, and makes
 * it Parcelable so it can be passed between Android components. writeToParcel writes all 24 fields
 * as strings in constructor order, and CREATOR.createFromParcel reads them back positionally in
 * that same order, so the two lists must change together. A few getters expose some fields under
 * longer names.
 */
package br.com.norbeno.norbeno.modules.consulta.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Constructor parameter order is the parcel order, because createFromParcel passes values by
 * position. Reordering or adding a parameter means editing both parcel methods the same way. Some
 * Kotlin names differ from their JSON keys, such as tipoPlano for tpPlano and numeroContrato for
 * nuContrato.
 */
data class Contrato (

    @SerializedName("nuTitular")
    val nuTitular : String,

    @SerializedName("nmTitular")
    val nmTitular : String,

    @SerializedName("cdUsuario")
    val cdUsuario : String,

    @SerializedName("tpUsuario")
    val tpUsuario : String,

    @SerializedName("nuCNS")
    val nuCNS: String?,

    @SerializedName("tpDependente")
    val tpDependente : String?,

    @SerializedName("tpPlano")
    val tipoPlano : String,

    @SerializedName("nuContrato")
    val numeroContrato : String,

    @SerializedName("cdPlano")
    val cdPlano : String,

    @SerializedName("nmPlano")
    val nmPlano : String,

    @SerializedName("registroPlanoAns")
    val registroPlanoAns : String?,

    @SerializedName("nrPlano")
    val nrPlano : String,

    @SerializedName("redePlano")
    val redePlano : String,

    @SerializedName("tpAcomodacao")
    val tpAcomodacao : String,

    @SerializedName("hospEspecial")
    val hospEspecial : String?,

    @SerializedName("logoCarteirinha")
    val logoCarteirinha : String?,

    @SerializedName("dtAdesao")
    val dtAdesao : String,

    @SerializedName("tpContratacao")
    val tpContratacao : String,

    @SerializedName("dtCpt")
    val dtCpt: String?,

    @SerializedName("nmEmpresa")
    val nmEmpresa : String,

    @SerializedName("cdFilial")
    val cdFilial : String,

    @SerializedName("flPlanoIntegrado")
    val flPlanoIntegrado : String,

    @SerializedName("nmFilial")
    val nmFilial : String,

    @SerializedName("nmOpeContratada")
    val nmOpeContratada : String?

    ) : Parcelable {

    // Alternative names for some of the fields above
    val nomePlano: String
        get() = nmPlano

    val tipoContratacao: String
        get() = tpContratacao

    val nomeReduzidoPlano: String
        get() = nrPlano

    val tipoUsuario: String
        get() = tpUsuario

    // Every field goes out as a string, and writeString also accepts null, so nullable fields such
    // as nuCNS or dtCpt come back as null. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nuTitular)
        parcel.writeString(nmTitular)
        parcel.writeString(cdUsuario)
        parcel.writeString(tpUsuario)
        parcel.writeString(nuCNS)
        parcel.writeString(tpDependente)
        parcel.writeString(tipoPlano)
        parcel.writeString(numeroContrato)
        parcel.writeString(cdPlano)
        parcel.writeString(nmPlano)
        parcel.writeString(registroPlanoAns)
        parcel.writeString(nrPlano)
        parcel.writeString(redePlano)
        parcel.writeString(tpAcomodacao)
        parcel.writeString(hospEspecial)
        parcel.writeString(logoCarteirinha)
        parcel.writeString(dtAdesao)
        parcel.writeString(tpContratacao)
        parcel.writeString(dtCpt)
        parcel.writeString(nmEmpresa)
        parcel.writeString(cdFilial)
        parcel.writeString(flPlanoIntegrado)
        parcel.writeString(nmFilial)
        parcel.writeString(nmOpeContratada)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
    // instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<Contrato> {
        /**
         * Reads the strings in exactly the order writeToParcel wrote them. Positions 5, 6, 11, 15,
         * 16, 19 and 24 are nullable and read as-is. Every other position uses !!, which throws
         * NullPointerException if the string read there is null.
         */
        override fun createFromParcel(parcel: Parcel): Contrato {
            return Contrato(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill. For example, size 3 gives [null,
         * null, null].
         */
        override fun newArray(size: Int): Array<Contrato?> {
            return arrayOfNulls(size)
        }
    }
}
