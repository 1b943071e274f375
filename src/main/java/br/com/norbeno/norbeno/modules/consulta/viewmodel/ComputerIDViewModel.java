/*
 * Sends a FacialComputerIDSend to the network layer for two operations, submitting facial data and
 * verifying it. Each operation reports into its own LiveData, exposed by a matching accessor. Both
 * methods return nothing and pass the inherited disposables, so screens get results only by
 * observing facialSenderObservable or facialVerificacaoObservable.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend;
import br.com.norbeno.norbeno.modules.consulta.network.ComputerIdNetwork;

public class ComputerIDViewModel extends BaseViewModel {

    private final MutableLiveData<Response> facialSenderResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> facialVerificarResponse = new MutableLiveData<>();

    private final ComputerIdNetwork computerIdNetwork;

    public ComputerIDViewModel() {
        computerIdNetwork = new ComputerIdNetwork();
    }

    public MutableLiveData<Response> facialSenderObservable() {
        return facialSenderResponse;
    }

    public MutableLiveData<Response> facialVerificacaoObservable() {
        return facialVerificarResponse;
    }

    /**
     * The same FacialComputerIDSend type feeds both calls. Separate LiveData keep a send result
     * from being read as a verification result.
     */
    public void setFacialFromNetwork(FacialComputerIDSend facialComputerIDSend) {
        computerIdNetwork.setFacialComputerIDSend(disposables, facialSenderResponse, facialComputerIDSend);
    }

    public void getVerificacalFacialFromNetwork(FacialComputerIDSend facialComputerIDSend) {
        computerIdNetwork.getVerificacaoFacial(disposables, facialVerificarResponse, facialComputerIDSend);
    }
}
