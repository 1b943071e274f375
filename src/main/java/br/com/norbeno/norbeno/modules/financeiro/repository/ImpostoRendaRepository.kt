/*
 * Forwards income-tax requests to NorbeNoApi: the years for a beneficiary, the details for one
 * year and a PDF download. The download returns the raw Retrofit Response so callers can check
 * status and headers before reading the body. Arguments are reordered before each details or
 * download call.
 */
package br.com.norbeno.norbeno.modules.financeiro.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.financeiro.model.AnosQuitacaoIR
import br.com.norbeno.norbeno.modules.financeiro.model.ListaImpostoRenda

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

class ImpostoRendaRepository(private val api: NorbeNoApi) {

    fun getAnosIR(codigoBeneficiario: String, cdPontoDeEntrada: String): Single<List<AnosQuitacaoIR>>{
        return api.recuperarAnosIR(codigoBeneficiario, cdPontoDeEntrada)
    }

    fun getDetalhesIRF(codigoBeneficiario: String, dtExercicio: String, cdPontoDeEntrada: String, cdPessoa: String): Single<ListaImpostoRenda> {
        // The repository takes dtExercicio before cdPontoDeEntrada, but the API receives
        // cdPontoDeEntrada first; keep the swap if either signature changes.
        return api.recuperarDetalhesIR(codigoBeneficiario, cdPontoDeEntrada, dtExercicio, cdPessoa)
    }

    /**
     * cdPontoDeEntrada defaults to "1" only here, and because it is not the last parameter, a
     * caller that omits it must pass cdPessoa by name.
     */
    fun downloadIRF(codigoBeneficiario: String, dtExercicio: String, cdPontoDeEntrada: String = "1", cdPessoa: String): Observable<Response<ResponseBody>>{
        return api.recuperarPDFIR(codigoBeneficiario, cdPontoDeEntrada, dtExercicio, cdPessoa)
    }
}
