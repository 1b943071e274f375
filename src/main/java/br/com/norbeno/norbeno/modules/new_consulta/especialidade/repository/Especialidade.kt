/*
 * Holds one specialty, sub-specialty or exam type the user can choose; only codigo and descricao
 * are required, flags default to false and optional texts to null.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository

data class Especialidade(
    val codigo: String,
    val codigoSubEspecialidade: String = "",
    val descricao: String,
    val flPreparo: Boolean = false,
    val dsPreparo: String? = null,
    val dsInformacaoComplementar: String? = null,
    val flAutorizacao: Boolean = false,
    val flCarencia: Boolean = false,
    val dtCarencia: String? = null,
    val cdProcedimento: String? = null
)
