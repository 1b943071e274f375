/*
 * Wraps NorbeNoApi calls for authorizations. postNovaAutorizacaoFromApi subscribes by itself and
 * reports progress through a MutableLiveData owned by the caller. It adds the subscription to the
 * caller's CompositeDisposable, so the caller can dispose it. The other methods return the Call or
 * Single as is, leaving threading and subscription to the caller.
 */
package br.com.norbeno.norbeno.modules.autorizacao.network

import androidx.lifecycle.MutableLiveData

import br.com.norbeno.norbeno.core.network.Response
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Call

class AutorizacaoNetwork(private val autorizacaoAPI: NorbeNoApi) {

    fun postNovaAutorizacaoFromApi(disposables: CompositeDisposable, autorizacaoResponse: MutableLiveData<Response<*>>, novaAutorizacaoSender: AutorizacaoSender?) {

        // The request runs on the io scheduler and results arrive on the main thread.
        // doOnSubscribe fires as soon as subscribe is called here, on the calling thread, so the
        // loading value is set before any response arrives.
        disposables.add(
                autorizacaoAPI.solicitarAutorizacao(novaAutorizacaoSender)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { autorizacaoResponse.setValue(Response.loading<Any>()) }
                        .subscribe({
                            // Every HTTP response reaches this branch, whatever its code. Only a
                            // thrown error takes the postValue branch. The status code and the
                            // error body text go to the observer, and the text is empty when there
                            // is no error body. string() consumes the error body, so it can be
                            // read only once.
                            autorizacaoResponse.setValue(Response.successComCodigoEMessagem(it.body(), it.code(), if(it.errorBody() != null) it.errorBody()!!.string() else ""))
                        }, { e ->
                            autorizacaoResponse.postValue(Response.error<Any>(e))
                        })
        )
    }

    fun getFiltroMesAno(cdUsuario: String?, cdPontoEntrada: String?):Call<List<ResponseFiltroMesAno>>{
        return autorizacaoAPI.getFiltroMesAno(cdUsuario,cdPontoEntrada)
    }

    fun getHistoricoAutorizacoes(cdUsuario: String?, cdPontoEntrada: String?, mes: String?, ano : String?) : Single<ResponseHistoricoMinhasAutorizacoes> {
        return autorizacaoAPI.getMinhasAutorizacoesFiltros(cdUsuario,cdPontoEntrada,mes,ano)
    }

    fun getTimelineAutorizacao(cdPontoEntrada: String?, cdAutorizacaoSenha: String?) : Single<retrofit2.Response<List<AuthorizationStatus>>> {
        return autorizacaoAPI.getTimelineAutorizacao(cdPontoEntrada, cdAutorizacaoSenha)
    }

    fun getTermoIndeferimento(cdAutorizacaoSenha: String) : Single<ResponseBody> {
        return autorizacaoAPI.getTermoIndeferimento(cdAutorizacaoSenha)
    }
}
