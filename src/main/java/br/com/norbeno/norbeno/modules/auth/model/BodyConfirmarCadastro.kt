/*
 * Data class where cdUsuario, cpf and cdPessoa default to empty strings.
 */
package br.com.norbeno.norbeno.modules.auth.model

data class BodyConfirmarCadastro (
    val cdUsuario: String? = "",
    val cpf: String? = "",
    val cdPessoa: String = "",
    val dsEmailLogin: String,
    val cdSenha: String,
    val token: String,
    val celular: String
)
