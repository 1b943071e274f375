/*
 * Callback through which a beneficiary row reports the Beneficiario that was tapped.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario

interface BeneficiarioClickListener {
    fun onItemClick(beneficiario: Beneficiario)
}
