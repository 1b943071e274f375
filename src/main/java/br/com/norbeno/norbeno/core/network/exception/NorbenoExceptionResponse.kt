/*
 * Top-level JSON wrapper whose "error" object NetworkErrorMapper unpacks.
 */
package br.com.norbeno.norbeno.core.network.exception

import com.fasterxml.jackson.annotation.JsonProperty

data class NorbenoExceptionResponse(
    @JsonProperty("error")
    val error: NetworkError
)
