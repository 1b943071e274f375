/*
 * Backs the appointment screens. Each action method forwards its arguments to a network or
 * repository helper, together with the inherited disposables container and one LiveData field, and
 * the screen reads the outcome through the matching getter. Health and dental (odonto) flows each
 * have their own LiveData, so an observer of one never receives the other's results. Booking,
 * rescheduling, cancelling and push registration use SingleLiveEvent fields, while listings and
 * confirmations use plain MutableLiveData. Only the dental booking builds its own Rx chain here,
 * and getValidacaoUsuarioCustoOperacionalFromApi hands back a raw Observable that the caller must
 * subscribe to and dispose.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.helper.SingleLiveEvent;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.ConsultaNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.ConsultaNetworkV2;
import br.com.norbeno.norbeno.modules.consulta.network.ConsultaRepositorio;
import br.com.norbeno.norbeno.modules.consulta.network.ConsultaV2Network;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoOdontoBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultaViewModel extends BaseViewModel {

    /**
     * These are listing and confirmation results. A plain MutableLiveData keeps its last value, so
     * an observer that is attached again receives that value again.
     */
    private final MutableLiveData<Response> consultaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> consultaOdontoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> ultimasConsultaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> ultimasConsultaOdontoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> confirmaConsultaResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> confirmaConsultaOdontoResponse = new MutableLiveData<>();
    /**
     * These are the results of one-shot actions. The getters below return them typed as
     * MutableLiveData, which only compiles because SingleLiveEvent is a subclass of it.
     */
    private final SingleLiveEvent<Response> novaConsultaResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> novaConsultaOdontoResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> consultaRemarcadaResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> pushNotificationResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> consultaPushResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> consultaRemarcadaOdontoResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> cancelaConsultaResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> gerarProtocoloResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Response> cancelaConsultaOdontoResponse = new SingleLiveEvent<>();
    private final MutableLiveData<Response> validaCustoOperacionalResponse = new MutableLiveData<>();

    /**
     * The scheduled health listing goes through consultaNetworkV2, but health booking goes through
     * consultaV2Network. These are two different helpers, so pick the right one when changing
     * either flow.
     */
    private final ConsultaNetwork consultaNetwork = new ConsultaNetwork();
    private final ConsultaNetworkV2 consultaNetworkV2 = new ConsultaNetworkV2();
    private final ConsultaV2Network consultaV2Network = new ConsultaV2Network();
    private final ConsultaRepositorio consultaRepo = new ConsultaRepositorio(new DefaultSchedulerProvider());
    private final UsuarioNetwork usuarioNetwork = new UsuarioNetwork();
    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();
    private final ConsultaNormalRepository consultaNormalRepository = new ConsultaNormalRepository();
    /**
     * This receives the result of capturarCelularParaCertificacaoNaApi.
     */
    private final MutableLiveData<Response> capturaCelularResponse = new MutableLiveData<>();


    public MutableLiveData<Response> consultasObservable() {
        return consultaResponse;
    }

    public MutableLiveData<Response> consultaOdontoObservable() {
        return consultaOdontoResponse;
    }

    public MutableLiveData<Response> ultimasConsultasObservable() {
        return ultimasConsultaResponse;
    }

    public MutableLiveData<Response> ultimasConsultasOdontoObservable() {
        return ultimasConsultaOdontoResponse;
    }

    public MutableLiveData<Response> confirmaConsultaObsevable() {
        return confirmaConsultaResponse;
    }

    public MutableLiveData<Response> confirmaConsultaOdontoObsevable() {
        return confirmaConsultaOdontoResponse;
    }

    public MutableLiveData<Response> consultaRemarcadaObsevable() {
        return consultaRemarcadaResponse;
    }

    public MutableLiveData<Response> consultaRegistraPushObservable() {
        return consultaPushResponse;
    }


    public MutableLiveData<Response> consultaRemarcadaOdontoObsevable() {
        return consultaRemarcadaOdontoResponse;
    }

    public MutableLiveData<Response> cancelaConsultaObservable() {
        return cancelaConsultaResponse;
    }

    public MutableLiveData<Response> cancelaConsultaOdontoObservable() {
        return cancelaConsultaOdontoResponse;
    }

    public MutableLiveData<Response> novaConsultaObservable() {
        return novaConsultaResponse;
    }

    public MutableLiveData<Response> novaConsultaOdontoObservable() {
        return novaConsultaOdontoResponse;
    }

    public MutableLiveData<Response> validaCustoOperacionalObservable() {
        return validaCustoOperacionalResponse;
    }

    public MutableLiveData<Response> gerarProtocoloObservable() {
        return gerarProtocoloResponse;
    }

    /**
     * The last argument is always the fixed flag "s", so callers only choose the entry point and
     * the appointment number. The answer lands in confirmaConsultaResponse.
     */
    public void confirmaConsultaFromNetwork(String pontoEntrada, String numeroConsulta) {
        consultaNetwork.confirmaConsultaFromApi(disposables, confirmaConsultaResponse, pontoEntrada, numeroConsulta, "s");
    }

    /**
     * This is the dental counterpart of the confirmation above. It sends the same fixed "s" flag
     * and writes to its own confirmaConsultaOdontoResponse.
     */
    public void confirmaConsultaOdontoFromNetwork(String pontoEntrada, String numeroConsulta) {
        consultaNetwork.confirmaConsultaOdontoFromApi(disposables, confirmaConsultaOdontoResponse, pontoEntrada, numeroConsulta, "s");
    }

    /**
     * Scheduled health appointments come from the V2 helper, while the history in
     * getUltimasConsultasFromNetwork still uses consultaNetwork.
     */
    public void getConsultasFromNetwork(String codigoBeneficiario) {
        consultaNetworkV2.getConsultasFromApi(disposables, consultaResponse, codigoBeneficiario);
    }

    public void getConsultasAgendadasOdontoFromNetwork(String codigoBeneficiario) {
        consultaNetworkV2.getConsultasAgendadasOdontoFromApi(disposables, consultaOdontoResponse, codigoBeneficiario);
    }

    public void getUltimasConsultasFromNetwork(String codigoBeneficiario) {
        consultaNetwork.getUltimasConsultasFromApi(disposables, ultimasConsultaResponse, codigoBeneficiario);
    }

    public void getUltimasConsultasOdontoFromNetwork(String codigoBeneficiario) {
        consultaNetwork.getUltimasConsultasOdontoFromApi(disposables, ultimasConsultaOdontoResponse, codigoBeneficiario);
    }

    /**
     * codigoUsuario is passed through unchanged. Every cancellation writes into the same
     * cancelaConsultaResponse, so overlapping cancellations report into one stream.
     */
    public void cancelarConsultaFromNetwork(String pontoEntrada, String numeroConsulta, String codigoUsuario) {
        consultaNetwork.cancelarConsultaFromApi(disposables, cancelaConsultaResponse, pontoEntrada, numeroConsulta, codigoUsuario);
    }

    public void cancelarConsultaOdontoFromNetwork(String pontoEntrada, String numeroConsulta, String codigoUsuario) {
        consultaNetwork.cancelarConsultaOdontoFromApi(disposables, cancelaConsultaOdontoResponse, pontoEntrada, numeroConsulta, codigoUsuario);
    }

    /**
     * The Consulta is handed as it is to consultaV2Network. The dental variant below instead
     * converts it into an AgendamentoOdontoBody first.
     */
    public void marcarNovaConsultaFromNetwork(Consulta novaConsulta) {
        consultaV2Network.postNovaConsultaSaudeFromApi(disposables, novaConsultaResponse, novaConsulta);
    }

    public void marcarNovaConsultaOdontoFromNetwork(Consulta novaConsulta) {
        // The body is built field by field before anything is subscribed. A non-numeric entry
        // point such as "12a" makes Integer.parseInt throw NumberFormatException straight to the
        // caller, and novaConsultaOdontoResponse keeps its previous state. The ids become text
        // through String.valueOf, so 7 becomes "7".
        AgendamentoOdontoBody body = new AgendamentoOdontoBody(Integer.parseInt(novaConsulta.getCdPontoEntrada()),novaConsulta.getHorarioConsulta(),novaConsulta.getCdUsuario(),String.valueOf(novaConsulta.getIdEspecialidade()),String.valueOf(novaConsulta.getIdSubEspecialidade()),String.valueOf(novaConsulta.getIdEstabelecimento()),
        String.valueOf(novaConsulta.getIdProfissional()),novaConsulta.getDataConsulta());

        // The request runs on the io scheduler and delivers on the main thread, and it is tracked
        // in disposables. doOnSubscribe fires on the calling thread at subscribe time, so this
        // method must be called from the main thread for setValue(loading) to be allowed. The
        // error path carries e.getMessage(), which is null for exceptions created without a
        // message.
        disposables.add(consultaNormalRepository.marcarConsultaOdontoV2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> novaConsultaOdontoResponse.setValue(Response.loading()))
                .subscribe(
                        response -> novaConsultaOdontoResponse.setValue(Response.success(response)),
                        e -> novaConsultaOdontoResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))

                )
        );
    }

    /**
     * Rescheduling needs the existing appointment, given by its entry point and number, plus the
     * Consulta that describes the new booking.
     */
    public void remarcarConsultaConsultaFromNetwork(String pontoEntrada, String numeroConsulta, Consulta novaConsulta) {
        consultaNetwork.remarcarConsultaFromApi(disposables, consultaRemarcadaResponse, pontoEntrada, numeroConsulta, novaConsulta);
    }

    /**
     * The outcome arrives on consultaPushResponse, which is read through
     * consultaRegistraPushObservable.
     */
    public void agendarPushNotificationFromNetwork(Consulta novaConsulta) {
        consultaNetwork.agendarPushFromApi(disposables, consultaPushResponse, novaConsulta);
    }

    public void remarcarConsultaOdontoFromNetwork(String pontoEntrada, String numeroConsulta, Consulta novaConsulta) {
        consultaNetwork.remarcarOdontoConsultaFromApi(disposables, consultaRemarcadaOdontoResponse, pontoEntrada, numeroConsulta, novaConsulta);
    }

    /**
     * This uses the V2 validation call and reports through validaCustoOperacionalResponse.
     */
    public void validaUsuarioCustoOperacionalFromNetwork(String codigoBeneficiario) {
        beneficiarioNetwork.validaUsuarioCustoOperacionalFromApiV2(disposables, validaCustoOperacionalResponse, codigoBeneficiario);
    }

    /**
     * Unlike validaUsuarioCustoOperacionalFromNetwork, nothing is subscribed or tracked here. The
     * caller gets the raw Retrofit response stream, chooses its own schedulers and must dispose
     * the subscription itself.
     */
    public Observable<retrofit2.Response<BeneficiarioCustoOperacionalResponse>> getValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario){
        return beneficiarioNetwork.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiario);
    }

    /**
     * The result is written into capturaCelularResponse.
     */
    public void capturarCelularParaCertificacaoNaApi(String codigoPessoa) {
        usuarioNetwork.capturarCelularParaCertificacaoFromApi(disposables, capturaCelularResponse, codigoPessoa);
    }

}
