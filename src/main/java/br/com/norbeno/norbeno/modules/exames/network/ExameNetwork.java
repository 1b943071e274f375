/*
 * Issues exam-related HTTP calls through a Retrofit interface and reports each call's progress
 * into a MutableLiveData<Response> that the caller supplies. The subscribing methods share one
 * pipeline. The request runs on the IO scheduler and results come back on the Android main thread.
 * A loading value is set on subscription, and the outcome is stored either as a success carrying
 * the body and HTTP status or as an error holding the throwable. The caller owns the
 * CompositeDisposable that each subscription joins, so disposing it cancels pending calls and
 * stops further LiveData updates. One method instead returns the raw download Observable for the
 * caller to schedule.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkExames;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ExameNetwork extends BaseNetworkExames {

    /**
     * Retrofit-generated implementation, built once in the constructor from the base class's
     * Retrofit instance and reused by every call.
     */
    private ExameAPI exameAPI;

    public ExameNetwork() {
        exameAPI = getRetrofit().create(ExameAPI.class);
    }

    public void getExames(CompositeDisposable disposables,
                                MutableLiveData<Response> examesResponse,
                                String codigoUsuario,
                                String periodo,
                                String pontoEntrada) {

        // The API yields the full Retrofit response, so a non-2xx reply still reaches the first
        // callback with its status code; only transport or conversion failures reach the error
        // callback. doOnSubscribe runs on the thread that subscribes, so this method must be
        // called on the main thread, or LiveData.setValue throws when it stores the loading value.
        disposables.add(exameAPI.getExames(codigoUsuario,periodo, pontoEntrada)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> examesResponse.setValue(Response.loading()))
                .subscribe(response -> examesResponse.setValue(Response.successComCodigo(response.body(), response.code())), e -> {
                    // postValue hands the error to the main looper asynchronously instead of
                    // storing it at once.
                    examesResponse.postValue(Response.error(e));
                })
        );
    }

    public void confirmaExame(CompositeDisposable disposables,
                                MutableLiveData<Response> examesResponse,
                                String cdPontoEntrada,
                                String nuExame,
                                String flConfirmado) {

        // Same pipeline as getExames: the three strings go to the API unchanged, and the LiveData
        // gets loading followed by one success or one error.
        disposables.add(exameAPI.confirmaExame(cdPontoEntrada, nuExame, flConfirmado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> examesResponse.setValue(Response.loading()))
                .subscribe(response -> examesResponse.setValue(Response.successComCodigo(response.body(), response.code())), e -> {
                    examesResponse.postValue(Response.error(e));
                })
        );
    }

    public void cancelarExame(CompositeDisposable disposables,
                              MutableLiveData<Response> examesResponse,
                              Exame exame) {

        // The Exame object is handed to the API call as is; the status code of the reply is kept
        // alongside its body.
        disposables.add(exameAPI.cancelarExame(exame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> examesResponse.setValue(Response.loading()))
                .subscribe(response -> examesResponse.setValue(Response.successComCodigo(response.body(), response.code())), e -> {
                    examesResponse.postValue(Response.error(e));
                })
        );
    }

    public void getResultadosExames(CompositeDisposable disposables,
                                MutableLiveData<Response> resultadoExamesResponse,
                                String codigoUsuario,
                                String dtReferencia,
                                String pontoEntrada) {

        disposables.add(exameAPI.getResultadosExames(codigoUsuario, dtReferencia, pontoEntrada)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> resultadoExamesResponse.setValue(Response.loading()))
                .subscribe(response -> {
                    // A 400 reply is stored as a success that also carries the error body text, so
                    // observers can show the server's message. Any other status, including other
                    // error codes, is wrapped with body and code only.
                    if(response.code() == 400) {
                        // A 400 with no error body stores nothing, so observers stay on the
                        // loading value.
                        if(response.errorBody() != null) {
                            resultadoExamesResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                        }
                    } else {
                        resultadoExamesResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                    }
                }, e -> {
                    resultadoExamesResponse.postValue(Response.error(e));
                })
        );
    }

    public void downloadResultadoExame(CompositeDisposable disposables,
                                       MutableLiveData<Response> downloadResultadoExamesResponse,
                                       String cdPontoEntrada,
                                       String nuAtendimento,
                                       String ocorrencia,
                                       String ordem,
                                       String banco) {
        disposables.add(exameAPI.downloadResultadoExame(cdPontoEntrada, nuAtendimento, ocorrencia, ordem, banco)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> downloadResultadoExamesResponse.setValue(Response.loading()))
                .subscribe(response -> {
                    // Same 400 handling as getResultadosExames, except that the 400 message is
                    // posted rather than set, so it reaches observers asynchronously.
                    if(response.code() == 400) {
                        if(response.errorBody() != null) {
                            downloadResultadoExamesResponse.postValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                        }
                    } else {
                        downloadResultadoExamesResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                    }
                }, e -> {
                    downloadResultadoExamesResponse.postValue(Response.error(e));
                })
        );
    }

    /**
     * Returns the download request with no schedulers, no loading value and no subscription.
     * Nothing is sent until the caller subscribes, and the caller picks the threads and reads the
     * raw response.
     */
    public Observable<retrofit2.Response<ResponseBody>> downloadResultadoExameService(String cdPontoEntrada,String nuAtendimento, String ocorrencia, String ordem, String banco) {
        return exameAPI.downloadResultadoExame(cdPontoEntrada, nuAtendimento, ocorrencia, ordem, banco);
    }

    public void verificaCarenciaExameFromAPI(CompositeDisposable disposables,
                                  MutableLiveData<Response> carenciaExameResponse,
                                  String cdPontoEntrada,
                                  String cdUsuario,
                                  String cdProcedimento) {

        // Same pipeline as getExames: every status, 400 included, is wrapped with body and code
        // only.
        disposables.add(exameAPI.verificaCarenciaExame(cdPontoEntrada, cdUsuario, cdProcedimento)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> carenciaExameResponse.setValue(Response.loading()))
                .subscribe(response -> carenciaExameResponse.setValue(Response.successComCodigo(response.body(), response.code())), e -> {
                    carenciaExameResponse.postValue(Response.error(e));
                })
        );
    }

    public void verificarAutorizacaoExameFromAPI(CompositeDisposable disposables,
                                                 MutableLiveData<Response> autorizacaoExameResponse,
                                                 String pontoEntrada,
                                                 String cdUsuario,
                                                 String codigoTipoExame) {

        disposables.add(exameAPI.verificarAutorizacaoExame(pontoEntrada, cdUsuario, codigoTipoExame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> autorizacaoExameResponse.setValue(Response.loading()))
                .subscribe(response -> autorizacaoExameResponse.setValue(Response.successComCodigo(response.body(), response.code())), e -> {
                    autorizacaoExameResponse.postValue(Response.error(e));
                })
        );
    }

    public void validarPreSenhaSenha(CompositeDisposable disposables,
                                  MutableLiveData<Response> validarPreSenhaResponse,
                                  String pontoEntrada,
                                  String codigoBeneficiario,
                                  String codigoExame,
                                  String senha) {

        // Same 400 handling as getResultadosExames; validarSenhaSenha differs only in the API
        // endpoint it calls.
        disposables.add(exameAPI.validarPreSenha(pontoEntrada, codigoBeneficiario, codigoExame, senha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> validarPreSenhaResponse.setValue(Response.loading()))
                .subscribe(response -> {
                    if(response.code() == 400) {
                        if(response.errorBody() != null) {
                            validarPreSenhaResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                        }
                    } else {
                        validarPreSenhaResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                    }
                }, e -> {
                            validarPreSenhaResponse.postValue(Response.error(e));
                        })
        );
    }

    public void validarSenhaSenha(CompositeDisposable disposables,
                                     MutableLiveData<Response> validarSenhaResponse,
                                     String pontoEntrada,
                                     String codigoBeneficiario,
                                     String codigoExame,
                                     String senha) {

        disposables.add(exameAPI.validarSenha(pontoEntrada, codigoBeneficiario, codigoExame, senha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> validarSenhaResponse.setValue(Response.loading()))
                .subscribe(response -> {
                            if(response.code() == 400) {
                                if(response.errorBody() != null) {
                                    validarSenhaResponse.setValue(Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                                }
                            } else {
                                validarSenhaResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                            }
                        }, e -> {
                            validarSenhaResponse.postValue(Response.error(e));
                        })
        );
    }
}
