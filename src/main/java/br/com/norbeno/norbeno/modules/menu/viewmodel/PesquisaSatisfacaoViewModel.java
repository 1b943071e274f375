/*
 * Requests the pending atendimentos for a beneficiary number and sends an evaluation of an
 * atendimento. Each call hands PesquisaSatisfacaoNetwork the inherited disposables and its own
 * LiveData, so the screen observes the pending list and the evaluation answer separately.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.menu.network.PesquisaSatisfacaoNetwork;

public class PesquisaSatisfacaoViewModel extends BaseViewModel {

    private final MutableLiveData<Response> pesquisaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> avaliaAtendimentoResponse = new MutableLiveData<>();

    private final PesquisaSatisfacaoNetwork pesquisaNetwork = new PesquisaSatisfacaoNetwork();

    public MutableLiveData<Response> pesquisasObservable() { return pesquisaResponse;}

    public MutableLiveData<Response> avaliacaoObservable() { return avaliaAtendimentoResponse;}

    public void getPesquisasFromNetwork(String numBeneficiario) {
        pesquisaNetwork.getAtendimentosPendentes(disposables, pesquisaResponse, numBeneficiario);
    }

    /**
     * The Avaliacao is passed through unchanged. Its result goes to avaliaAtendimentoResponse, not
     * to pesquisaResponse.
     */
    public void avaliaAtendimento(Avaliacao avaliacao) {
        pesquisaNetwork.avaliaAtendimento(disposables, avaliaAtendimentoResponse, avaliacao);
    }

}
