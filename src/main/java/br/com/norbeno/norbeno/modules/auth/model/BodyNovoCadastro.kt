/*
 * Data class of strings in which only cdUsuario and cpf may be null.
 */
package br.com.norbeno.norbeno.modules.auth.model

data class BodyNovoCadastro(
    val cdUsuario: String?,
    val cpf: String?,
    val dsEmailLogin: String,
    val dsEmailLoginConfirmacao: String,
    val identificador: String,
    val dtNascimento: String,
    val celular: String
)
