/*
 * Lists the teleconsultations a beneficiary still has to rate. A request by beneficiary number
 * goes to a repository built from the Application, and the screen observes the result in one
 * LiveData.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.repository.AvaliacaoTeleconsultaRepository;

public class AvaliacaoTeleconsultaViewModel extends BaseViewModel {

    /**
     * There is one final holder, reused for every request, so an observer registered once sees the
     * result of each later call without subscribing again.
     */
    private final MutableLiveData<Response> atendimentosResponse = new MutableLiveData<>();
    private final Application application;
    AvaliacaoTeleconsultaRepository avaliacaoTeleconsultaRepository;

    public AvaliacaoTeleconsultaViewModel(Application application) {
        this.application = application;
        this.avaliacaoTeleconsultaRepository = new AvaliacaoTeleconsultaRepository(application);
    }

    public MutableLiveData<Response> atendimentosObservable() {
        return atendimentosResponse;
    }

    public void getAtendimentosAvaliacaoFromNetwork(String numBeneficiario) {
        avaliacaoTeleconsultaRepository.getAtendimentosAvaliacaoFromNetwork(disposables, atendimentosResponse, numBeneficiario);
    }

}
