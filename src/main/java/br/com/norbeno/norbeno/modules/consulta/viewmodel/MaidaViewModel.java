/*
 * Forwards video-room lookups to MaidaNetwork, one for room data and one for closing the room.
 * Each call hands over the shared disposables, the target LiveData, and the room, token and
 * content type unchanged. The network layer receives the LiveData to fill, and screens read the
 * result through the two getters.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.network.MaidaNetwork;

public class MaidaViewModel extends BaseViewModel {
    private final MutableLiveData<Response> dadosSalaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> finalizacaoSalaResponse = new MutableLiveData<>();

    private final MaidaNetwork maidaNetwork = new MaidaNetwork();

    public MutableLiveData<Response> dadosSalaObservable() {
        return dadosSalaResponse;
    }

    public MutableLiveData<Response> finalizaSalaObservable() {
        return finalizacaoSalaResponse;
    }

    /**
     * Repeated calls reuse dadosSalaResponse, so each result replaces the last one observers see.
     */
    public void getDadosSalaFromNetwork(String sala, String token, String contentType) {
        maidaNetwork.getDadosSalaTwilio(disposables, dadosSalaResponse, sala, token, contentType);
    }

    public void getFinalizacaoSalaFromNetwork(String sala, String token, String contentType) {
        maidaNetwork.getFinalizaSalaTwilio(disposables, finalizacaoSalaResponse, sala, token, contentType);
    }

}
