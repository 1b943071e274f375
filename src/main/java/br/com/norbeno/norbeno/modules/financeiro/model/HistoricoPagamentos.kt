/*
 * Holds the payment-history response as a list of ResponseHistoricoPagamento entries.
 */
package br.com.norbeno.norbeno.modules.financeiro.model

data class HistoricoPagamentos(
    val historico: List<ResponseHistoricoPagamento>
)
