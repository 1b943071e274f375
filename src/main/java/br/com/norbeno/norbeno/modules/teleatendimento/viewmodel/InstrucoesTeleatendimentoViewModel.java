/*
 * Supports the step that requests a telemedicine attendance and then follows it. The request sends
 * an AtendimentoTelemedicina for a patientId. The queue and attendance reads are keyed by an
 * atendimentoId that this class does not keep, so the caller must supply it from its own state.
 * Each of the three calls passes the inherited disposables and fills a separate LiveData exposed
 * through a matching getter.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

public class InstrucoesTeleatendimentoViewModel extends BaseViewModel {

    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();

    /**
     * Separate holders keep the request result apart from the queue and attendance results, so an
     * observer of one is never triggered by another.
     */
    private final MutableLiveData<Response> solicitarAtendimentoTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> obterFilaAtendimentoTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> atendimentoTeleconsultaResponse = new MutableLiveData<>();


    public InstrucoesTeleatendimentoViewModel() {
    }

    public MutableLiveData<Response> solicitarAtendimentoTelemedicinaObservable() {
        return solicitarAtendimentoTelemedicinaResponse;
    }

    public MutableLiveData<Response> obterFilaAtendimentoTelemedicinaObservable() {
        return obterFilaAtendimentoTelemedicinaResponse;
    }

    public MutableLiveData<Response> obterAtendimentoTeleconsultaObservable() {
        return atendimentoTeleconsultaResponse;
    }

    /**
     * The patientId and authToken travel as arguments separate from the AtendimentoTelemedicina
     * body and are not stored here, so later calls need them passed again.
     */
    public void solicitarAtendimentoTelemedicinaFromNetwork(AtendimentoTelemedicina atendimentoTelemedicina, String patientId, String authToken) {
        telemedicinaNetwork.solicitarAtendimentoTelemedicina(disposables, solicitarAtendimentoTelemedicinaResponse, atendimentoTelemedicina, patientId, authToken);
    }

    public void obterFilaAtendimentoTelemedicinaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.obterFilaAtendimentoTelemedicina(disposables, obterFilaAtendimentoTelemedicinaResponse, atendimentoId, authToken);
    }

    public void getAtendimentoTeleconsultaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.getAtendimentoTeleconsulta(disposables, atendimentoTeleconsultaResponse, atendimentoId, authToken);
    }
}
