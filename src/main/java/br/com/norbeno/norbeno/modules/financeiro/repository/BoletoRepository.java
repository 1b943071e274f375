/*
 * Forwards financial data requests to a BoletoNetwork instance it creates itself. The caller's
 * CompositeDisposable, target MutableLiveData and beneficiary code are passed through unchanged,
 * so the caller owns both the subscription container and the LiveData it observes.
 */
package br.com.norbeno.norbeno.modules.financeiro.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.financeiro.network.BoletoNetwork;

import io.reactivex.disposables.CompositeDisposable;

public class BoletoRepository {
    private BoletoNetwork boletoNetwork;

    public BoletoRepository(Application application) {
        boletoNetwork = new BoletoNetwork();
    }

    /* Internet layer */
    public void recuperarAnosObrigacoesFromApi(CompositeDisposable disposables, MutableLiveData<Response> AnosObrigacoesResponse, String codigoBeneficiario) {
        // Same pass-through as the paid-payments call below, here for the list of obligation
        // years.
        this.boletoNetwork.recuperarAnosObrigacoesFromApi(disposables, AnosObrigacoesResponse, codigoBeneficiario);
    }

    /**
     * The LiveData passed here receives this call's result.
     */
    public void recuperarPagamentosRealizadosFromApi(CompositeDisposable disposables, MutableLiveData<Response> pagamentosRealizadosResponse,
                                                     String codigoBeneficiario){
        this.boletoNetwork.recuperarPagamentosRealizadosFromApi(disposables, pagamentosRealizadosResponse,
                codigoBeneficiario);
    }
}
