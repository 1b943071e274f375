/*
 * Drives the beneficiary-choice step of a telemedicine flow. BeneficiarioNetwork covers the
 * operational-cost check and the card details, and TelemedicinaNetwork covers patient
 * registration, the queue and the attendance reads. Four calls pass the inherited disposables and
 * write into their own LiveData, each exposed by a matching getter; the card-details call returns
 * an Observable instead. No order between calls is enforced here, and the caller supplies every id
 * and token.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

import io.reactivex.Observable;

public class EscolhaBeneficiarioTeleatendimentoViewModel extends BaseViewModel {

    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();
    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();

    /**
     * Each request type has its own final holder, reused across calls, so repeating a request
     * posts into the holder the screen already observes.
     */
    private final MutableLiveData<Response> cadastroPacienteResponsavelTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> validaCustoOperacionalResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> obterFilaAtendimentoTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> atendimentoTeleconsultaResponse = new MutableLiveData<>();

    public EscolhaBeneficiarioTeleatendimentoViewModel() {
    }

    public MutableLiveData<Response> cadastroPacienteResponsavelTelemedicinaObservable() {
        return cadastroPacienteResponsavelTelemedicinaResponse;
    }

    public MutableLiveData<Response> validaCustoOperacionalObservable() {
        return validaCustoOperacionalResponse;
    }

    public MutableLiveData<Response> obterFilaAtendimentoTelemedicinaObservable() {
        return obterFilaAtendimentoTelemedicinaResponse;
    }

    public MutableLiveData<Response> obterAtendimentoTeleconsultaObservable() {
        return atendimentoTeleconsultaResponse;
    }

    /**
     * The authToken is passed through unchanged. No token is stored in this class, so the caller
     * has to supply it on every telemedicine call.
     */
    public void cadastrarPacienteResponsavelTelemedicinaFromNetwork(PacienteTelemedicina pacienteTelemedicina, String authToken) {
        telemedicinaNetwork.cadastrarPacienteResponsavelTelemedicina(disposables, cadastroPacienteResponsavelTelemedicinaResponse, pacienteTelemedicina, authToken);
    }

    public void validaUsuarioCustoOperacionalFromNetwork(String codigoBeneficiario) {
        // Uses the V2 operational-cost validation, keyed by beneficiary code, and delivers its
        // result through validaCustoOperacionalObservable.
        beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(disposables, validaCustoOperacionalResponse, codigoBeneficiario);
    }

    /**
     * Unlike the other methods, this one returns the raw retrofit response Observable without
     * subscribing and adds nothing to disposables. Subscribing, handling errors and disposing are
     * left to the caller.
     */
    public Observable<retrofit2.Response<DetalhamentoBeneficiarioResponse>> getDetalhamentoBeneficiarioFromApi(String codigoPessoa) {
        return beneficiarioNetwork.getBeneficiariosCarteirinha(codigoPessoa);
    }

    public void obterFilaAtendimentoTelemedicinaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.obterFilaAtendimentoTelemedicina(disposables, obterFilaAtendimentoTelemedicinaResponse, atendimentoId, authToken);
    }

    public void getAtendimentoTeleconsultaFromNetwork(String atendimentoId, String authToken) {
        telemedicinaNetwork.getAtendimentoTeleconsulta(disposables, atendimentoTeleconsultaResponse, atendimentoId, authToken);
    }
}
