/*
 * Fetches a beneficiary's scheduled appointments, both general and dental, through ConsultaAPI and
 * publishes each stage into live data supplied by the caller. Each request runs on the io
 * scheduler, is observed on the main thread and fails if no reply comes within 9 seconds. Its
 * subscription goes into the caller's CompositeDisposable, so clearing that container cancels the
 * request. Callers must start these methods on the main thread, because doOnSubscribe runs on the
 * subscribing thread and sets the loading value with setValue.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkV2;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * versão 2 Consulta
 */
public class ConsultaNetworkV2 extends BaseNetworkV2 {

    /**
     * Retrofit proxy built from the client inherited from BaseNetworkV2; both methods call through
     * it.
     */
    private ConsultaAPI consultaAPI;
    private ConsultaNormalRepository consultaNormalRepository;

    public ConsultaNetworkV2() {
        this.consultaAPI = getRetrofit().create(ConsultaAPI.class);
        this.consultaNormalRepository = new ConsultaNormalRepository();
    }

    /**
     * Chama consultas API endPoint v2
     *
     * @param disposables        Disposables
     * @param consultasResponse  Consultas response
     * @param codigoBeneficiario Código beneficiário
     */
    public void getConsultasFromApi(CompositeDisposable disposables,
                                    final MutableLiveData<Response> consultasResponse, String codigoBeneficiario) {
        // Non-2xx replies are not errors here, because the Retrofit Response reaches the success
        // branch, so a 404 is published as successComCodigo(null, 404). Only transport failures,
        // conversion failures and the timeout reach the error branch. That branch uses postValue
        // because the timeout fires on a computation thread after observeOn.
        disposables.add(
                consultaAPI
                        .getConsultasAgendadasV2(codigoBeneficiario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> consultasResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasResponse.postValue(Response.errorComMenssagem(error, error.getMessage()))
                        )
        );
    }

    /**
     * Chama lista de consultas agendadas Odonto pelo endPoint v2
     *
     * @param disposables               Disposables
     * @param consultasOdontoResponse   Consultas odonto response
     * @param codigoBeneficiario        código beneficiário
     */
    public void getConsultasAgendadasOdontoFromApi(CompositeDisposable disposables,
                                                   final MutableLiveData<Response> consultasOdontoResponse, String codigoBeneficiario) {
        // Same pipeline as the general list, except that the error is published with
        // Response.error, so it carries no separate message text.
        disposables.add(
                consultaAPI.getConsultasAgendadasOdontoV2(codigoBeneficiario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> consultasOdontoResponse.setValue(Response.loading()))
                        .subscribe(response -> consultasOdontoResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> consultasOdontoResponse.postValue(Response.error(error)))
        );
    }
}
