package br.com.norbeno.norbeno.core.base.state

import br.com.norbeno.norbeno.R

private const val NO_CODE = -1

/**
 * Error's message is a string resource id, and code stays NO_CODE (-1) unless a caller supplies
 * one.
 */
sealed class UiState<out T:Any?>{
    object Empty: UiState<Nothing>()
    object Loading: UiState<Nothing>()
    object Init: UiState<Nothing>()
    data class Display<out T:Any>(val data: T):UiState<T>()
    data class Error(
        val code: Int = NO_CODE,
        val message: Int = R.string.something_went_wrong,
        val reason: String? = null
    ):UiState<Nothing>() {
        // The other names callers give message (errorTextRes, errorMsg: a string resource) and
        // reason (title, errorMessage, or a text message: the server's words).
        companion object {
            operator fun invoke(code: Int = NO_CODE, errorTextRes: Int) = Error(code, errorTextRes)
            operator fun invoke(errorMsg: Int) = Error(message = errorMsg)
            operator fun invoke(title: String?) = Error(reason = title)
            operator fun invoke(code: Int, errorMessage: String?) = Error(code, reason = errorMessage)
            operator fun invoke(message: String, code: Int = NO_CODE) = Error(code, reason = message)
        }
    }
}
