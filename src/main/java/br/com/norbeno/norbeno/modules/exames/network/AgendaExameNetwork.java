/*
 * Wraps AgendaExameAPI for exam scheduling in two styles. The lookup methods return the raw
 * Observable and leave schedulers and subscription to the caller. The booking, rebooking and
 * preparation methods subscribe by themselves and add the subscription to the caller's
 * CompositeDisposable so it can be disposed with its owner. They report progress through a
 * MutableLiveData that moves from loading to a success or error Response. These three must be
 * called on the main thread, because the loading value is set with setValue while subscribing.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkExames;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class AgendaExameNetwork extends BaseNetworkExames {
    private AgendaExameAPI agendaExameAPI;
    List<Agenda> agendas;
    private List<Medico> medicos;

    public AgendaExameNetwork() {
        // Builds the API proxy from the Retrofit instance that BaseNetworkExames configures, so
        // the base URL and the Rx call adapter come from there.
        agendaExameAPI = getRetrofit().create(AgendaExameAPI.class);
    }

    public Observable<Response<Agenda>> getAgendasDaFromApi(String cdPrestadorFisico,
                                                            String cdPrestadorJuridico,
                                                            String dtData,
                                                            String cdTipoExame,
                                                            String cdPontoEntrada,
                                                            String qtdRetorno) {
        // The returned Observable is cold: nothing is sent until someone subscribes, and no
        // schedulers are applied here. If no Response arrives within 9 seconds, the stream fails
        // with a TimeoutException.
        return agendaExameAPI.getAgendas(cdPrestadorFisico, cdPrestadorJuridico, dtData, cdTipoExame, cdPontoEntrada, qtdRetorno)
                .timeout(9, TimeUnit.SECONDS);
    }

    public Observable<Response<List<Medico>>> getMedicosDaApi(String cdPontoEntrada, String cdUsuario, String cdTipoExame, String cdPrestadorJuridico) {
        // Unlike the slot lookup, this adds no timeout, so only the HTTP client's own limits bound
        // the wait; the same goes for the available-days lookup below.
        return agendaExameAPI.getMedicos(cdPontoEntrada, cdUsuario, cdTipoExame, cdPrestadorJuridico);
    }

    public Observable<Response<Medico>> getDiasDisponiveisMedicoExameDaApi(String cdPontoEntrada,
                                                                           String qtdRetorno,
                                                                           String cdTipoExame,
                                                                           String cdPrestadorJuridico,
                                                                           String cdPrestadorFisico) {
        return agendaExameAPI.getDiasDisponiveisMedico(cdPontoEntrada, qtdRetorno, cdTipoExame, cdPrestadorJuridico, cdPrestadorFisico);
    }

    public void marcarExameFromApi(CompositeDisposable disposables,
                                   MutableLiveData<br.com.norbeno.norbeno.core.network.Response> exameResponse,
                                   Exame exame) {
        // doOnSubscribe runs on the thread that calls this method, before the request is moved to
        // io. The timeout sits after observeOn, so a timeout error comes from RxJava's computation
        // scheduler, which is why the error branch uses postValue while emissions, delivered on
        // the main thread, use setValue. The limit here is 6 seconds, against 9 for rebooking.
        disposables.add(agendaExameAPI.marcarExame(exame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                .subscribe(response -> {
                    // A 400 is reported as success carrying the server's error text. body() is
                    // null for non-2xx responses, so the message is read from errorBody. If
                    // string() throws an IOException, RxJava routes it to the error consumer as
                    // Response.error. If errorBody is null, nothing is set and the LiveData keeps
                    // its loading value.
                    if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                        }
                    } else {
                        // Every other status, 401 or 500 included, lands here. For non-2xx codes
                        // body() is null, so a 500 gives successComCodigo(null, 500) and observers
                        // must check the code.
                        exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                    }
                }, e -> exameResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e))));
    }

    public void remarcarExameFromApi(CompositeDisposable disposables,
                                     MutableLiveData<br.com.norbeno.norbeno.core.network.Response> exameResponse,
                                     Exame exame) {
        // Same flow and 400 handling as marcarExameFromApi, but with a 9-second timeout.
        disposables.add(agendaExameAPI.remarcarExame(exame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                .subscribe(response -> {
                    if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                        }
                    } else {
                        exameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                    }
                }, e -> exameResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e))));
    }

    public void verificaPreparoExameFromApi(CompositeDisposable disposables,
                                            MutableLiveData<br.com.norbeno.norbeno.core.network.Response> preparoExameResponse,
                                            String cdPontoEntrada,
                                            String cdTipoExame,
                                            String idade) {
        // Every status goes to successComCodigo with no special case for 400, so a failed lookup
        // shows up as a null body together with its code.
        disposables.add(agendaExameAPI.verificarPreparoExame(cdPontoEntrada, cdTipoExame, idade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> preparoExameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                .subscribe(response -> {
                    preparoExameResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                }, e -> preparoExameResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e))));
    }
}
