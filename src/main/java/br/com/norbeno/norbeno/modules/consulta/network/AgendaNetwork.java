/*
 * Thin wrapper over AgendaAPI: most methods hand back the Retrofit Observable untouched, leaving
 * threading and subscription to the caller, while getMedicosOdontoDaApi subscribes itself and
 * publishes loading, success and error states into a LiveData. The API proxy is built from the
 * Retrofit instance that BaseNetwork supplies.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.ResponseDentistas;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class AgendaNetwork extends BaseNetwork {

    /**
     * Created once per AgendaNetwork instance from getRetrofit(); every method below goes through
     * this proxy.
     */
    private AgendaAPI agendaAPI = getRetrofit().create(AgendaAPI.class);
    List<Agenda> agendas;
    private List<Medico> medicos;

    public AgendaNetwork() {
    }

    public Observable<Response<Agenda>> getAgendasDaFromApi(Consulta consulta) {
        return agendaAPI.getAgendas(consulta);
    }

    public Observable<Response<Consulta>> getEnderecoConsultaOdontoFromApi(Consulta consulta) {
        return agendaAPI.getEnderecoConsultaOdonto(consulta);
    }

    public Observable<Response<Agenda>> getAgendasOdontoDaFromApi(Consulta consulta) {
        return agendaAPI.getAgendasOdonto(consulta);
    }

    public Observable<Response<Medico>> getDiasDisponiveisDoMedicoFromApi(Consulta consulta) {
        return agendaAPI.getDiasDisponiveisMedico(consulta);
    }

    public Observable<Response<Medico>> getDiasDisponiveisDoDentistaFromApi(Consulta consulta) {
        return agendaAPI.getDiasDisponiveisDentista(consulta);
    }

    public Observable<Response<List<Medico>>> getMedicosDaApi(Consulta consulta) {
        return agendaAPI.getMedicos(consulta);
    }

    /**
     * Call this on the main thread: doOnSubscribe sits below subscribeOn, so the loading setValue
     * runs on the subscribing thread. Any HTTP status arrives as success, e.g. a 404 gives
     * successComCodigo(null, 404). The 3-second timeout fails with TimeoutException, which timeout
     * emits on RxJava's computation scheduler after observeOn, hence postValue on the error path.
     * The caller cancels the call by clearing disposables.
     */
    public void getMedicosOdontoDaApi(Consulta consulta, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> medicosResponse, CompositeDisposable disposables) {
        disposables.add(
                agendaAPI.getMedicosOdonto(consulta)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(3, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> medicosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> medicosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> medicosResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Sends the same dental-professionals request as getDentistasFromApi, unsubscribed, so the
     * caller picks schedulers and any timeout.
     */
    public Observable<Response<ResponseDentistas>> getMedicosOdontoDaApiTeste(Consulta consulta) {
        return agendaAPI.getMedicosOdonto(consulta);
    }

    public Observable<Response<ResponseDentistas>> getDentistasFromApi(Consulta consulta) {
        return agendaAPI.getMedicosOdonto(consulta);
    }

}
