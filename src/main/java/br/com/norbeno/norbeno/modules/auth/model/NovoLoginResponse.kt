package br.com.norbeno.norbeno.modules.auth.model

/**
 * Answer of the sign-up check (wssrvonline/v2/login/cadastros/validacao). The sign-up goes on only
 * when cdPessoa is present and not empty.
 */
data class NovoLoginResponse(val cdPessoa: String?)
