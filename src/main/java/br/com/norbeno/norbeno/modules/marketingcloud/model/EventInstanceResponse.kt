/*
 * Wraps a single eventInstanceId string, this response model's only field.
 */
package br.com.norbeno.norbeno.modules.marketingcloud.model

data class EventInstanceResponse(
    val eventInstanceId : String
)
