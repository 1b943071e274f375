/*
 * Callback that the contract list uses to report which Contrato row the user tapped.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.adapters

import br.com.norbeno.norbeno.modules.consulta.model.Contrato

interface ContratoClickListener {
    fun onItemClick(uiModel: Contrato)
}
