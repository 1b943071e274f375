/*
 * Named HTTP status codes, kept as integer constants for comparing response statuses.
 */
package br.com.norbeno.norbeno.core.network.constants

object HttpErrorCodes {
    const val HTTP_NO_CONTENT = 204
    const val HTTP_PRECON_FAILED = 412
    const val HTTP_EXPECTATION_FAILED = 417
    const val HTTP_NOT_FOUND = 404
    const val HTTP_UNAUTHORIZED = 401
}
