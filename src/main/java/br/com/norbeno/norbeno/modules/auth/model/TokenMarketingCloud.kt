package br.com.norbeno.norbeno.modules.auth.model

/**
 * Classe modelo referente ao token do marketing cloud do usuário.
 *
 * @property responseToken recebe classe do tipo responseToken contendo os dados para o acesso ao cloud
 */
data class TokenMarketingCloud(val responseToken: ResponseToken)
