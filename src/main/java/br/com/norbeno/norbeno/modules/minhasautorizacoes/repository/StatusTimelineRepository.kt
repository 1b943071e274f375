/*
 * Passes the timeline and denial-term requests straight to the network interface and returns its
 * RxJava Singles unchanged, so subscribing and threading are left to the caller.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.repository

import br.com.norbeno.norbeno.modules.autorizacao.network.AutorizacaoNetwork
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

class StatusTimelineRepository(private val api: AutorizacaoNetwork) {

    fun getTimelineAutorizacao(cdPontoEntrada: String?, cdAutorizacaoSenh: String?): Single<Response<List<AuthorizationStatus>>> {
        return api.getTimelineAutorizacao(cdPontoEntrada, cdAutorizacaoSenh)
    }

    /**
     * Callers must pass a non-null code, because a null one throws at the !! before the network
     * call is made.
     */
    fun getTermoIndeferimento(cdAutorizacaoSenha: String?): Single<ResponseBody> {
        return api.getTermoIndeferimento(cdAutorizacaoSenha!!)
    }
}
