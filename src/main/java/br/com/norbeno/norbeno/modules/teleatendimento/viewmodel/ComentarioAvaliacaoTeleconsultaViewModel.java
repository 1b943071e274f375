/*
 * Backs a rating screen with two separate flows: loading a beneficiary's pending attendances and
 * submitting an Avaliacao. Each flow calls PesquisaSatisfacaoNetwork with the inherited
 * disposables and its own LiveData, so observers of one flow are never fed the other's results.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.menu.network.PesquisaSatisfacaoNetwork;

public class ComentarioAvaliacaoTeleconsultaViewModel extends BaseViewModel {

    private final MutableLiveData<Response> atendimentosResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> avaliaAtendimentoResponse = new MutableLiveData<>();

    private final PesquisaSatisfacaoNetwork pesquisaNetwork = new PesquisaSatisfacaoNetwork();

    public ComentarioAvaliacaoTeleconsultaViewModel() {
    }


    public MutableLiveData<Response> atendimentosObservable() {
        return atendimentosResponse;
    }

    public MutableLiveData<Response> avaliacaoObservable() {
        return avaliaAtendimentoResponse;
    }

    /**
     * Goes straight to PesquisaSatisfacaoNetwork instead of the repository that
     * AvaliacaoTeleconsultaViewModel uses. Results land in atendimentosResponse, apart from the
     * submission outcome.
     */
    public void getAtendimentosAvaliacaoFromNetwork(String numBeneficiario) {
        pesquisaNetwork.getAtendimentosPendentes(disposables, atendimentosResponse, numBeneficiario);
    }

    public void avaliarAtendimento(Avaliacao avaliacao) {
        pesquisaNetwork.avaliaAtendimento(disposables, avaliaAtendimentoResponse, avaliacao);
    }
}
