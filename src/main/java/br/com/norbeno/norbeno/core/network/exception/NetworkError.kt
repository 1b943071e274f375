/*
 * The error object inside an error response. NetworkErrorMapper reads only code and
 * invalidParams.reason. Code defaults to -1, the same value unknownError uses.
 */
package br.com.norbeno.norbeno.core.network.exception

import com.fasterxml.jackson.annotation.JsonProperty

data class NetworkError(
    @JsonProperty("type")
    val type: String = "",
    @JsonProperty("title")
    val title: String = "",
    @JsonProperty("invalidParams")
    val invalidParams: InvalidParams,
    @JsonProperty("instance")
    val instance: String = "",
    @JsonProperty("code")
    val code: Int = -1
)
