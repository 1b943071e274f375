/*
 * A Throwable carrying an error code, a message and an optional ErrorEntity. As a data class, it
 * compares equal when all three match. unknownError uses code -1 and no entity.
 */
package br.com.norbeno.norbeno.core.network.exception

import br.com.norbeno.norbeno.modules.financeiro.model.ErrorEntity

data class NetworkException(
    val code: Int,
    override val message: String,
    val error: ErrorEntity? = null
) : Throwable() {

    companion object {
        const val UNKNOWN_ERROR = "Unknown error"

        fun unknownError() = NetworkException(
            code = -1,
            message = UNKNOWN_ERROR
        )
    }
}
