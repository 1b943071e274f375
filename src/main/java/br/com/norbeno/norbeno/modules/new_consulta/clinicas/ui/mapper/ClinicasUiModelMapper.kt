package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.Clinicas
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeApoio
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeCredenciada
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicaUiModel
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.Geolocation
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MapUiModel
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MarkerUiModel

/**
 * Builds the screen model from the clinic type. All three types share the same title and button
 * strings. Only CLINICA_NORMAL also gets a map.
 */
class ClinicasUiModelMapper {

    fun toUiModel(
        clinicas: Clinicas,
        especialidade: String
    ): ClinicasUiModel {
        return when (clinicas.type) {
            ClinicaType.REDE_APOIO -> {
                ClinicasUiModel(
                    titleRes = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    especialidadeString = especialidade,
                    buttonRes = R.string.escolha_o_local,
                    clinicasUiModel = mapClinicasRedeApoio(clinicas.clinicasRedeApoio),
                )
            }
            ClinicaType.REDE_CREDENCIADA -> {
                ClinicasUiModel(
                    titleRes = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    especialidadeString = especialidade,
                    buttonRes = R.string.escolha_o_local,
                    clinicasUiModel = mapClinicasRedeCredenciada(clinicas.clinicasRedeCredenciada),
                )
            }
            ClinicaType.CLINICA_NORMAL -> {
                // The list is sorted by name, but the map is built from the unsorted list. List
                // ids and marker positions therefore count over different orders.
                val clinicasUiModelSorted = mapClinicas(
                    clinicaResponses = clinicas.clinicasRedePropria.sortedBy { it.nome }
                )

                ClinicasUiModel(
                    titleRes = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    especialidadeString = especialidade,
                    buttonRes = R.string.escolha_o_local,
                    clinicasUiModel = clinicasUiModelSorted,
                    mapUiModel = buildMap(clinicasRedePropria = clinicas.clinicasRedePropria)
                )
            }
        }
    }

    private fun mapClinicas(
        clinicaResponses: List<ClinicaResponse>
    ): List<ClinicaUiModel> {
        // The id is the position after sorting, so the alphabetically first clinic gets 0.
        return clinicaResponses.mapIndexed { index, clinicaResponse ->
            with(clinicaResponse) {
                ClinicaUiModel(
                    id = index,
                    title = nome,
                    clinicaType = ClinicaType.CLINICA_NORMAL,
                    bairro = bairro,
                    cidade = cidade,
                    uf = uf,
                    dialog_address = logradouro.orEmpty(),
                    ddd_telefone = numero.orEmpty(),
                    codigoPrestadorJuridico = codigoPrestadorJuridico,
                    prestadorJuridico = nome,
                    enderecoComercial = "",
                    telefone = "",
                    doubleLatitude = latitude,
                    doubleLongitude = longitude
                )
            }
        }
    }

    private fun buildMap(
        clinicasRedePropria: List<ClinicaResponse>
    ): MapUiModel {

        // Filtering comes before indexing, so positions run 0..n-1 over clinics with valid
        // coordinates only. For example, three clinics where the second lacks coordinates give
        // positions 0 and 1.
        val markerItems = clinicasRedePropria.filter {
            it.hasValidCoordinates()
        }.mapIndexed { index, clinicaResponse ->

            MarkerUiModel(
                position = index,
                geolocation = Geolocation(
                    doubleLatitude = clinicaResponse.doubleLatitude(),
                    doubleLongitude = clinicaResponse.doubleLongitude()
                ),
                title = clinicaResponse.nome,
                // Provider code and address joined by '#'
                snippet = clinicaResponse.codigoPrestadorJuridico + "#" + clinicaResponse.getAddress()
            )
        }
        
        return MapUiModel(
            markerItems = markerItems,
            markerResource = R.drawable.ic_pin_hapclinica
        )
    }

    private fun mapClinicasRedeApoio(
        clinicaResponses: List<ClinicaRedeApoio>
    ): List<ClinicaUiModel> {

        // Sorts by doctor name. No id is passed, so every item here takes the model's default id.
        return clinicaResponses.sortedBy { it.nomeMedico }.map {
            with(it) {
                ClinicaUiModel(
                    title = nomeMedico,
                    clinicaType = ClinicaType.REDE_APOIO,
                    bairro = bairro,
                    cidade = nmCidade,
                    uf = cdUf,
                    dialog_address = "",
                    ddd_telefone = nuEnderecoComercial,
                    codigoPrestadorJuridico = "",
                    prestadorJuridico = "",
                    enderecoComercial = enderecoComercial,
                    telefone = telefone,
                )
            }
        }
    }

    private fun mapClinicasRedeCredenciada(
        clinicaResponses: List<ClinicaRedeCredenciada>
    ): List<ClinicaUiModel> {

        // Sorting uses the raw nmFantasia before title casing. String comparison is
        // case-sensitive, so "ZETA" sorts before "alfa" even though both are shown title-cased.
        return clinicaResponses
            .sortedBy { it.nmFantasia }
            .map {
                with(it) {
                    // The provider code and name stay empty for network clinics. Their selection
                    // goes through ClinicaDialog with the whole ui model, not through the bundle.
                    ClinicaUiModel(
                        title = Mask.toTitleCase(it.nmFantasia),
                        clinicaType = ClinicaType.REDE_CREDENCIADA,
                        bairro = nmBairro,
                        cidade = nmCidade,
                        uf = cdUf,
                        dialog_address = "",
                        ddd_telefone = "",
                        codigoPrestadorJuridico = "",
                        prestadorJuridico = "",
                        enderecoComercial = dsEndereco,
                        telefone = nuTelefone,
                    )
                }
            }
    }
}
