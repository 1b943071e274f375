package br.com.norbeno.norbeno.modules.exames.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse

import io.reactivex.Single

/**
 * Defaults to the shared NetworkAPI.api, and any other NorbeNoApi can be passed in.
 */
class CidadeEstadoExameRepository(private val api: NorbeNoApi = NetworkAPI.api) {
    fun getEstados(): Single<EstadosResponse> {
        return api.getEstadosExameV2()
    }

    /**
     * uf selects the state whose cities are requested.
     */
    fun getCidades(uf: String): Single<CidadesResponse> {
        return api.getCidadesExameV2(uf)
    }
}
