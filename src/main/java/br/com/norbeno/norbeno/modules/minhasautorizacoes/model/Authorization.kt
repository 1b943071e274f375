/*
 * Holds one authorization record read from JSON by Gson, whose @SerializedName keys fill the
 * constructor fields. It shows that record to a list adapter through
 * SolicitacaoAutorizacoesAdapterViewInterface, and it can travel between Android components as a
 * Parcelable. The adapter properties either map straight to renamed fields or, for the timeline
 * date, parse dtTimeline and format it again. Parceling writes and reads the fields in constructor
 * order, so the two lists must stay aligned.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("ParcelCreator")
data class Authorization(
    @SerializedName("autorizacaoSenha") val autorizacaoSenha: String,
    @SerializedName("cdSenha") val cdSenha: String,
    @SerializedName("cdProcedimento") val cdProcedimento: String,
    @SerializedName("codPrestador") val codPrestador: Int,
    @SerializedName("prestadorJuridico") val prestadorJuridico: String,
    @SerializedName("codigoStatus", alternate = [])val codigoStatus: String,
    @SerializedName("endPrestador") val endPrestador: String,
    @SerializedName("telPrestador") val telPrestador: String,
    @SerializedName("dtSolicitacao") val dtSolicitacao: String,
    @SerializedName("dtValidade") val dtValidade: String,
    @SerializedName("dsTipoExame") override var dsTipoExame: String,
    @SerializedName("status", alternate = []) override var status: String,
    @SerializedName("protocolo") override var protocolo: String,
    @SerializedName("dtAutorizacao") override var dtAutorizacao: String,
    @SerializedName("historicoTimeline", alternate = []) override var historicoTimeline: String,
    @SerializedName("dtTimeline") val dtTimeline: String,
    override var dsPrestador: String
) : Parcelable, SolicitacaoAutorizacoesAdapterViewInterface {

    /**
     * Exposes autorizacaoSenha under the name the adapter interface expects.
     */
    override val senhaAutorizacao: String get() {
        return autorizacaoSenha
    }

    /**
     * Exposes prestadorJuridico as the interface's prestador value.
     */
    override val prestador: String get() {
        return prestadorJuridico
    }

    // Falls back to the current time when dtTimeline can't be parsed.
    private fun getDateTimeLine(): Date {
        // The quoted ' ' makes the parser require a single literal space between the date part and
        // the time part, with seconds included.
        val lDateFormat = SimpleDateFormat("dd/MM/yyyy' 'HH:mm:ss")
        return try {
            lDateFormat.parse(dtTimeline)
        } catch (e: ParseException) {
            e.printStackTrace()
            Calendar.getInstance().time
        }

    }

    override val formatedDateTimeLine: String get() {
        // Re-renders the parsed timeline as day/month/year, a literal " - ", then hours:minutes.
        // Seconds are dropped, and text that can't be parsed shows the current time instead.
        return SimpleDateFormat("dd/MM/yyyy' - 'HH:mm").format(getDateTimeLine())
    }



    /**
     * Fields are written in constructor order. createFromParcel reads them back positionally, so
     * adding or reordering a field here without mirroring it there shifts values into the wrong
     * properties. codPrestador is the one Int, written with writeInt at its fixed slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(autorizacaoSenha)
        parcel.writeString(cdSenha)
        parcel.writeString(cdProcedimento)
        parcel.writeInt(codPrestador)
        parcel.writeString(prestadorJuridico)
        parcel.writeString(codigoStatus)
        parcel.writeString(endPrestador)
        parcel.writeString(telPrestador)
        parcel.writeString(dtSolicitacao)
        parcel.writeString(dtValidade)
        parcel.writeString(dsTipoExame)
        parcel.writeString(status)
        parcel.writeString(protocolo)
        parcel.writeString(dtAutorizacao)
        parcel.writeString(historicoTimeline)
        parcel.writeString(dtTimeline)
        parcel.writeString(dsPrestador)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val serialVersionUID = -7586859037003303059L

        @JvmField
        val CREATOR: Parcelable.Creator<Authorization> = object : Parcelable.Creator<Authorization> {
            override fun createFromParcel(parcel: Parcel): Authorization {
                // Reads follow writeToParcel's order exactly. Each !! throws NullPointerException
                // if a null string was parceled, because every constructor parameter is non-null.
                return Authorization(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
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
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Authorization?> {
                return arrayOfNulls(size)
            }
        }
    }
}
