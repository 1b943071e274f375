/*
 * Sends an Erro report through ReportarErroNetwork, ties the request to the disposables inherited
 * from BaseViewModel, and exposes the answer through a SingleLiveEvent.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel;

import br.com.norbeno.norbeno.core.helper.SingleLiveEvent;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.menu.model.Erro;
import br.com.norbeno.norbeno.modules.menu.network.ReportarErroNetwork;

public class ReportarErroViewModel extends BaseViewModel {

    private final SingleLiveEvent<Response> reportarErroResponse = new SingleLiveEvent<>();
    private final ReportarErroNetwork reportarErroNetwork = new ReportarErroNetwork();

    public SingleLiveEvent<Response> reportarErroObservable() { return reportarErroResponse; }

    /**
     * The Erro is handed over unchanged, and observers get the result only through
     * reportarErroObservable.
     */
    public void reportarErroFromNetwork(Erro erro) {
        reportarErroNetwork.reportarErroFromApi(disposables, reportarErroResponse,
            erro);
    }

}
