/*
 * Turns ConsultaAPI and ConsultaNormalRepository calls into RxJava chains that report progress
 * into a caller-supplied LiveData or SingleLiveEvent holding a Response: a loading value on
 * subscribe, then one success or error value. Each chain runs the request on the io scheduler,
 * delivers results on the Android main thread and is added to the caller's CompositeDisposable,
 * which owns cancellation. The list, history and confirmation calls add a 9-second timeout;
 * booking, rescheduling, cancelling and push calls have none. Cancellation goes through the
 * repository, and the Odonto booking first copies the Consulta into a ConsultaDTO.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.helper.SingleLiveEvent;
import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaDTO;
import br.com.norbeno.norbeno.modules.consulta.repository.ConsultaNormalRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ConsultaNetwork extends BaseNetwork {

    /**
     * Created once from the Retrofit instance inherited from BaseNetwork; every method except the
     * two cancellations uses it.
     */
    private ConsultaAPI consultaAPI;
    private ConsultaNormalRepository consultaNormalRepository;

    public ConsultaNetwork() {
        consultaAPI = getRetrofit().create(ConsultaAPI.class);
        consultaNormalRepository = new ConsultaNormalRepository();
    }

    /**
     * GET Consultas
     */
    public void getConsultasFromApi(CompositeDisposable disposables,
                                    MutableLiveData<Response> consultasResponse, String cdUsuario) {
        // doOnSubscribe runs on the thread that subscribes, so the loading setValue requires this
        // method to be called on the main thread. A non-2xx HTTP reply still reaches the success
        // branch, with a null body and its status code.
        disposables.add(consultaAPI.getConsultasAgendadas(cdUsuario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    consultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            // The timeout sits after observeOn, so a TimeoutException after 9
                            // seconds arrives on a computation thread; postValue moves the error
                            // value to the main thread, where setValue would throw. This error
                            // value also keeps the exception's message.
                            consultasResponse.postValue(Response.errorComMenssagem(e,e.getMessage()));
                        })
        );
    }

    public void getConsultasAgendadasOdontoFromApi(CompositeDisposable disposables,
                                    MutableLiveData<Response> consultasOdontoResponse, String cdUsuario) {
        // Same chain as getConsultasFromApi for the Odonto schedule, except that the error value
        // carries no separate message.
        disposables.add(consultaAPI.getConsultasAgendadasOdonto(cdUsuario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    consultasOdontoResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasOdontoResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            consultasOdontoResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * GET Ultimas Consultas
     */
    public void getUltimasConsultasFromApi(CompositeDisposable disposables,
                                           MutableLiveData<Response> ultimasConsultasResponse,
                                           String cdUsuario) {
        // The history request puts the user code in the URL path; success and error handling match
        // the scheduled-list methods.
        disposables.add(consultaAPI.getUltimasConsultas(cdUsuario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    ultimasConsultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            ultimasConsultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            ultimasConsultasResponse.postValue(Response.error(e));
                        })
        );
    }
    
    /**
     * GET Ultimas Consultas Odonto
     */
    public void getUltimasConsultasOdontoFromApi(CompositeDisposable disposables,
                                           MutableLiveData<Response> ultimasConsultasOdontoResponse,
                                           String cdUsuario) {
        // Same path-based history request as getUltimasConsultasFromApi, for Odonto, under the
        // same 9-second timeout.
        disposables.add(consultaAPI.getUltimasConsultasOdonto(cdUsuario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    ultimasConsultasOdontoResponse.setValue(Response.loading());
                })
                .filter(response -> {
                    // A null body passes, because ArrayList.add always returns true, and any
                    // list passes, empty or not, so the LiveData always gets a success value.
                    return response.body() != null ? true : new ArrayList<Consulta>().add(new Consulta());
                })
                .map(response -> response)
                .subscribe(response -> {
                            ultimasConsultasOdontoResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            ultimasConsultasOdontoResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Confirma Consulta
     */
    public void confirmaConsultaFromApi(CompositeDisposable disposables,
                                        MutableLiveData<Response> consultasResponse,
                                        String cdPontoEntrada, String nuConsulta, String flagConfirmado) {
        // Confirmation returns Void, so on a 2xx reply the success value holds a null body and the
        // status code is the only outcome to check.
        disposables.add(consultaAPI.confirmaConsulta(cdPontoEntrada, nuConsulta, flagConfirmado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    // Loading is set before the request starts, so observers see loading first,
                    // then the success or error value.
                    consultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            consultasResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Confirma Consulta Odonto
     */
    public void confirmaConsultaOdontoFromApi(CompositeDisposable disposables,
                                        MutableLiveData<Response> consultasResponse,
                                        String cdPontoEntrada, String nuConsulta, String flagConfirmado) {
        disposables.add(consultaAPI.confirmaConsultaOdonto(cdPontoEntrada, nuConsulta, flagConfirmado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    consultasResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultasResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            consultasResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * Cancela Consulta
     */
    public void cancelarConsultaFromApi(CompositeDisposable disposables,
                                        SingleLiveEvent<Response> cancelaConsultaResponse,
                                        String cdPontoEntrada, String nuConsulta, String cdUsuario) {
        
        // The repository takes the user code first and the appointment number second; with no
        // timeout, the chain ends only when the repository signals, fails or the disposable is
        // cleared.
        disposables.add(consultaNormalRepository.cancelarAgendamentoSaude(cdUsuario, nuConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    cancelaConsultaResponse.setValue(Response.loading());
                })
                .subscribe(consulta -> {
                            // The success value wraps whatever the repository emits, with no HTTP
                            // code.
                            cancelaConsultaResponse.setValue(Response.success(consulta));
                        },
                        e -> {
                            cancelaConsultaResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * Cancela Consulta Odonto
     */
    public void cancelarConsultaOdontoFromApi(CompositeDisposable disposables,
                                        SingleLiveEvent<Response> cancelaConsultaResponse,
                                        String cdPontoEntrada, String nuConsulta, String cdUsuario) {
        // Mirror of cancelarConsultaFromApi, using the repository's Odonto cancellation.
        disposables.add(consultaNormalRepository.cancelarAgendamentoOdonto(cdUsuario, nuConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    cancelaConsultaResponse.setValue(Response.loading());
                })
                .subscribe(consulta -> {
                            cancelaConsultaResponse.setValue(Response.success(consulta));
                        },
                        e -> {
                            cancelaConsultaResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Nova Consulta Odonto
     */
    public void postNovaConsultaOdontoFromApi(CompositeDisposable disposables,
                                               MutableLiveData<Response> novaConsultaResponse,
                                               Consulta novaConsulta) {
        // Copies the Consulta fields in the constructor order ConsultaDTO expects; String.valueOf
        // turns the establishment and professional ids into text, so an id of 42 is sent as "42".
        ConsultaDTO consultaDTO = new ConsultaDTO(novaConsulta.getCdPontoEntrada(), novaConsulta.getHorarioConsulta(), novaConsulta.getCdUsuario(),
                novaConsulta.getIdEspecialidade(), String.valueOf(novaConsulta.getIdEstabelecimento()), String.valueOf(novaConsulta.getIdProfissional()),
                novaConsulta.getDataConsulta());
        // marcarConsultaOdonto returns a Single of the body, so a non-2xx status reaches the error
        // branch as an exception instead of a success value with a code.
        disposables.add(consultaAPI.marcarConsultaOdonto(consultaDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    novaConsultaResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            // Wraps the parsed ConsultaMarcadaResponse itself; no status code is
                            // available here.
                            novaConsultaResponse.setValue(Response.success(response));
                        },
                        e -> {
                            novaConsultaResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Remarca Consulta
     */
    public void remarcarConsultaFromApi(CompositeDisposable disposables,
                                        SingleLiveEvent<Response> consultaRemarcadaResponse,
                                        String cdPontoEntrada, String nuConsulta, Consulta novaConsulta) {
        // Rescheduling sends the entry point and appointment number as query parameters and the
        // new Consulta as the body; no timeout is applied.
        disposables.add(consultaAPI.remarcarConsulta(cdPontoEntrada, nuConsulta, novaConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    consultaRemarcadaResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            // For a 2xx reply errorBody() is null and the message is empty; for a
                            // non-2xx reply the body is null and the server's error text becomes
                            // the message, e.g. a 409 with text X gives code 409 and message X.
                            // string() consumes the error stream and can throw IOException, which
                            // RxJava passes to the error handler below after disposing the chain.
                            consultaRemarcadaResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(),
                                    response.errorBody() != null ? response.errorBody().string() : ""));
                        },
                        e -> {
                            consultaRemarcadaResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Agenda Push
     */
    public void agendarPushFromApi(CompositeDisposable disposables,
                                        SingleLiveEvent<Response> consultaPushResponse,
                                        Consulta novaConsulta) {
        // Goes to the absolute URL declared on ConsultaAPI.agendarPush rather than the base URL;
        // the success value is built the same way as in remarcarConsultaFromApi.
        disposables.add(consultaAPI.agendarPush(novaConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    consultaPushResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultaPushResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(),
                                    response.errorBody() != null ? response.errorBody().string() : ""));
                        },
                        e -> {
                            consultaPushResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Registra Push
     */
    public void registraPushFromApi(CompositeDisposable disposables,
                                   SingleLiveEvent<Response> registraPushResponse) {
        // Sends the bodyless registraPush request; its outcome is reported as in
        // remarcarConsultaFromApi, with the error body text as the message for non-2xx replies.
        disposables.add(consultaAPI.registraPush()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    registraPushResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            registraPushResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(),
                                    response.errorBody() != null ? response.errorBody().string() : ""));
                        },
                        e -> {
                            registraPushResponse.postValue(Response.error(e));
                        })
        );
    }

    /**
     * POST Remarca Consulta Odonto
     */
    public void remarcarOdontoConsultaFromApi(CompositeDisposable disposables,
                                        SingleLiveEvent<Response> consultaremarcadaOdontoResponse,
                                        String cdPontoEntrada, String nuConsulta, Consulta novaConsulta) {
        // Odonto counterpart of remarcarConsultaFromApi, with the same message rule for non-2xx
        // replies and no timeout.
        disposables.add(consultaAPI.remarcarConsultaOdonto(cdPontoEntrada, nuConsulta, novaConsulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    consultaremarcadaOdontoResponse.setValue(Response.loading());
                })
                .subscribe(response -> {
                            consultaremarcadaOdontoResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(),
                                    response.errorBody() != null ? response.errorBody().string() : ""));
                        },
                        e -> {
                            consultaremarcadaOdontoResponse.postValue(Response.error(e));
                        })
        );
    }
}
