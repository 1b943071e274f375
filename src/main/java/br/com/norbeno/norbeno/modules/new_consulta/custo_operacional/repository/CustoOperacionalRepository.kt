/*
 * Forwards operational-cost requests to NorbeNoApi: two user lookups that return Singles and a
 * password check that returns a Completable. Nothing is subscribed or scheduled here, so callers
 * pick threads and subscribe, as CustoOperacionalViewModel does.
 */
package br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.ValidaCustoOperacionalResponse

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Uses the shared NetworkAPI.api by default; pass another NorbeNoApi to replace it.
 */
class CustoOperacionalRepository(
    private val api: NorbeNoApi = NetworkAPI.api,
) {
    /**
     * Result wraps one ValidaCustoOperacional with Gson-mapped flags.
     */
    fun validaUsuarioCustoOperacional(cdUsuario: String): Single<ValidaCustoOperacionalResponse> {
        return api.validaUsuarioCustoOperacional(cdUsuario)
    }

    /**
     * Same user lookup, but mapped to CustoOperacionalResponse from the consulta model package.
     */
    fun validaUsuarioCustoOperacionalV2(cdUsuario: String): Single<CustoOperacionalResponse> {
        return api.validaUsuarioCustoOperacionalV2(cdUsuario)
    }

    fun validarSenhaCustoOperacional(body: CustoOperacionalBody): Completable {
        // Errors are passed on as the same Throwable, so the caller's networkError mapping sees
        // the original failure.
        return api.validarSenhaCustoOperacional(body).onErrorResumeNext {
            Completable.error(it)
        }
    }
}
