/*
 * Backs the waiting-queue screen with two TelemedicinaNetwork reads, the queue state and the
 * attendance details. Both are keyed by atendimentoId and authToken, and each writes to its own
 * LiveData. The same pair of calls and holders also appears in the beneficiary-choice and
 * instructions view models, so changing those network signatures touches all three.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

public class FilaTeleatendimentoViewModel extends BaseViewModel {

    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();

    private final MutableLiveData<Response> obterFilaAtendimentoTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> atendimentoTeleconsultaResponse = new MutableLiveData<>();

    public FilaTeleatendimentoViewModel() {
    }

    public MutableLiveData<Response> obterFilaAtendimentoTelemedicinaObservable() {
        return obterFilaAtendimentoTelemedicinaResponse;
    }

    public MutableLiveData<Response> obterAtendimentoTeleconsultaObservable() {
        return atendimentoTeleconsultaResponse;
    }

    /**
     * Repeating this call, as a screen that polls the queue would, keeps writing into the same
     * holder, and observers see each new value replace the last one.
     */
    public void obterFilaAtendimentoTelemedicinaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.obterFilaAtendimentoTelemedicina(disposables, obterFilaAtendimentoTelemedicinaResponse, atendimentoId, authToken);
    }

    public void getAtendimentoTeleconsultaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.getAtendimentoTeleconsulta(disposables, atendimentoTeleconsultaResponse, atendimentoId, authToken);
    }


}
