package br.com.norbeno.norbeno.modules.auth.model

/**
 * Classe modelo referente ao token do usuário.
 *
 * Constrói o corpo da requisição (result) referente a realizar a consulta de token do usuário.
 *
 * @property access_token possui o token de acesso do usuário
 * @property expires_in possui o tempo de expiração do token
 * @property token_type possui o tipo do token de acesso
 * @property rest_instance_url possui a instancia de acesso a API
 * @property scope possui o escopo do acesso a API
 * @property soap_instance_url possui a instancia de acesso em SOAP a API
 */
data class ResponseToken(val access_token: String,
                         val expires_in: Int,
                         val token_type: String,
                         val rest_instance_url: String,
                         val soap_instance_url: String,
                         val scope: String)
