/*
 * Fetches the token for a telemedicine video attendance through one TelemedicinaNetwork call keyed
 * by atendimentoId and authToken. The call writes into a single LiveData exposed to the screen.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

public class VideoTeleatendimentoViewModel extends BaseViewModel {

    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();

    private final MutableLiveData<Response> obterTokenAtendimentoTelemedicinaResponse = new MutableLiveData<>();

    public VideoTeleatendimentoViewModel() {
    }

    public MutableLiveData<Response> obterTokenAtendimentoTelemedicinaObservable() {
        return obterTokenAtendimentoTelemedicinaResponse;
    }

    /**
     * The authToken is passed through and not stored. Each call's result arrives in the same
     * holder, observed through obterTokenAtendimentoTelemedicinaObservable.
     */
    public void obterTokenAtendimentoTelemedicinaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.obterTokenAtendimentoTelemedicina(disposables, obterTokenAtendimentoTelemedicinaResponse, atendimentoId, authToken);
    }
}
