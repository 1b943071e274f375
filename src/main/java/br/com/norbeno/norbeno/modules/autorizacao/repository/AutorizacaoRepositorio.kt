/*
 * Maps the raw solicitarAutorizacao result into the app's Response wrapper without subscribing, so
 * the caller chooses schedulers and handles thrown errors.
 */
package br.com.norbeno.norbeno.modules.autorizacao.repository

import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoResponse
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender

import io.reactivex.Single

class AutorizacaoRepositorio(private val api: NorbeNoApi) {

    fun requestNovaAutorizacao(novaAutorizacaoSender: AutorizacaoSender?): Single<Response<AutorizacaoResponse>> {
        return api.solicitarAutorizacao(novaAutorizacaoSender)
                .map {
                    // msgErro stays empty when the response has no error body; otherwise the body
                    // is read once as text, which consumes it.
                    var msgErro: String? = ""
                    if (it.errorBody() != null)
                        msgErro = it.errorBody()!!.string()

                    br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(it.body(), it.code(), msgErro) as Response<AutorizacaoResponse>
                }
    }

}
