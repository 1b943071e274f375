/*
 * Pairs an authorization's situation text with its status date and turns that text into a drawable
 * icon and a color resource for display. Both lookups compare the text to the same six situation
 * names, ignoring case, and fall back to a default when no name matches. The companion object
 * named CREATOR lets the class travel as a Parcelable.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model

import android.os.Parcel
import android.os.Parcelable
import br.com.norbeno.norbeno.R

data class AuthorizationStatus(
    val dsSituacao: String,
    val dtStatus: String
) : Parcelable {


    /**
     * The text is compared ignoring case, so "Deferido" and "DEFERIDO" both give the checkbox
     * icon. Any unmatched text, including an empty string, gets the same alert icon as
     * "indeferido".
     */
    fun getIcon(): Int {
        return when {
            dsSituacao.equals("recebido",true ) -> {
                R.drawable.ic_email_check_outline
            }
            dsSituacao.equals("indeferido", true) -> {
                R.drawable.ic_alert_circle_outline
            }
            dsSituacao.equals("itens pendentes", true) -> {
                R.drawable.ic_progress_clock
            }
            // The accent must match: "em analise" without it falls through to the else branch.
            dsSituacao.equals("em análise",true) -> {
                R.drawable.ic_file_find
            }
            dsSituacao.equals("encerrado",true) -> {
                R.drawable.ic_progress_alert
            }
            dsSituacao.equals("deferido",true) -> {
                R.drawable.ic_checkbox_marked_circle_outline
            }
            else -> {
                R.drawable.ic_alert_circle_outline
            }
        }
    }

    /**
     * Checks the same names in the same order as getIcon, so a new situation needs a branch in
     * both. Unmatched text falls back to colorPrimary, the same color as "recebido".
     */
    fun getColor(): Int {
        return when {
            dsSituacao.equals("recebido", true) -> {
                R.color.colorPrimary
            }
            dsSituacao.equals("indeferido", true) -> {
                R.color.authorization_indeferida
            }
            dsSituacao.equals("itens pendentes", true) -> {
                R.color.authorization_pendentes
            }
            dsSituacao.equals("em análise",true) -> {
                R.color.authorization_analise
            }
            dsSituacao.equals("encerrado",true) -> {
                R.color.authorization_encerrado
            }
            dsSituacao.equals("deferido",true) -> {
                R.color.authorization_deferida
            }
            else -> {
                R.color.colorPrimary
            }
        }
    }

    /**
     * Reads dsSituacao then dtStatus, matching writeToParcel; !! throws if either was parceled as
     * null.
     */
    companion object CREATOR : Parcelable.Creator<AuthorizationStatus> {
        override fun createFromParcel(parcel: Parcel): AuthorizationStatus {
            return AuthorizationStatus(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthorizationStatus?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The write order must match createFromParcel's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsSituacao)
        parcel.writeString(dtStatus)
    }

    override fun describeContents(): Int {
        return 0
    }
}
