/*
 * Address data for a scheduling; cdTipoLogradouro, nmEndereco, dsCEP and dsComplemento may be
 * null, the others not.
 */
package br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model

data class EnderecoAgendamentoResponse(
    val cdTipoLogradouro: String?,
    val nmEndereco: String?,
    val nmBairro: String,
    val nmCidade: String,
    val cdUf: String,
    val dsCEP: String?,
    val dsComplemento: String?
)
