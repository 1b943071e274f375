/*
 * Issues this screen's network requests through six helpers: user, beneficiary, telemedicine,
 * exams, error reporting and satisfaction surveys. Most methods pass the inherited disposables and
 * one of this class's LiveData fields to a helper, and the screen reads the answer through the
 * matching getter. Two methods instead return an RxJava Observable, which the caller must
 * subscribe to and dispose itself. Each request kind has its own result holder, except the two
 * cost validation methods, which share validaCustoOperacionalResponse.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.helper.SingleLiveEvent;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;
import br.com.norbeno.norbeno.modules.menu.model.Erro;
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush;
import br.com.norbeno.norbeno.modules.menu.network.PesquisaSatisfacaoNetwork;
import br.com.norbeno.norbeno.modules.menu.network.ReportarErroNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;

import io.reactivex.Observable;

public class HomeViewModel extends BaseViewModel {

    private final UsuarioNetwork usuarioNetwork = new UsuarioNetwork();
    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();
    private final TelemedicinaNetwork telemedicinaNetwork = new TelemedicinaNetwork();
    private final ExameNetwork exameNetwork = new ExameNetwork();
    private final ReportarErroNetwork reportarErroNetwork = new ReportarErroNetwork();
    private final PesquisaSatisfacaoNetwork pesquisaNetwork = new PesquisaSatisfacaoNetwork();

    private final MutableLiveData<Response> capturaCelularResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> validaCustoOperacionalResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> carenciasResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> authTelemedicinaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> exameResponse = new MutableLiveData<>();
    /**
     * Unlike the other result fields, which are MutableLiveData, this one is a SingleLiveEvent,
     * and its getter exposes that type to observers.
     */
    private final SingleLiveEvent<Response> reportarErroResponse = new SingleLiveEvent<>();
    private final MutableLiveData<Response> pesquisaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> avaliaAtendimentoResponse = new MutableLiveData<>();

    public HomeViewModel(Application application) {
    }

    public MutableLiveData<Response> capturaCelularObservable() {
        return capturaCelularResponse;
    }

    public MutableLiveData<Response> validaCustoOperacionalObservable() {
        return validaCustoOperacionalResponse;
    }

    public MutableLiveData<Response> carenciasObservable() {
        return carenciasResponse;
    }

    public MutableLiveData<Response> autenticacaoTelemedicinaObservable() {
        return authTelemedicinaResponse;
    }

    public MutableLiveData<Response> exameObservable() { return exameResponse; }

    public SingleLiveEvent<Response> reportarErroObservable() { return reportarErroResponse; }

    public MutableLiveData<Response> pesquisasObservable() { return pesquisaResponse;}

    public MutableLiveData<Response> avaliacaoObservable() { return avaliaAtendimentoResponse;}

    public void capturarCelularParaCertificacaoNaApi(String codigoPessoa) {
        usuarioNetwork.capturarCelularParaCertificacaoFromApi (
                disposables,
                capturaCelularResponse,
                codigoPessoa);
    }

    /**
     * Calls the same validaUsuarioCustoOperacionalFromApiV2 as
     * validaUsuarioCustoOperacionalFromNetworkV2 and publishes to the same LiveData, so observers
     * cannot tell which of the two triggered a result.
     */
    public void validaUsuarioCustoOperacionalFromNetwork(String codigoBeneficiario) {
        beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(
            disposables,
            validaCustoOperacionalResponse,
            codigoBeneficiario
        );
    }

    public void validaUsuarioCustoOperacionalFromNetworkV2(String codigoBeneficiario) {
        beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(
            disposables,
            validaCustoOperacionalResponse,
            codigoBeneficiario
        );
    }

    /**
     * Nothing is attached to disposables or to a LiveData here. The caller receives the retrofit
     * Response wrapper and can check the HTTP status itself.
     */
    public Observable<retrofit2.Response<BeneficiarioCustoOperacionalResponse>> getValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario) {
        return beneficiarioNetwork.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiario);
    }

    public void getCarenciasFromNetwork(String codigoBeneficiarioSelecionado) {
        beneficiarioNetwork.getCarenciasFromApi(disposables, carenciasResponse, codigoBeneficiarioSelecionado);
    }

    public void autenticarAplicativoTelemedicinaFromNetwork() {
        telemedicinaNetwork.autenticarAplicativo(disposables, authTelemedicinaResponse);
    }

    /**
     * periodo and pontoEntrada are passed through unchanged, and the result is published to
     * exameResponse.
     */
    public void getExamesFromNetwork(String codigoUsuario, String periodo, String pontoEntrada) {
        exameNetwork.getExames(disposables, exameResponse, codigoUsuario, periodo, pontoEntrada);

    }

    /**
     * Returns the Observable from UsuarioNetwork untouched. The body type is Void, so the caller
     * can only inspect the response status, and it must manage the subscription.
     */
    public Observable<retrofit2.Response<Void>> registrarTokenPushFromAPI(UsuarioPush usuario){
        return usuarioNetwork.registraTokenUsuarioPush(
                usuario);
    }

    public void reportarErroFromNetwork(Erro erro) {
        reportarErroNetwork.reportarErroFromApi(disposables, reportarErroResponse,
                erro);
    }

    /**
     * Makes the same pair of survey calls as PesquisaSatisfacaoViewModel, but into this instance's
     * own LiveData, so observers of one ViewModel do not see results requested through the other.
     */
    public void getPesquisasFromNetwork(String numBeneficiario) {
        pesquisaNetwork.getAtendimentosPendentes(disposables, pesquisaResponse, numBeneficiario);
    }

    public void avaliaAtendimento(Avaliacao avaliacao) {
        pesquisaNetwork.avaliaAtendimento(disposables, avaliaAtendimentoResponse, avaliacao);
    }

}
