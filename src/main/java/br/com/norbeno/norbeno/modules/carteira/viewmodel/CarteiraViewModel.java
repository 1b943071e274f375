/*
 * Holds the wallet data that views watch through carteirasObservable, plus a CarteiraNetwork
 * instance created with the view model; getcarteirasFromNetwork is the method meant to fill that
 * LiveData.
 */
package br.com.norbeno.norbeno.modules.carteira.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.carteira.network.CarteiraNetwork;

public class CarteiraViewModel extends BaseViewModel {
    /**
     * Returned as-is by carteirasObservable, so observers and any writer share this one instance.
     */
    private final MutableLiveData<Response> carteirasResponse = new MutableLiveData<>();
    private final CarteiraNetwork carteiraNetwork = new CarteiraNetwork();

    public CarteiraViewModel() {
    }

    public MutableLiveData<Response> carteirasObservable() {
        return this.carteirasResponse;
    }

    public void getcarteirasFromNetwork() {
    }
}
