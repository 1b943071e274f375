/*
 * A view model that loads the states and then the cities where exams are offered, through
 * LocalizacaoExamesNetwork. Each request writes its Response into its own LiveData, which the
 * screen observes through the two getters. A city request needs a state code, so callers normally
 * load states first.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.exames.network.LocalizacaoExamesNetwork;

public class LocalizacaoExameViewModel extends BaseViewModel {

    private final MutableLiveData<Response> estadosExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> cidadesExameResponse = new MutableLiveData<>();
    private final LocalizacaoExamesNetwork localizacaoExamesNetwork = new LocalizacaoExamesNetwork();

    public MutableLiveData<Response> estadosExameObservable() {
        return estadosExameResponse;
    }

    public MutableLiveData<Response> cidadesExameObservable() {
        return cidadesExameResponse;
    }

    public void getEstadosExameFromNetwork() {
        // States come from the network class's V2 method, while cities use getCidadesExameFromApi,
        // which has no version suffix.
        localizacaoExamesNetwork.getEstadosExameFromApiV2(disposables, estadosExameResponse);
    }

    /**
     * codigoEstado is passed through unchecked; each call publishes into the same holder, so only
     * the latest answer stays visible.
     */
    public void getCidadesExameFromNetwork(String codigoEstado) {
        localizacaoExamesNetwork.getCidadesExameFromApi(disposables, cidadesExameResponse, codigoEstado);
    }
}
