/*
 * Returns the next appointment for a specialty from the local appointment DAO as a single-value
 * RxJava stream. The companion provider builds an instance from the shared network API and the DAO
 * supplied by the validation module.
 */
package br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDao
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.ValidacaoRemarcacaoModule

import io.reactivex.Single

class ValidacaoRemarcacaoRepository(
    private val api: NorbeNoApi,
    private val consultaDao: ConsultaDao
    ) {

    /**
     * Passes the DAO's Single straight through, so its values, errors and threading are the DAO's
     * own. Callers choose the schedulers.
     */
    fun getProximaConsultaPorEspecialidade(idEspecialidade: Int): Single<Consulta> {
        return consultaDao.getProximaConsultaPorEspecialidadeSingle(idEspecialidade)
    }

    companion object {
        fun provider(): ValidacaoRemarcacaoRepository {
            return ValidacaoRemarcacaoRepository(
                api = NetworkAPI.api,
                consultaDao = ValidacaoRemarcacaoModule.consultaDao(),
            )
        }
    }
}
