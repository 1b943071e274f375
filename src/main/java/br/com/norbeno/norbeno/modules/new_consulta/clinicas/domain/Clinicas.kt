/*
 * Holds one result as a ClinicaType tag plus three typed lists. Every list defaults to empty, so a
 * value can be built with just one list set and the others read as empty rather than null.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain

import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeApoio
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeCredenciada
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse

data class Clinicas(
    val type: ClinicaType,
    val clinicasRedePropria: List<ClinicaResponse> = emptyList(),
    val clinicasRedeApoio: List<ClinicaRedeApoio> = emptyList(),
    val clinicasRedeCredenciada: List<ClinicaRedeCredenciada> = emptyList()
)
