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
    data class Display<out T:Any>(val data: T):UiState<T>()
    data class Error(
        val code: Int = NO_CODE,
        val message: Int = R.string.something_went_wrong,
        val reason: String? = null
    ):UiState<Nothing>()
}
