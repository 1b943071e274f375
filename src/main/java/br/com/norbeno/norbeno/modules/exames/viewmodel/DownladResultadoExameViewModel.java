/*
 * A view model that fetches exam results and downloads a single result file through ExameNetwork.
 * Each request method hands that network class the disposables inherited from BaseViewModel,
 * together with one of two LiveData holders. The network call then publishes a Response into that
 * holder, and the screen reads it through the matching observable getter. The list request and the
 * download request have separate holders, so their answers never overwrite each other.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;

public class DownladResultadoExameViewModel extends BaseViewModel {

    /**
     * Receives the Response from the results-list request; because LiveData keeps its latest
     * value, an observer attached after the reply still gets it.
     */
    private final MutableLiveData<Response> resultadosExamesResponse = new MutableLiveData<>();
    /**
     * Receives the Response from the download request only, kept apart from the list so both can
     * be observed at once.
     */
    private final MutableLiveData<Response> downloadResultadosExamesResponse = new MutableLiveData<>();
    private final ExameNetwork exameNetwork = new ExameNetwork();

    public final MutableLiveData<Response> resultadosExamesObservable() {
        return resultadosExamesResponse;
    }

    public final MutableLiveData<Response> downloadResultadoExameObservable() {
        return downloadResultadosExamesResponse;
    }

    public void getResultadosExamesFromNetwork(String codigoUsuario, String dtReferencia, String pontoEntrada) {
        exameNetwork.getResultadosExames(disposables, resultadosExamesResponse, codigoUsuario, dtReferencia,
                pontoEntrada);
    }

    /**
     * Passes its five identifiers in the same order it receives them; the parameters are all
     * strings, so a mix-up here would not be caught by the compiler.
     */
    public void downloadResultadosExamesFromNetwork(String cdPontoEntrada, String nuAtendimento, String ocorrencia, String ordem, String banco) {
        exameNetwork.downloadResultadoExame(disposables, downloadResultadosExamesResponse,
                cdPontoEntrada, nuAtendimento, ocorrencia, ordem, banco);
    }
}
