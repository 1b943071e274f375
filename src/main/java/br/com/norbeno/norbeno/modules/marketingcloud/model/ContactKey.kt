/*
 * Groups a contact key and event definition key with DataContactKey details.
 */
package br.com.norbeno.norbeno.modules.marketingcloud.model

data class ContactKey(
    val ContactKey: String,
    val EventDefinitionKey: String,
    val Data: DataContactKey
)
