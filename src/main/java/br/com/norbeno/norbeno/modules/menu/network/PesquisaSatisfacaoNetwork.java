/*
 * Wraps PesquisaSatisfacaoAPI so that each request runs on the IO scheduler and reports its state
 * into a LiveData supplied by the caller: loading on subscription, then either one success
 * Response carrying the HTTP status or an error Response. The caller passes its
 * CompositeDisposable, which receives each subscription and so controls when it can be cancelled.
 */
package br.com.norbeno.norbeno.modules.menu.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PesquisaSatisfacaoNetwork extends BaseNetwork {
    private PesquisaSatisfacaoAPI pesquisaSatisfacaoAPI;

    public PesquisaSatisfacaoNetwork() {
        this.pesquisaSatisfacaoAPI = getRetrofit().create(PesquisaSatisfacaoAPI.class);
    }

    public void getAtendimentosPendentes(CompositeDisposable disposables,
                                         MutableLiveData<Response> pesquisaSatisfacaoResponse,
                                         String numBeneficiario) {
        disposables.add(pesquisaSatisfacaoAPI.getPesquisaSatisfacao(numBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> pesquisaSatisfacaoResponse.setValue(Response.loading()))
                .subscribe(
                        response -> pesquisaSatisfacaoResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                        e -> pesquisaSatisfacaoResponse.setValue(Response.error(e))
                ));
    }

    public void avaliaAtendimento(CompositeDisposable disposables,
                                  MutableLiveData<Response> pesquisaSatisfacaoResponse,
                                  Avaliacao avaliacao) {
        disposables.add(pesquisaSatisfacaoAPI.avaliaAtendimento(avaliacao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> pesquisaSatisfacaoResponse.setValue(Response.loading()))
                .subscribe(
                        response -> pesquisaSatisfacaoResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.message())),
                        e -> pesquisaSatisfacaoResponse.setValue(Response.error(e))
                ));
    }

}
