/*
 * Books a new health appointment by sending a Consulta through ConsultaAPI and reports loading,
 * success or error into the caller's live data. No timeout is applied, so both success and error
 * arrive on the main thread through observeOn.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkV2;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ConsultaV2Network extends BaseNetworkV2 {

    private ConsultaAPI consultaAPI;

    public ConsultaV2Network() {
        this.consultaAPI = getRetrofit().create(ConsultaAPI.class);
    }

    /*
    Requisição para APIs de marcar consulta.
     */
    public void postNovaConsultaSaudeFromApi(CompositeDisposable disposables, final MutableLiveData<Response> novaConsultaResponse, Consulta consulta) {
        // The success value carries the status code and, when the reply has an error body, that
        // body's text; a reply without an error body gives an empty message. Reading the text with
        // string() consumes the body. An IOException thrown there is routed by RxJava to the error
        // branch below.
        disposables.add(
                consultaAPI.marcarConsulta(consulta)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> novaConsultaResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> novaConsultaResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody() != null ? response.errorBody().string() : "")),
                                error -> {
                                    if (error instanceof NetworkException) {
                                        handleErrorConsulta((NetworkException) error, novaConsultaResponse);
                                    } else {
                                        novaConsultaResponse.postValue(Response.error(error));
                                    }

                                }
                        )
        );
    }

    /**
     * A NetworkException with code 422 is published with its message text, while any other code
     * gives a plain error. setValue is usable here because this runs on the main thread after
     * observeOn.
     */
    private void handleErrorConsulta(NetworkException exception, MutableLiveData<Response> response) {
        if(exception.getCode() == 422) {
            response.setValue(Response.errorComMenssagem(exception, exception.getMessage()));
        } else response.setValue(Response.error(exception));
    }


}
