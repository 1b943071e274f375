/*
 * Fetches clinic lists and reports each request's progress into a caller-supplied
 * LiveData<Response>: a loading value on subscribe, then one success or error value. Every method
 * runs its request on the io scheduler, delivers results on the Android main thread and adds the
 * subscription to the caller's CompositeDisposable, which owns cancellation. Three methods call
 * ClinicaAPI, the V2 method maps the Consulta and goes through ConsultaNormalRepository, and the
 * Odonto method asks ClinicasModule for its repository.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.modules.consulta.mapper.ConsultaModelMapper;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ClinicasModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ClinicaNetwork extends BaseNetwork {

    private ClinicaAPI clinicaAPI;
    private ConsultaNormalRepository consultaNormalRepository;
    private ConsultaModelMapper consultaModelMapper;

    public ClinicaNetwork() {
        // Created once from the Retrofit instance inherited from BaseNetwork and shared by the
        // three ClinicaAPI-based methods.
        clinicaAPI = getRetrofit().create(ClinicaAPI.class);
        consultaNormalRepository = new ConsultaNormalRepository();
        consultaModelMapper = new ConsultaModelMapper();
    }

    public void getClinicasFromApi(CompositeDisposable disposables,
                                   MutableLiveData<Response> clinicasResponse,
                                   Consulta consulta) {
        // doOnSubscribe runs on the subscribing thread, so the loading setValue requires this
        // method to be called on the main thread. The 9-second timeout sits after observeOn: a
        // reply on the main thread passes through, while a missing reply raises TimeoutException
        // on a computation thread.
        disposables.add(clinicaAPI.getClinicas(consulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    clinicasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            // Retrofit's Response also lands here for non-2xx statuses, with a
                            // null body, so the code is what separates, for example, a 200 list
                            // from a 404 without one.
                            clinicasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            // postValue is used because a timeout error arrives off the main
                            // thread, where setValue would throw.
                            clinicasResponse.postValue(Response.error(e));
                        })
        );
    }

    public void getClinicasFromApiV2(CompositeDisposable disposables, MutableLiveData<Response> clinicasResponse,
                                     Consulta consulta) {
        // The Consulta is mapped into the repository's bundle form first; there is no timeout, and
        // the success value holds only the available clinics from the result, without a status
        // code.
        disposables.add(consultaNormalRepository.getClinicas(consultaModelMapper.mapperConsultaToConsultabundle(consulta))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> clinicasResponse.setValue(Response.loading()))
                .subscribe(domain -> clinicasResponse.setValue(Response.success(domain.getClinicasDisponiveis())),
                        error -> clinicasResponse.postValue(Response.error(error))));
    }

    public void getClinicasRedeCredenciadaFromApi(CompositeDisposable disposables,
                                   MutableLiveData<Response> clinicasResponse,
                                   Consulta consulta) {
        // Same flow and 9-second timeout as getClinicasFromApi, against
        // getClinicasRedeCredenciada.
        disposables.add(clinicaAPI.getClinicasRedeCredenciada(consulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    clinicasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            clinicasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            clinicasResponse.postValue(Response.error(e));
                        })
        );
    }

    public void getClinicasOdontoFromApi(CompositeDisposable disposables,
                                   MutableLiveData<Response> clinicasOdontoResponse,
                                   Consulta consulta) {
        // The repository is looked up for ConsultaType.Odonto on every call, and this chain allows
        // 10 seconds instead of 9.
        disposables.add(
                ClinicasModule.INSTANCE.repository(ConsultaType.Odonto.INSTANCE).getClinicasOdonto(consulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    clinicasOdontoResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            clinicasOdontoResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            clinicasOdontoResponse.postValue(Response.error(e));
                        })
        );
    }

    public void getClinicasRedeApoioFromApi(CompositeDisposable disposables,
                                   MutableLiveData<Response> clinicasResponse,
                                   String codigoEspecialidade, String nomeCidade, String siglaUf) {
        // The three query values come from separate arguments rather than from a Consulta.
        disposables.add(clinicaAPI.getClinicasRedeApoio(codigoEspecialidade, nomeCidade, siglaUf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    clinicasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            // Unlike the other methods, the success value is posted, so observers
                            // get it on a later main-loop pass; the loading value set on subscribe
                            // still arrives first.
                            clinicasResponse.postValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            // A NetworkException carries a status code that is kept in the error
                            // value; other failures, such as a timeout, are reported without one.
                            if(e instanceof NetworkException){
                                NetworkException networkException = (NetworkException) e;
                                clinicasResponse.postValue(Response.errorComCodigo(e, networkException.getCode()));
                            }else {
                                clinicasResponse.postValue(Response.error(e));
                            }
                        })
        );
    }
}
