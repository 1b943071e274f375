/*
 * Hands a beneficiary's pending satisfaction-survey attendances request to
 * PesquisaSatisfacaoNetwork, which posts the result into the caller's LiveData and registers its
 * disposable with the caller's CompositeDisposable.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.menu.network.PesquisaSatisfacaoNetwork;

import io.reactivex.disposables.CompositeDisposable;

public class AvaliacaoTeleconsultaRepository {
    private final PesquisaSatisfacaoNetwork pesquisaNetwork;
    private final Application application;
    public AvaliacaoTeleconsultaRepository(Application application) {
        this.application = application;
        // Each repository creates its own network object, so nothing is shared between instances.
        pesquisaNetwork = new PesquisaSatisfacaoNetwork();
    }

    /**
     * Forwards all three arguments unchanged.
     */
    public void getAtendimentosAvaliacaoFromNetwork(CompositeDisposable disposables, MutableLiveData<Response> atendimentosResponse, String numBeneficiario) {
        pesquisaNetwork.getAtendimentosPendentes(disposables, atendimentosResponse, numBeneficiario);
    }

}
