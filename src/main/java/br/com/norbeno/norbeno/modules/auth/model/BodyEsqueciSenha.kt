/*
 * Immutable data class pairing a cdPessoa with a celular string.
 */
package br.com.norbeno.norbeno.modules.auth.model

data class BodyEsqueciSenha(val cdPessoa: String, val celular: String)
