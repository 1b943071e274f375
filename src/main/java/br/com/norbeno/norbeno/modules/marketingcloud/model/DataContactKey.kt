/*
 * Holds cdPessoa, phone, device id and email as plain strings.
 */
package br.com.norbeno.norbeno.modules.marketingcloud.model

data class DataContactKey(
    val cdPessoa:String,
    val telefone:String,
    val deviceid:String,
    val email:String
)
