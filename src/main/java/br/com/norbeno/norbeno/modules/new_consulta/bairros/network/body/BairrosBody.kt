/*
 * Body holding the UF, city and specialty codes. cdAtendimentoAcessoEspecial defaults to "T" when
 * it is omitted.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body

data class BairrosBody(
    val cdUf: String,
    val nmCidade: String,
    val cdEspecialidade: String,
    val cdSubEspecialidade: String,
    val cdAtendimentoAcessoEspecial: String = "T"
)
