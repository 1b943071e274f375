/*
 * Serves screens that show billing data. Each fetch method hands the inherited disposables
 * container, one of its LiveData fields and a code to BoletoNetwork, which runs the request and
 * posts loading, success or error Response values into that field. Screens read those fields
 * through the accessor methods. Beneficiary data comes from the database passed to getBeneficiario
 * rather than from the network.
 */
package br.com.norbeno.norbeno.modules.financeiro.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.financeiro.network.BoletoNetwork;

public class BoletoViewModel extends BaseViewModel {

    /**
     * Each field is written only by the BoletoNetwork call that receives it, so results of
     * different requests never overwrite one another.
     */
    private final MutableLiveData<Response> boletoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> pagamentosPendentesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> linhasDigitaveisResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> linhaDigitavelResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> downloadBoletoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> downloadIRResponse = new MutableLiveData<>();

    private final BoletoNetwork boletoNetwork;

    public BoletoViewModel(){
        this.boletoNetwork = new BoletoNetwork();
    }

    public LiveData<Response> pagamentosPendentesObservable() {
        return pagamentosPendentesResponse;
    }

    public LiveData<Response> getLinhaDigitavelObservable() {
        return linhaDigitavelResponse;
    }

    public LiveData<Response> downloadBoletoObservable() {
        return downloadBoletoResponse;
    }

    public void getBoletosFromNetwork(String codigoBeneficiario) { boletoNetwork.getBoletosFromApi(disposables, boletoResponse, codigoBeneficiario);
    }

    public void getPagamentosPendentesFromNetwork(String codigoBeneficiario) {
        boletoNetwork.getPagamentosPendentesFromApi(disposables, pagamentosPendentesResponse, codigoBeneficiario);
    }

    public void getLinhasDigitaveisFromNetwork(String codigoBeneficiario) {
        boletoNetwork.getLinhasDigitaveisFromApi(disposables, linhasDigitaveisResponse, codigoBeneficiario);
    }

    /**
     * Takes an obligation code rather than a beneficiary code and publishes into
     * linhaDigitavelResponse (singular), the field returned by getLinhaDigitavelObservable.
     */
    public void recuperarLinhasDigitaveisFromNetwork(String codigoObrigacao) {
        boletoNetwork.recuperarLinhasDigitaveisFromApi(disposables, linhaDigitavelResponse, codigoObrigacao);
    }

    public void downloadBoletoPdfFromNetwork(String codigoObrigacao) {
        boletoNetwork.downloadBoletoPDFFromApi(disposables, downloadBoletoResponse, codigoObrigacao);
    }

    /**
     * The database is supplied on each call rather than stored in the view model, and the returned
     * LiveData comes straight from the DAO lookup by beneficiary code.
     */
    public LiveData<Beneficiario> getBeneficiario(BeneficiarioDatabase beneficiarioDatabase,
                                                  String codigoBeneficiarioSelecionado) {
        return beneficiarioDatabase.BeneficiarioDao().getLiveDataBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
    }
}
