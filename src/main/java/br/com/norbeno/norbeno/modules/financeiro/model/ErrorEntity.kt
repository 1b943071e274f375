package br.com.norbeno.norbeno.modules.financeiro.model

/**
 * The server's explanation of a failed call, carried by NetworkException.error; the financial
 * screens show its message on a 417.
 */
data class ErrorEntity(
    val message: String
)
