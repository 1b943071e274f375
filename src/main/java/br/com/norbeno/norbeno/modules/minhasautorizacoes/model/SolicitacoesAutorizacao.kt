/*
 * Holds one authorization request as read from JSON and presents it through
 * SolicitacaoAutorizacoesAdapterViewInterface by mapping that interface's members onto its own
 * fields. It reformats the timeline timestamp for display. It also writes the whole request,
 * nested Authorization items included, to an Android Parcel and rebuilds it from one.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SolicitacoesAutorizacao(
    @Expose @SerializedName("nuControle") var nuControle: String,
    @Expose @SerializedName("dtSolicitacao") var dtSolicitacao: String,
    @Expose @SerializedName("nuFone") var nuFone: String,
    @Expose @SerializedName("dsEmail") var dsEmail: String,
    @Expose @SerializedName("dsSituacao") var dsSituacao: String,
    @Expose @SerializedName("dsPrestador") override var dsPrestador: String,
    @Expose @SerializedName("protocolo") override var protocolo: String,
    @Expose @SerializedName("historicoTimeline") override var historicoTimeline: String,
    @Expose @SerializedName("dtTimeline") var dtTimeline: String,
    @Expose @SerializedName("autorizacoes") var autorizacoes: MutableList<Authorization> = ArrayList(),
    override var dsTipoExame: String
) : Parcelable, SolicitacaoAutorizacoesAdapterViewInterface {

    /**
     * Reads return dtSolicitacao, and the setter discards its argument, so assigning dtAutorizacao
     * leaves the object unchanged.
     */
    override var dtAutorizacao: String
        get() = this.dtSolicitacao
        set(dtAutorizacao) {}

    /**
     * Reads return the raw dtTimeline string, and assignments are ignored in the same way as for
     * dtAutorizacao.
     */
    override var status: String
        get() = this.dtTimeline
        set(status) {}

    override val senhaAutorizacao: String
        get() = this.nuControle

    override val prestador: String
        get() = this.dsPrestador

    // Falls back to the current time when dtTimeline cannot be parsed
    private val dateTimeLine: Date
        get() {
            // Parses with the default locale and time zone, and builds a new formatter on each
            // access so no instance is shared between callers.
            val sdf = SimpleDateFormat("dd/MM/yyyy' 'HH:mm:ss")
            val date: Date = try {
                sdf.parse(this.dtTimeline)
            } catch (e: ParseException) {
                e.printStackTrace()
                Calendar.getInstance().time
            }
            return date
        }

    override val formatedDateTimeLine: String
        get() {
            // Drops the seconds from the parsed value: a timeline time of 14:30:45 renders as
            // 14:30. An unparseable dtTimeline shows the current time instead.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy' - 'HH:mm")
            return simpleDateFormat.format(this.dateTimeLine)
        }

    /**
     * The order of writes here is the wire format and must match createFromParcel step for step; a
     * write added, removed or reordered without its matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nuControle)
        parcel.writeString(dtSolicitacao)
        parcel.writeString(nuFone)
        parcel.writeString(dsEmail)
        parcel.writeString(dsSituacao)
        parcel.writeString(dsPrestador)
        parcel.writeString(protocolo)
        parcel.writeString(historicoTimeline)
        parcel.writeString(dtTimeline)
        // Writes the count first, then each item inline with no per-item header, so the reader
        // knows how many records to consume. For example, two items give the int 2, then two
        // Authorization records, then dsTipoExame.
        parcel.writeInt(autorizacoes.size)
        for (authorization in autorizacoes) {
            authorization.writeToParcel(parcel, flags)
        }
        parcel.writeString(dsTipoExame)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val serialVersionUID = -1812782428576818164L

        @JvmField val CREATOR: Parcelable.Creator<SolicitacoesAutorizacao> = object : Parcelable.Creator<SolicitacoesAutorizacao> {
            override fun createFromParcel(parcel: Parcel): SolicitacoesAutorizacao {
                // Each !! throws NullPointerException if the parcel holds a null string at this
                // position.
                val nuControle = parcel.readString()!!
                val dtSolicitacao = parcel.readString()!!
                val nuFone = parcel.readString()!!
                val dsEmail = parcel.readString()!!
                val dsSituacao = parcel.readString()!!
                val dsPrestador = parcel.readString()!!
                val protocolo = parcel.readString()!!
                val historicoTimeline = parcel.readString()!!
                val dtTimeline = parcel.readString()!!
                val size = parcel.readInt()
                val autorizacoes = ArrayList<Authorization>(size)
                for (i in 0 until size) {
                    // Reads each nested record with Authorization's own creator, consuming exactly
                    // what that class's writeToParcel produced, so dsTipoExame is read from the
                    // right position afterwards.
                    autorizacoes.add(Authorization.CREATOR.createFromParcel(parcel))
                }
                val dsTipoExame = parcel.readString()!!
                return SolicitacoesAutorizacao(
                    nuControle, dtSolicitacao, nuFone, dsEmail, dsSituacao, dsPrestador,
                    protocolo, historicoTimeline, dtTimeline, autorizacoes, dsTipoExame
                )
            }

            override fun newArray(size: Int): Array<SolicitacoesAutorizacao?> {
                return arrayOfNulls(size)
            }
        }
    }
}
