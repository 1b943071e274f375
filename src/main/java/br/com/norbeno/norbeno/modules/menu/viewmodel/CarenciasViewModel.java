/*
 * Lets a screen request the carencias and the odonto carencias for a user code. Each request hands
 * BeneficiarioNetwork the disposables inherited from BaseViewModel and a separate LiveData, which
 * observers read through the matching getter.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;

public class CarenciasViewModel extends BaseViewModel {

    private final MutableLiveData<Response> carenciasResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> carenciasOdontoResponse = new MutableLiveData<>();

    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();

    public MutableLiveData<Response> carenciasObservable() {
        return carenciasResponse;
    }
    public MutableLiveData<Response> carenciasOdontoObservable() {
        return carenciasOdontoResponse;
    }

    /**
     * The answer goes to carenciasResponse. The odonto request uses its own LiveData, so within
     * this class the two answers are held apart.
     */
    public void getCarenciasFromNetwork(String CodigoUsuario) {
        beneficiarioNetwork.getCarenciasFromApi(disposables, carenciasResponse, CodigoUsuario);
    }
    public void getCarenciasOdontoFromNetwork(String CodigoUsuario) {
        beneficiarioNetwork.getCarenciasOdontoFromApi(disposables, carenciasOdontoResponse, CodigoUsuario);
    }

}
