/*
 * Turns the domain Clinicas result into the ClinicasUiModel that the clinic screen shows, picking
 * the source list by clinicas.type. All three branches share the same title and description
 * resources and the caller's especialidade text, and only own-network clinics also get a
 * MapUiModel. Each branch sorts by a name field before mapping: nome, nomeMedico or nmFantasia.
 * For own-network clinics, list rows take their sorted index as id and map markers take the same
 * index as tag. A marker and its row therefore point to the same clinic as long as both are built
 * from the same sorted order.
 */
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

class ClinicasUiModelMapper {

    fun toUiModel(
        clinicas: Clinicas,
        especialidade: String
    ): ClinicasUiModel {
        // Only the list that matches clinicas.type is read; the other two lists in Clinicas are
        // ignored.
        return when (clinicas.type) {
            ClinicaType.REDE_APOIO -> {
                ClinicasUiModel(
                    txtDescription = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    txtEspecialidade = especialidade,
                    txtTitle = R.string.escolha_o_local,
                    clinicas = mapClinicasRedeApoio(clinicas.clinicasRedeApoio),
                )
            }
            ClinicaType.REDE_CREDENCIADA -> {
                ClinicasUiModel(
                    txtDescription = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    txtEspecialidade = especialidade,
                    txtTitle = R.string.escolha_o_local,
                    clinicas = mapClinicasRedeCredenciada(clinicas.clinicasRedeCredenciada),
                )
            }
            ClinicaType.CLINICA_NORMAL -> {
                // The list and the map are built from the same name order, so a marker's tag is
                // its clinic's index in the list.
                val clinicasUiModelSorted = mapClinicas(
                    clinicaResponses = clinicas.clinicasRedePropria.sortedBy { it.nome }
                )

                // The list is sorted a second time with the same key; sortedBy is stable, so
                // clinics with equal names keep the same relative order and the marker tags still
                // match the row ids.
                ClinicasUiModel(
                    txtDescription = R.string.mostrando_unidades_mais_proximas_que_atendem_a_especialidade,
                    txtEspecialidade = especialidade,
                    txtTitle = R.string.escolha_o_local,
                    clinicas = clinicasUiModelSorted,
                    mapUiModel = buildMap(clinicasRedePropria = clinicas.clinicasRedePropria.sortedBy { it.nome })
                )
            }
        }
    }

    private fun mapClinicas(
        clinicaResponses: List<ClinicaResponse>
    ): List<ClinicaUiModel> {
        // The id is the position after sorting; for example, clinics named B, A, C become A with
        // id 0, B with id 1 and C with id 2. prestadorJuridico repeats nome, endereco and telefone
        // are left empty, and a null logradouro or numero becomes an empty string.
        return clinicaResponses.mapIndexed { index, clinicaResponse ->
            with(clinicaResponse) {
                ClinicaUiModel(
                    id = index,
                    name = nome,
                    clinicaType = ClinicaType.CLINICA_NORMAL,
                    bairro = bairro,
                    city = cidade,
                    uf = uf,
                    logradouro = logradouro.orEmpty(),
                    numero = numero.orEmpty(),
                    codigoPrestadorJuridico = codigoPrestadorJuridico,
                    prestadorJuridico = nome,
                    endereco = "",
                    telefone = "",
                    latitude = latitude,
                    longitude = longitude
                )
            }
        }
    }

    /**
     * Builds one marker per clinic that passes hasValidCoordinates, all using the same pin
     * drawable.
     */
    private fun buildMap(
        clinicasRedePropria: List<ClinicaResponse>
    ): MapUiModel {

        // Indexing comes before filtering, so each marker keeps its clinic's position in the list.
        val markerItems = clinicasRedePropria.withIndex().filter {
            // If the second of three clinics fails the check, the markers get tags 0 and 2, so tag
            // 2 still refers to the third list row.
            it.value.hasValidCoordinates()
        }.map { (index, clinicaResponse) ->

            MarkerUiModel(
                tag = index,
                geolocation = Geolocation(
                    latitude = clinicaResponse.doubleLatitude(),
                    longitude = clinicaResponse.doubleLongitude()
                ),
                title = clinicaResponse.nome,
                // Provider code and address joined by '#'
                snippet = clinicaResponse.codigoPrestadorJuridico + "#" + clinicaResponse.address
            )
        }
        
        // Clinics without valid coordinates stay in the list but have no marker, so the map can
        // show fewer entries than the list.
        return MapUiModel(
            markers = markerItems,
            markerIcon = R.drawable.ic_pin_hapclinica
        )
    }

    private fun mapClinicasRedeApoio(
        clinicaResponses: List<ClinicaRedeApoio>
    ): List<ClinicaUiModel> {

        // No id is passed here, unlike own-network items. The provider code and name stay empty,
        // the street number comes from nuEnderecoComercial and the full address goes in endereco.
        return clinicaResponses.sortedBy { it.nomeMedico }.map {
            with(it) {
                ClinicaUiModel(
                    name = nomeMedico,
                    clinicaType = ClinicaType.REDE_APOIO,
                    bairro = bairro,
                    city = nmCidade,
                    uf = cdUf,
                    logradouro = "",
                    numero = nuEnderecoComercial,
                    codigoPrestadorJuridico = "",
                    prestadorJuridico = "",
                    endereco = enderecoComercial,
                    telefone = telefone,
                )
            }
        }
    }

    private fun mapClinicasRedeCredenciada(
        clinicaResponses: List<ClinicaRedeCredenciada>
    ): List<ClinicaUiModel> {

        // Sorting uses the raw nmFantasia, while the displayed name is the Mask.toTitleCase result
        // computed afterwards, so the list follows the original text rather than the shown form.
        return clinicaResponses
            .sortedBy { it.nmFantasia }
            .map {
                with(it) {
                    // Street and number stay empty, and the whole address comes from dsEndereco;
                    // the provider fields are empty, as for support-network items.
                    ClinicaUiModel(
                        name = Mask.toTitleCase(it.nmFantasia),
                        clinicaType = ClinicaType.REDE_CREDENCIADA,
                        bairro = nmBairro,
                        city = nmCidade,
                        uf = cdUf,
                        logradouro = "",
                        numero = "",
                        codigoPrestadorJuridico = "",
                        prestadorJuridico = "",
                        endereco = dsEndereco,
                        telefone = nuTelefone,
                    )
                }
            }
    }
}
