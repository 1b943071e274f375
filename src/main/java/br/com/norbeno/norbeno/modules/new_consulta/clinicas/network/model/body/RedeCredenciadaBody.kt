/*
 * Request body fields sent when asking for accredited-network clinics.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.body

data class RedeCredenciadaBody(
    val cdEspecialidade: String,
    val cdUf: String,
    val cdUsuario: String,
    val nmCidade: String
)
