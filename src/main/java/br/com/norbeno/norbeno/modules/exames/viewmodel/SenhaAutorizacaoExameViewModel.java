/*
 * A view model that checks an exam authorization password in two forms, a pre-password and a final
 * password. Both go through one ExameNetwork with identical arguments, and each publishes into its
 * own LiveData so that observers can tell which check answered. Requests are tied to the
 * disposables inherited from BaseViewModel.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;

public class SenhaAutorizacaoExameViewModel extends BaseViewModel {

    private final MutableLiveData<Response> validarSenhaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> validarPreSenhaResponse = new MutableLiveData<>();
    private final ExameNetwork exameNetwork = new ExameNetwork();

    public MutableLiveData<Response> validarSenhaObservable() {
        return validarSenhaResponse;
    }
    public MutableLiveData<Response> validarPreSenhaObservable() {
        return validarPreSenhaResponse;
    }

    /**
     * Calls validarPreSenhaSenha, a different network method from validarSenhaFromNetwork even
     * though the two take the same parameters.
     */
    public void validarPreSenhaFromNetwork(String pontoEntrada, String codigoBeneficiario, String codigoExame, String senha) {
        exameNetwork.validarPreSenhaSenha(disposables, validarPreSenhaResponse, pontoEntrada, codigoBeneficiario, codigoExame, senha);
    }

    /**
     * The senha string is forwarded unchanged; its reply goes only to validarSenhaObservable.
     */
    public void validarSenhaFromNetwork(String pontoEntrada, String codigoBeneficiario, String codigoExame, String senha) {
        exameNetwork.validarSenhaSenha(disposables, validarSenhaResponse, pontoEntrada, codigoBeneficiario, codigoExame, senha);
    }
}
