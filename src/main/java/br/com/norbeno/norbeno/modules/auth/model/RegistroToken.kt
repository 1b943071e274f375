package br.com.norbeno.norbeno.modules.auth.model

/**
 * Classe modelo referente ao registro do token do usuário.
 *
 * Constrói o corpo da requisição (result) referente a realizar a consulta de token do usuário.
 *
 * @property registroToken possui o token do registro do usuário
 */
data class RegistroToken(val registroToken: NumeroRegistro)
