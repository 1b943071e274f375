package br.com.norbeno.norbeno.modules.auth.model

/**
 * Classe modelo referente ao registro do usuário no app.
 *
 * Constrói o corpo da requisição (result) referente a realizar a consulta de token do usuário.
 *
 * @property numeroRegistro possui o número de registro do token do usuário
 */
data class NumeroRegistro(val numeroRegistro: String)
