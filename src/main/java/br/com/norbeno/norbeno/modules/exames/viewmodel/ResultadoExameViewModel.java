/*
 * A view model for the exam results screen. It lists results and past scheduled exams, downloads a
 * result file, fetches pending satisfaction surveys and submits a service rating. ExameNetwork
 * serves the exam calls and PesquisaSatisfacaoNetwork the survey ones. Each method passes the
 * inherited disposables and its own LiveData holder, so the five kinds of reply never share a
 * holder and can be observed separately.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;
import br.com.norbeno.norbeno.modules.menu.network.PesquisaSatisfacaoNetwork;

public class ResultadoExameViewModel extends BaseViewModel {

    private final MutableLiveData<Response> resultadosExamesResponse = new MutableLiveData<>();
    /**
     * Filled by getHistoricoExamesMarcadosFromNetwork.
     */
    private final MutableLiveData<Response> examesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> avaliaAtendimentoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> pesquisaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> downloadResultadosExamesResponse = new MutableLiveData<>();
    private final ExameNetwork exameNetwork = new ExameNetwork();
    private final PesquisaSatisfacaoNetwork pesquisaNetwork = new PesquisaSatisfacaoNetwork();

    public MutableLiveData<Response> examesObservable() {
        return examesResponse;
    }

    public final MutableLiveData<Response> resultadosExamesObservable() {
        return resultadosExamesResponse;
    }

    public MutableLiveData<Response> avaliacaoObservable() {
        return avaliaAtendimentoResponse;
    }

    public MutableLiveData<Response> pesquisasObservable() {
        return pesquisaResponse;
    }

    public final MutableLiveData<Response> downloadResultadoExameObservable() {
        return downloadResultadosExamesResponse;
    }

    /**
     * Makes the same call as in DownladResultadoExameViewModel.
     */
    public void getResultadosExamesFromNetwork(String codigoUsuario, String dtReferencia, String pontoEntrada) {
        exameNetwork.getResultadosExames(disposables, resultadosExamesResponse, codigoUsuario, dtReferencia,
                pontoEntrada);
    }

    /**
     * Reuses ExameNetwork.getExames, the call MeusExamesViewModel uses to list scheduled exams;
     * periodo selects the range.
     */
    public void getHistoricoExamesMarcadosFromNetwork(String codigoUsuario, String periodo, String pontoEntrada) {
        exameNetwork.getExames(disposables, examesResponse, codigoUsuario, periodo, pontoEntrada);
    }

    /**
     * Sends the filled Avaliacao; the outcome comes back through avaliacaoObservable.
     */
    public void avaliaAtendimento(Avaliacao avaliacao) {
        pesquisaNetwork.avaliaAtendimento(disposables, avaliaAtendimentoResponse, avaliacao);
    }

    /**
     * Looks up the services still awaiting a survey for this beneficiary number.
     */
    public void getPesquisasFromNetwork(String numBeneficiario) {
        pesquisaNetwork.getAtendimentosPendentes(disposables, pesquisaResponse, numBeneficiario);
    }

    /**
     * Takes the same five identifiers, in the same order, as the download in
     * DownladResultadoExameViewModel.
     */
    public void downloadResultadoExameFromNetwork(String cdPontoEntrada, String nuAtendimento, String ocorrencia, String ordem, String banco) {
        exameNetwork.downloadResultadoExame(disposables, downloadResultadosExamesResponse,
                cdPontoEntrada, nuAtendimento, ocorrencia, ordem, banco);
    }
}
