/*
 * Maps an authorization's status text to the drawable and color resource ids used by the list
 * rows. getIcon and getColor check the same six statuses in the same order, ignoring case. Any
 * status outside that set falls to the else branch in both.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model.helper

import br.com.norbeno.norbeno.R

class AutorizationHelper {

    /**
     * These are the status strings compared against the incoming text. EM_ANALISE contains an
     * accented letter, so "em analise" spelled without the accent matches none of them.
     */
    companion object {
        const val RECEBIDO = "recebido"
        const val EM_ANALISE = "em análise"
        const val DEFERIDO = "deferido"
        const val INDEFERIDO = "indeferido"
        const val ITENS_PENDENTES = "itens pendentes"
        const val ENCERRADO = "encerrado"
    }

    /**
     * For example, "DEFERIDO" equals DEFERIDO when case is ignored, so it returns the checkbox
     * icon. An unknown status returns the same icon as INDEFERIDO.
     */
    fun getIcon(dsSituacao: String): Int = when {
        dsSituacao.equals(RECEBIDO, true) -> R.drawable.ic_email_check_outline
        dsSituacao.equals(INDEFERIDO, true) -> R.drawable.ic_alert_circle_outline
        dsSituacao.equals(ITENS_PENDENTES, true) -> R.drawable.ic_progress_clock
        dsSituacao.equals(EM_ANALISE, true) -> R.drawable.ic_file_find
        dsSituacao.equals(ENCERRADO, true) -> R.drawable.ic_progress_alert
        dsSituacao.equals(DEFERIDO, true) -> R.drawable.ic_checkbox_marked_circle_outline
        else -> R.drawable.ic_alert_circle_outline
    }

    fun getColor(dsSituacao: String): Int = when {
        dsSituacao.equals(RECEBIDO, true) -> R.color.colorPrimary
        dsSituacao.equals(INDEFERIDO, true) -> R.color.authorization_indeferida
        dsSituacao.equals(ITENS_PENDENTES, true) ->  R.color.authorization_pendentes
        dsSituacao.equals(EM_ANALISE, true) ->  R.color.authorization_analise
        dsSituacao.equals(ENCERRADO, true) ->  R.color.authorization_encerrado
        dsSituacao.equals(DEFERIDO, true) ->  R.color.authorization_deferida
        else -> R.color.colorPrimary
    }
}
