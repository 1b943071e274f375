/*
 * A rejected parameter and its reason. NetworkErrorMapper uses the reason as the exception
 * message.
 */
package br.com.norbeno.norbeno.core.network.exception

import com.fasterxml.jackson.annotation.JsonProperty

data class InvalidParams(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("reason")
    val reason: String = ""
)
