/*
 * Wraps the two ComputerIdAPI calls in RxJava chains that report loading, then success or error,
 * into a caller-supplied LiveData<Response>, adding each subscription to the caller's
 * CompositeDisposable. It extends BaseNetworkComputerId rather than BaseNetwork, so its Retrofit
 * instance comes from that base class. Neither chain has a timeout, so a request waits until it
 * finishes, fails or the disposable is cleared.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkComputerId;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ComputerIdNetwork extends BaseNetworkComputerId {

    private ComputerIdAPI computerIdAPI;

    public ComputerIdNetwork() {
        computerIdAPI = getRetrofit().create(ComputerIdAPI.class);
    }


    /**
     * A non-2xx reply still arrives as a success value with its HTTP code and a null body. Only
     * transport failures or thrown exceptions reach the error branch, which also keeps the
     * exception's message.
     */
    public void setFacialComputerIDSend(CompositeDisposable disposables,
                                        MutableLiveData<Response> consultasResponse, FacialComputerIDSend facialComputerIDSend) {
        disposables.add(computerIdAPI.setBiofaceCadastro(facialComputerIDSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on the subscribing thread, so this method must be called on the main
                    // thread for setValue to be allowed.
                    consultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            consultasResponse.postValue(Response.errorComMenssagem(e,e.getMessage()));
                        })
        );
    }


    /**
     * Same flow as setFacialComputerIDSend, against the verification endpoint and its
     * VerificacaoFacialResponse body.
     */
    public void getVerificacaoFacial(CompositeDisposable disposables,
                                        MutableLiveData<Response> consultasResponse, FacialComputerIDSend facialComputerIDSend) {
        disposables.add(computerIdAPI.getVerificacaoFacial(facialComputerIDSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    consultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            consultasResponse.postValue(Response.errorComMenssagem(e,e.getMessage()));
                        })
        );
    }

}
