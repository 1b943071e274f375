/*
 * Wraps each teleconsulta endpoint call in an RxJava pipeline that runs the request on the IO
 * scheduler and switches back to the Android main thread. It reports progress into a
 * caller-supplied MutableLiveData: first loading, then either success carrying the body and HTTP
 * status code, or error carrying the throwable and its message. The caller owns the
 * CompositeDisposable, and each subscription is added to it. Disposing it cancels pending requests
 * and stops further LiveData updates.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkTeleconsulta;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TeleconsultaNetwork extends BaseNetworkTeleconsulta {

    /**
     * Retrofit proxy created once in the constructor from the base class client and shared by
     * every request method.
     */
    private TeleconsultaAPI consultaAPI;

    public TeleconsultaNetwork() {
        consultaAPI = getRetrofit().create(TeleconsultaAPI.class);
    }

    /**
     * Precondition: call this on the main thread. The loading value is set with setValue inside
     * doOnSubscribe, which runs on the thread that subscribes. If no response arrives within 9
     * seconds, the timeout turns the stream into an error, which reaches the error branch like any
     * network failure.
     */
    public void getEspecialidadesTeleconsultaFromApi(CompositeDisposable disposables,
                                      MutableLiveData<Response> consultasResponse, String cdEspecialidade) {
        disposables.add(consultaAPI.getEspecialidadesTeleconsulta(cdEspecialidade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                .subscribe(response -> consultasResponse.setValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }

    /**
     * Same pipeline as the specialty lookup, sending the phone number for the given consultation,
     * so the same main-thread precondition and 9-second timeout apply.
     */
    public void setTelefoneTeleconsultaFromApi(CompositeDisposable disposables,
                                                     MutableLiveData<Response> consultasResponse, String telefone, String nuConsulta) {
        disposables.add(consultaAPI.setTelefoneTeleconsulta(telefone, nuConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                .subscribe(response -> consultasResponse.setValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }

    /**
     * Body and status code are forwarded unchanged; interpreting the body is left to whoever
     * observes the LiveData.
     */
    public void getFacialCadastradaFromApi(CompositeDisposable disposables,
                                                        MutableLiveData<Response> consultasResponse, String cdPessoa) {
        disposables.add(consultaAPI.getVerificaFacialCadastrada(cdPessoa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                .subscribe(response -> consultasResponse.setValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }


    /**
     * Unlike the methods above, every update here uses postValue, so this can be started from any
     * thread. LiveData dispatches posted values on the main thread later, and if loading and the
     * result are both posted before that dispatch runs, observers may see only the result.
     */
    public void getMedicoSalaFromApi(CompositeDisposable disposables,
                                      MutableLiveData<Response> consultasResponse, String nuConsulta) {
        disposables.add(consultaAPI.getMedicoSala(nuConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> consultasResponse.postValue(Response.loading()))
                .subscribe(response -> consultasResponse.postValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }

    /**
     * Follows the postValue pattern of the room lookup, with the same 9-second timeout.
     */
    public void getAppointmentFromApi(CompositeDisposable disposables,
                                      MutableLiveData<Response> consultasResponse, String nuConsulta) {
        disposables.add(consultaAPI.getAppointmentId(nuConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> consultasResponse.postValue(Response.loading()))
                .subscribe(response -> consultasResponse.postValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }

    /**
     * Sends the urgency-opening payload with no timeout operator, so the request waits as long as
     * the underlying HTTP client allows before any error is reported.
     */
    public void getUrgenciaNorbenoFromApi(CompositeDisposable disposables,
                                           MutableLiveData<Response> consultasResponse, AberturaUrgencia aberturaUrgencia) {
        disposables.add(consultaAPI.getUrgenciaNorbeno(aberturaUrgencia)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> consultasResponse.postValue(Response.loading()))
                .subscribe(response -> consultasResponse.postValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }

}
