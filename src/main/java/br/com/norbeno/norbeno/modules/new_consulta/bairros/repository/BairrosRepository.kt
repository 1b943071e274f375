/*
 * Chooses the bairros source by consultation type: only ConsultaType.Odonto reaches the API, and
 * every other type gets a Single that fails at once without any request.
 */
package br.com.norbeno.norbeno.modules.new_consulta.bairros.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse

import io.reactivex.Single

/**
 * The api defaults to NetworkAPI.api, so callers and tests can pass another NorbeNoApi.
 */
class BairrosRepository(
    private val api: NorbeNoApi = NetworkAPI.api
) {

    fun getBairros(
        bairrosBody: BairrosBody,
        consultaType: ConsultaType
    ): Single<BairrosResponse> {
        // Any type other than Odonto fails with a NetworkException carrying HTTP_NOT_FOUND, so
        // subscribers receive it in their error callback, not as an empty list.
        return if (consultaType == ConsultaType.Odonto)
            api.getBairrosOdonto(bairrosBody)
        else
            Single.error(
                NetworkException(
                    HttpErrorCodes.HTTP_NOT_FOUND,
                    "Bairros só estão disponíveis para consulta Odonto."
                )
            )
    }
}
