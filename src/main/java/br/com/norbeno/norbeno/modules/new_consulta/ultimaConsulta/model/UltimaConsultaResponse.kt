/*
 * Holds the list of Consulta records that the latest-consultation endpoints return.
 */
package br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.model

import br.com.norbeno.norbeno.modules.consulta.model.Consulta

data class UltimaConsultaResponse(
    val historicoEspecialidade: List<Consulta>
)
