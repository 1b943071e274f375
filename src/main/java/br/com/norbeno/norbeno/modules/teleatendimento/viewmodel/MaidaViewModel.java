/*
 * Wraps MaidaNetwork calls for an urgent teleconsultation: getting an auth token from
 * UserPasswordMaida credentials, opening the urgency, checking the queue position and fetching
 * room data. Every call except the login takes a token string that this class does not keep, so
 * the caller supplies it on each call, for example one it read from tokenAuthObservable. Each call
 * passes the inherited disposables and its own LiveData.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida;
import br.com.norbeno.norbeno.modules.consulta.network.MaidaNetwork;

public class MaidaViewModel extends BaseViewModel {

    /**
     * There are four independent holders, one per call, so results of different steps never
     * overwrite each other and each screen state can be observed alone.
     */
    private final MutableLiveData<Response> tokenAuthResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> abrirUrgenciaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> checarPosicaoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> dadosSalaResponse = new MutableLiveData<>();

    private final MaidaNetwork maidaNetwork = new MaidaNetwork();

    public MaidaViewModel() {
    }

    public MutableLiveData<Response> tokenAuthObservable() {
        return tokenAuthResponse;
    }

    public MutableLiveData<Response> abrirUrgenciaObservable() {
        return abrirUrgenciaResponse;
    }

    public MutableLiveData<Response> checarPosicaoObservable() {
        return checarPosicaoResponse;
    }

    public MutableLiveData<Response> dadosSalaObservable() {
        return dadosSalaResponse;
    }

    public void getTokenMaidaFromNetwork(UserPasswordMaida loginMaida) {
        maidaNetwork.getTokenMaida(disposables, tokenAuthResponse, loginMaida);
    }

    public void getAberturaUrgenciaFromNetwork(String token) {
        maidaNetwork.getUrgenciaMaida(disposables, abrirUrgenciaResponse, token);
    }

    public void getPositionQueueFromNetwork(String token) {
        maidaNetwork.getPositionQueue(disposables, checarPosicaoResponse, token);
    }

    /**
     * Takes the room identifier, the token and a content type value, all passed unchanged to the
     * room-data request; nothing is defaulted here.
     */
    public void getDadosSalaFromNetwork(String sala, String token, String contentType) {
        maidaNetwork.getDadosSalaTwilio(disposables, dadosSalaResponse, sala, token, contentType);
    }


}
