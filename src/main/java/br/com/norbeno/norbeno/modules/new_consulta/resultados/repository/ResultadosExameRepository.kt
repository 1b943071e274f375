/*
 * Fetches exam results for a user and a reference date through NorbeNoApi, which defaults to the
 * shared NetworkAPI.api, and returns the Rx Single unchanged.
 */
package br.com.norbeno.norbeno.modules.new_consulta.resultados.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model.ResultadoExame
import io.reactivex.Single

class ResultadosExameRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    fun getResultadosExames(codigoUsuario: String, dtReferencia: String) : Single<List<ResultadoExame>> {
       // The third argument is always the fixed string "1".
       return api.getResultadosExames(codigoUsuario, dtReferencia, "1")
    }

}
