/*
 * Data class of three mutable strings named like OAuth 2.0 token-request parameters.
 */
package br.com.norbeno.norbeno.modules.auth.model

data class CredentialMarketingCloud(var grant_type: String, var client_id: String, var client_secret: String)
