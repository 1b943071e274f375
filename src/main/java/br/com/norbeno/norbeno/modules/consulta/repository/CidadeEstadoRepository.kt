/*
 * A thin pass-through to NorbeNoApi in which each method returns the api's Single unchanged. The
 * odonto variants go to the V2 endpoints. The api can be swapped through the constructor.
 */
package br.com.norbeno.norbeno.modules.consulta.repository

import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.consulta.model.BairrosResponse
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody

import io.reactivex.Single

/**
 * States, cities and (odonto) neighbourhoods that have service. Defaults to the shared
 * NetworkAPI.api.
 */
class CidadeEstadoRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    fun getEstados(): Single<EstadosResponse> = api.getEstados()

    fun getEstadosOdonto(): Single<EstadosResponse> = api.getEstadosOdontoV2()

    fun getCidades(uf: String): Single<CidadesResponse> = api.getCidades(uf)

    fun getCidadesOdonto(uf: String): Single<CidadesResponse> = api.getCidadesOdontoV2(uf)

    /**
     * Null arguments become empty strings before the body is built, except acessoEspecial, which
     * falls back to "T". For example, getBairrosOdonto("SP", null, null, null, null) sends uf
     * "SP", three empty strings and "T".
     */
    fun getBairrosOdonto(uf: String?, cidade: String?, especialidade: String?, subEspecialidade: String?,
                         acessoEspecial: String?): Single<BairrosResponse> =
        api.getBairrosOdontoV2(BairrosBody(uf.orEmpty(), cidade.orEmpty(), especialidade.orEmpty(),
            subEspecialidade.orEmpty(), acessoEspecial ?: "T"))
}
