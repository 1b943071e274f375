/*
 * Calls the auth, queue, queue-position and attendance-room endpoints of MaidaAPI and reports each
 * stage into live data passed in by the caller. Each method subscribes on the io scheduler,
 * delivers on the main thread, fails after 9 seconds and stores its subscription in the caller's
 * CompositeDisposable. Each publishes loading first, then either a success with body and status
 * code or an error carrying the throwable's message. The token, room and queue calls take their
 * Authorization value as a parameter, so a token from getTokenMaida must be passed back in by the
 * caller. All methods except getPositionQueue set loading with setValue, so they must be called on
 * the main thread.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkMaida;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MaidaNetwork extends BaseNetworkMaida {

    /**
     * Proxy for MaidaAPI despite its name; every method here calls through it.
     */
    private MaidaAPI consultaAPI;

    public MaidaNetwork() {
        this.consultaAPI = getRetrofit().create(MaidaAPI.class);
    }

    /**
     * Busca dados da sala
     *
     * @param disposables          Disposables
     * @param consultasResponse    Consultas API response
     * @param sala                 Sala
     * @param authorization        Authorization
     * @param contentType          Content Type
     */
    public void getDadosSalaTwilio(CompositeDisposable disposables, final MutableLiveData<Response> consultasResponse,
                                   String sala, String authorization, String contentType) {
        // sala fills the path segment of the room URL, and authorization and contentType are sent
        // unchanged as the Authorization and Content-type headers. A non-2xx reply is published as
        // a success with a null body and its status code, for example successComCodigo(null, 401).
        disposables.add(
                consultaAPI
                        .getDadosSalaTwilio(sala, authorization, contentType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }

    /**
     * Finalizar sala.
     *
     * @param disposables          Disposables
     * @param consultasResponse    Consultas API response
     * @param sala                 Sala
     * @param authorization        Authorization
     * @param contentType          Content Type
     */
    public void getFinalizaSalaTwilio(CompositeDisposable disposables, final MutableLiveData<Response> consultasResponse,
                                      String sala, String authorization, String contentType) {
        // Ending a session is a GET on the stop path and reuses the room-data body type. The same
        // live data contract applies, so callers can tell a refused stop only by the code in the
        // success value.
        disposables.add(
                consultaAPI
                        .getFinalizarAtendimento(sala, authorization, contentType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }

    /**
     * Get token maida.
     *
     * @param disposables          Disposables
     * @param consultasResponse    Consultas API response
     * @param usuario              Usuario
     */
    public void getTokenMaida(CompositeDisposable disposables, final MutableLiveData<Response> consultasResponse,
                              UserPasswordMaida usuario) {
        // The credentials are posted as the request body; callers read the token from the
        // ResponseAuthMaida body of a 2xx reply.
        disposables.add(
                consultaAPI
                        .getToken(usuario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }

    /**
     * Get urgencia maida.
     *
     * @param disposables          Disposables
     * @param consultasResponse    Consultas API response
     * @param token                Token
     */
    public void getUrgenciaMaida(CompositeDisposable disposables, final MutableLiveData<Response> consultasResponse,
                                 String token) {
        // The token string becomes the Authorization header unchanged, so any scheme prefix must
        // already be part of it.
        disposables.add(
                consultaAPI
                        .getUrgencia(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }

    /**
     * Unlike the other methods, every update here goes through postValue, so this can be started
     * from any thread. Values posted before the main thread runs replace one another, so observers
     * may see only the last one.
     */
    public void getPositionQueue(CompositeDisposable disposables, MutableLiveData<Response> consultasResponse,
                                 String token) {
        disposables.add(
                consultaAPI
                        .getPositionQueue(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.postValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.postValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }
}
