package br.com.norbeno.norbeno.modules.financeiro.model

/**
 * One year for which an income-tax statement (IR) can be fetched.
 */
data class AnosQuitacaoIR(
    val ano: String
)
