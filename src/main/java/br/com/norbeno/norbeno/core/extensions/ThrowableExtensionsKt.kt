/*
 * Narrows any throwable to a NetworkException, falling back to unknownError().
 */
package br.com.norbeno.norbeno.core.extensions

import br.com.norbeno.norbeno.core.network.exception.NetworkException

fun Throwable.networkError(): NetworkException = takeIf { it is NetworkException }
    ?.let { it as NetworkException } ?: NetworkException.unknownError()
