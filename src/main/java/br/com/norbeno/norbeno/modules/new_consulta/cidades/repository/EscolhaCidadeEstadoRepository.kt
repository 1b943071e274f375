/*
 * Checks a state name and a city name against the backend lists for one consultation type, and
 * also exposes those state and city lists directly. validateLocation runs two requests in
 * sequence. It fetches all states and matches the state name ignoring case, then fetches that
 * state's cities using its uf and matches the city the same way. A full match emits a
 * LocationUiModel, and any miss ends the Single with an error. The type fixed at construction
 * selects which endpoint pair every call uses.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationUiModel

import io.reactivex.Single

class EscolhaCidadeEstadoRepository(private val api: NorbeNoApi, private val type: ConsultaType) {

    fun validateLocation(state: String, city: String): Single<LocationUiModel> =
        getEstados()
            .map { it.states }
            .flatMap { states ->
                val response = states.firstOrNull { it.name.equals(state, ignoreCase = true) }
                response?.uf?.let { uf ->
                    getCidades(uf)
                        .map { it.cities }
                        .flatMap { cities ->
                            val cityResponse =
                                cities.firstOrNull { it.city.equals(city, ignoreCase = true) }
                            // The model carries the list's spelling of the city, not the caller's
                            // input, and Mask.toTitleCase is applied to it only for the card text.
                            cityResponse?.city?.let {
                                Single.just(
                                    LocationUiModel(
                                        city = it,
                                        uf = uf,
                                        cardDescription = "Você está em <b>${Mask.toTitleCase(it)}</b>. Quer marcar para a localização atual?"
                                    )
                                )
                            } ?: Single.error(Throwable("This city cannot be found"))
                        }
                } ?: Single.error(Throwable("This state cannot be found"))
            }

    /**
     * This when has no else branch, so adding a ConsultaType case requires a new branch here and
     * in getCidades.
     */
    fun getEstados(): Single<EstadosResponse> = when (type) {
        ConsultaType.Odonto -> api.getEstadosOdonto()
        ConsultaType.Exame -> api.getEstadosExame()
        is ConsultaType.Saude -> api.getEstadosSaude()
    }


    fun getCidades(uf: String): Single<CidadesResponse> = when (type) {
        // The uf must come from getEstados, as validateLocation does, since it is sent as
        // codigoEstado.
        ConsultaType.Odonto -> api.getCidadesOdonto(codigoEstado = uf)
        ConsultaType.Exame -> api.getCidadesExame(codigoEstado = uf)
        is ConsultaType.Saude -> api.getCidadesSaude(codigoEstado = uf)
    }

    companion object {
        /**
         * The provider binds the repository to the shared NetworkAPI.api instance.
         */
        fun provider(type: ConsultaType) = EscolhaCidadeEstadoRepository(
            api = NetworkAPI.api,
            type = type
        )
    }
}
