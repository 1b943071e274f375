package br.com.norbeno.norbeno.modules.financeiro.model

/**
 * One year of the payment history.
 */
data class ResponseAnosHistoricoPagamento(
    val ano: String
)
