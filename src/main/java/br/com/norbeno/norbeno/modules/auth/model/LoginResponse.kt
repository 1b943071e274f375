package br.com.norbeno.norbeno.modules.auth.model

/**
 * Answer of the login (wssrvonline/v1/beneficiario/login/autenticar): the card code of the member
 * who signed in and the code of the person, which callers read as text with toString().
 */
data class LoginResponse(val cdUsuario: String, val cdPessoa: Long)
