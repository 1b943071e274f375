/*
 * Gson model of a token reply, mapping its snake_case JSON keys to camelCase properties.
 */
package br.com.norbeno.norbeno.modules.avaliacao.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property holding null.
 */
data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_in")
    val expiresIn: Int,

    @SerializedName("rest_instance_url")
    val restInstanceUrl: String,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("soap_instance_url")
    val soapInstanceUrl: String,

    @SerializedName("token_type")
    val tokenType: String
)
