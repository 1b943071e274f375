/*
 * Answers the state, city and neighbourhood lookups for the provider guide. It forwards each one
 * to the dental or the medical endpoint that matches the ConsultaType fixed at construction, and
 * returns the API's Single as is. Nothing changes after construction, so one instance always
 * queries the same kind of guide.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse

import io.reactivex.Single

class GuiaMedicoLocalidadesRepository (
    private val api: NorbeNoApi,
    private val type: ConsultaType
){
    /**
     * Odonto is matched by equality and Saude by a type check. The dental call takes no prestador,
     * so it is ignored there, and any other type throws NotImplementedError.
     */
    fun getEstados(prestador: String): Single<EstadosResponse> = when(type) {
        ConsultaType.Odonto -> {
            api.getEstadosOdonto()
        }
        is ConsultaType.Saude -> {
            api.getEstadosGuiaMedico(prestador)
        }
        else -> TODO("Error, no state available")
    }

    fun getCidades(prestador: String, uf: String): Single<CidadesResponse> = when(type) {
        ConsultaType.Odonto -> {
            api.getCidadesOdonto(uf)
        }
        is ConsultaType.Saude -> {
            api.getCidadesGuiaMedico(prestador, uf)
        }
        else -> {
            TODO("Error, no state available")
        }
    }

    /**
     * Only Odonto has a neighbourhood query, so a Saude instance also throws NotImplementedError
     * here.
     */
    fun getBairros(bairrosBody: BairrosBody, prestador: String, servico: String): Single<BairrosResponse> = when(type){
        ConsultaType.Odonto -> {
            api.getBairrosGuiaMedicoOdonto(prestador, bairrosBody, servico)
        }
        else -> TODO("Error, no state available")
    }

    companion object {
        /**
         * Builds the repository on the shared NetworkAPI.api, so callers pass only the type.
         */
        fun provider(type: ConsultaType) =
            GuiaMedicoLocalidadesRepository(
                api = NetworkAPI.api,
                type = type
            )
    }

}
