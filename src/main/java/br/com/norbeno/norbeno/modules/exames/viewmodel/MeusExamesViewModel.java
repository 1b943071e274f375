/*
 * A view model for the user's scheduled exams. It lists exams, confirms or cancels them, checks
 * exam preparation, loads exam types and fetches beneficiary data. Four network helpers are each
 * created once per view model. Each request method passes the inherited disposables and one
 * LiveData holder to a helper, and the screen observes the result through the matching getter. One
 * method instead returns a raw Observable, which the caller must subscribe to itself.
 */
package br.com.norbeno.norbeno.modules.exames.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.EspecialidadeExameNetwork;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.network.AgendaExameNetwork;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;

import io.reactivex.Observable;

public class MeusExamesViewModel extends BaseViewModel {

    /**
     * Filled by getBeneficiariosDetalhamentoFromNetwork.
     */
    private final MutableLiveData<Response> beneficiariosDetalhamentoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> beneficiariosResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> examesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> confirmaExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> cancelaExameResponse = new MutableLiveData<>();
    /**
     * Shared by validaUsuarioCustoOperacionalFromNetwork and
     * getValidacaoUsuarioCustoOperacionalFromApi, so a reply to either call lands here.
     */
    private final MutableLiveData<Response> validaCustoOperacionalResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> preparoExameResponse = new MutableLiveData<>();
    /**
     * Holds the exam types loaded by getEspecialidadesExameFromNetwork and is exposed as
     * tipoExameObservable.
     */
    private final MutableLiveData<Response> tipopsExameResponse = new MutableLiveData<>();
    private final ExameNetwork exameNetwork = new ExameNetwork();
    private final EspecialidadeExameNetwork especialidadeExameNetwork = new EspecialidadeExameNetwork();
    private final AgendaExameNetwork agendaExameNetwork = new AgendaExameNetwork();
    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();

    public MutableLiveData<Response> beneficiariosDetalhamentoObservable() {
        return beneficiariosDetalhamentoResponse;
    }

    public MutableLiveData<Response> beneficiariosObservable() {
        return beneficiariosResponse;
    }

    public MutableLiveData<Response> examesObservable() {
        return examesResponse;
    }

    public MutableLiveData<Response> confirmaExameObsevable() {
        return confirmaExameResponse;
    }

    public MutableLiveData<Response> cancelaExameObservable() {
        return cancelaExameResponse;
    }

    public MutableLiveData<Response> validaCustoOperacionalObservable() {return validaCustoOperacionalResponse; }

    public MutableLiveData<Response> preparoExameObservable() {
        return preparoExameResponse;
    }

    public MutableLiveData<Response> tipoExameObservable() {
        return tipopsExameResponse;
    }

    /**
     * Uses BeneficiarioNetwork.getBeneficiariosFromApi but publishes into the detail holder, not
     * beneficiariosResponse.
     */
    public void getBeneficiariosDetalhamentoFromNetwork(String codigoBeneficiario) {
        beneficiarioNetwork.getBeneficiariosFromApi(disposables, beneficiariosDetalhamentoResponse, codigoBeneficiario);
    }

    public void getExamesFromNetwork(String codigoUsuario, String periodo, String pontoEntrada) {
        exameNetwork.getExames(disposables, examesResponse, codigoUsuario, periodo, pontoEntrada);
    }

    /**
     * flConfirmado is sent as a string exactly as given; the answer arrives through
     * confirmaExameObsevable.
     */
    public void confirmaExameFromNetwork(String cdPontoEntrada, String nuExame, String flConfirmado) {
        exameNetwork.confirmaExame(disposables, confirmaExameResponse, cdPontoEntrada, nuExame, flConfirmado);
    }

    /**
     * Hands the whole Exame to the network layer, which decides which of its fields to send.
     */
    public void cancelaExameFromNetwork(Exame exame) {
        exameNetwork.cancelarExame(disposables, cancelaExameResponse, exame);
    }

    public void validaUsuarioCustoOperacionalFromNetwork(String codigoBeneficiario) {
        beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(disposables, validaCustoOperacionalResponse, codigoBeneficiario);
    }

    /**
     * This call is not registered in disposables and writes to no LiveData. The caller must
     * subscribe, handle the retrofit Response, including non-success codes, and dispose of the
     * subscription.
     */
    public Observable<retrofit2.Response<DetalhamentoBeneficiarioResponse>> getBeneficiariosCarteirinhaFromApi(String codigoPessoa){
        return this.beneficiarioNetwork.getBeneficiariosCarteirinha(codigoPessoa);
    }

    /**
     * Makes the same network call into the same holder as
     * validaUsuarioCustoOperacionalFromNetwork.
     */
    public  void getValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario){

        this.beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(disposables, validaCustoOperacionalResponse, codigoBeneficiario);
    }

    /**
     * The network method takes cdPontoEntrada before cdTipoExame, the reverse of this method's own
     * order. Keep the swap when editing, because both are plain strings.
     */
    public void verificarPreparoExameNaAPI(String cdTipoExame, String cdPontoEntrada, String idade) {

        agendaExameNetwork.verificaPreparoExameFromApi(disposables, preparoExameResponse, cdPontoEntrada, cdTipoExame, idade);
    }

    /**
     * The user's address state, city, sex and age are forwarded unchanged to the exam specialty
     * lookup.
     */
    public void getEspecialidadesExameFromNetwork(String cdUsuario, String ufEndereco, String cidadeEndereco, String sexo, String idade) {
        especialidadeExameNetwork.getEspecialidadesExameFromApi(disposables, tipopsExameResponse, cdUsuario, ufEndereco, cidadeEndereco, sexo, idade);
    }
}
