/*
 * Fetches a beneficiary's recent consultations from the API, choosing the dental or the health
 * endpoint by consultation type. The provider function builds an instance on the shared
 * NetworkAPI.api client.
 */
package br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.model.UltimaConsultaResponse

import io.reactivex.Single

class UltimaConsultaRepository(
    private val api: NorbeNoApi,
    private val type: ConsultaType
) {

    /**
     * The type argument picks the branch, not the constructor field. Odonto matches by equality,
     * any ConsultaType.Saude instance matches by type, and every other type yields a Single of an
     * empty list without a network call.
     */
    fun getUltimaConsulta(codigoBeneficiario: String, type: ConsultaType): Single<UltimaConsultaResponse> {
        return when {
            type == ConsultaType.Odonto -> {
                api.getUltimasConsultasOdonto(codigoBeneficiario)
            }
            type is ConsultaType.Saude -> {
                api.getUltimasConsultas(codigoBeneficiario)
            }
            else -> Single.just(UltimaConsultaResponse(listOf()))
        }
    }

    companion object {
        fun provider(type: ConsultaType): UltimaConsultaRepository {
            return UltimaConsultaRepository(NetworkAPI.api, type)
        }
    }
}
