/*
 * Extension checks that classify a list of beneficiaries by plan type, comparing tipoPlanoC
 * case-insensitively.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario

/**
 * True for any "SAUDE+ODONTO" entry, or when separate "SAUDE" and "odonto" entries both appear;
 * [SAUDE, ODONTO] gives true, [SAUDE] false.
 */
fun List<Beneficiario>.isContratoSaudeOdonto(): Boolean {
    if (this.any { it.tipoPlanoC.equals("SAUDE+ODONTO", ignoreCase = true) })
        return true

    if (this.any { it.tipoPlanoC.equals("SAUDE", ignoreCase = true) })
        if (this.any { it.tipoPlanoC.equals("odonto", ignoreCase = true) })
            return true

    return false
}

fun List<Beneficiario>.isContratoSaudeExclusivo(): Boolean =
    this.any { it.tipoPlanoC.equals("SAUDE", ignoreCase = true) }

fun List<Beneficiario>.isContratoOdontoExclusivo(): Boolean =
    this.any { it.tipoPlanoC.equals("odonto", ignoreCase = true) }
