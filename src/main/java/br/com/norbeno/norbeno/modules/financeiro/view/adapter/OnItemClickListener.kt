/*
 * Callback for a click on a payment-history row, receiving the item and its adapter position.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.adapter

import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento

interface OnItemClickListener {
    fun onItemClick(boleto: ResponseHistoricoPagamento, position: Int)
}
