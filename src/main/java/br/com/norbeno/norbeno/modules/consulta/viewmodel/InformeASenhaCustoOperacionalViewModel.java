/*
 * Holds the LiveData for the operational-cost password step. The Beneficiario is sent to
 * BeneficiarioNetwork with the inherited disposables, and the answer is read from
 * validarSenhaCustoOperacionalObservable.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;

public class InformeASenhaCustoOperacionalViewModel extends BaseViewModel {

    private final MutableLiveData<Response> validaCustoOperacionalResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> validarSenhaCustoOperacionalResponse = new MutableLiveData<>();
    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();

    public MutableLiveData<Response> validaCustoOperacionalObservable() {
        return validaCustoOperacionalResponse;
    }

    public MutableLiveData<Response> validarSenhaCustoOperacionalObservable() {
        return validarSenhaCustoOperacionalResponse;
    }

    /**
     * The whole Beneficiario object is passed through, so it must already carry everything the
     * helper sends. Repeated calls all report into the same validarSenhaCustoOperacionalResponse.
     */
    public void validarSenhaCustoOperacionalFromNetwork(Beneficiario beneficiario) {
        beneficiarioNetwork.validarSenhaCustoOperacionalFromApi(disposables, validarSenhaCustoOperacionalResponse, beneficiario);
    }

}
