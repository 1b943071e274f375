/*
 * Maps a qualification's numeric code to the drawable resource id of its icon. The known codes are
 * companion constants with gaps between them. Any other code, such as 2 to 5, 11, or anything
 * above 15, falls back to the ACREDITACAO icon.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.Qualificacao

class QualificacoesHelper {

    companion object {
        /**
         * These values are matched against codigoQualificacao. They are not contiguous, so missing
         * numbers use the fallback icon.
         */
        const val ACREDITACAO = 1
        const val COMUNICACAO_DE_EVENTOS_ADVERSOS = 6
        const val PROFISSIONAL_COM_ESPECIALIZACAO = 7
        const val PROFISSIONAL_COM_RESIDENCIA = 8
        const val ESPECIALISTA = 9
        const val QUALIDADE_MONITORADA = 10
        const val CERTIFICACAO_OUTROS_PROGRAMAS_QUALIDADE = 12
        const val ISO_9001_I = 13
        const val DOUTORADO_OU_POS = 14
        const val MESTRE = 15
    }

    /**
     * Keeps no state, so any instance gives the same result. For example, code 9 yields ic_icon_e,
     * while code 11 falls through to ic_icon_a.
     */
    fun getIcon(qualificacao: Qualificacao): Int = when (qualificacao.codigoQualificacao) {
        ACREDITACAO -> R.drawable.ic_icon_a
        COMUNICACAO_DE_EVENTOS_ADVERSOS -> R.drawable.ic_icon_n
        PROFISSIONAL_COM_ESPECIALIZACAO -> R.drawable.ic_icon_p
        PROFISSIONAL_COM_RESIDENCIA -> R.drawable.ic_icon_r
        ESPECIALISTA -> R.drawable.ic_icon_e
        QUALIDADE_MONITORADA -> R.drawable.ic_icon_q
        CERTIFICACAO_OUTROS_PROGRAMAS_QUALIDADE -> R.drawable.ic_icon_g
        ISO_9001_I -> R.drawable.ic_icon_i
        DOUTORADO_OU_POS -> R.drawable.ic_icon_d
        MESTRE -> R.drawable.ic_icon_m
        else -> R.drawable.ic_icon_a
    }
}
