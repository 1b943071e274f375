/*
 * Thin pass-through from payment-history requests to NorbeNoApi: one call lists the years
 * available for a beneficiary code, the other fetches the payments for one of those years, both
 * returned as RxJava Singles with no mapping or caching.
 */
package br.com.norbeno.norbeno.modules.financeiro.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.financeiro.model.HistoricoPagamentos
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento

import io.reactivex.Single

class HistoricoPagamentosRepository(private val api: NorbeNoApi) {

    fun getAnosHistoricoPagamento(codigoBeneficiario: String): Single<List<ResponseAnosHistoricoPagamento>> {
        return api.getAnosHistoricoPagamento(codigoBeneficiario)
    }

    fun getHistoricoPagamento(codigoBeneficiario: String, dtExercicio: String): Single<HistoricoPagamentos> {
        return api.recuperarHistoricoPagamentos(codigoBeneficiario, dtExercicio)
    }
}
