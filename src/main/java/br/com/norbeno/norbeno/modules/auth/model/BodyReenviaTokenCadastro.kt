/*
 * Data class wrapping a single non-null cdPessoa string.
 */
package br.com.norbeno.norbeno.modules.auth.model

data class BodyReenviaTokenCadastro(val cdPessoa: String)
