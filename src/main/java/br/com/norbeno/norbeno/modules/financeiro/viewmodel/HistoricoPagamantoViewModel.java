/*
 * Backs a payment-history screen by pairing two LiveData fields with BoletoRepository calls.
 * recuperarAnosObrigacoesFromApi fills anosBoletoResponse, and
 * recuperarPagamentosRealizadosFromApi fills pagamentosRealizadosResponse. Each subscription goes
 * into the inherited disposables container. The Application passed to the constructor is used only
 * to build the repository.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.financeiro.repository.BoletoRepository;

public class HistoricoPagamantoViewModel extends BaseViewModel {

    private final MutableLiveData<Response> anosBoletoResponse;
    private final BoletoRepository boletoRepository;
    private final MutableLiveData<Response> pagamentosRealizadosResponse;

    public HistoricoPagamantoViewModel(Application application){

        this.anosBoletoResponse = new MutableLiveData<>();
        this.pagamentosRealizadosResponse = new MutableLiveData<>();

        this.boletoRepository = new BoletoRepository(application);
    }

    /**
     * Returns the mutable field itself, so an observer can also set values on it, and those values
     * look the same as repository results.
     */
    public MutableLiveData<Response> anosBoletoObservable() {return anosBoletoResponse;}

    public MutableLiveData<Response> pagamentosRealizadosObservable() {
        return pagamentosRealizadosResponse;
    }

    public void recuperarAnosObrigacoesFromApi(String codigoBeneficiario){ boletoRepository.recuperarAnosObrigacoesFromApi(disposables, anosBoletoResponse, codigoBeneficiario);}

    public void recuperarPagamentosRealizadosFromApi(String codigoBeneficiario){boletoRepository.recuperarPagamentosRealizadosFromApi(disposables, pagamentosRealizadosResponse, codigoBeneficiario);}
}
