/*
 * Runs each BoletoAPI request as an RxJava chain that subscribes on the IO scheduler, delivers on
 * the Android main thread and reports into a MutableLiveData of the core Response type supplied by
 * the caller. Every chain first publishes Response.loading(). It then publishes either one success
 * carrying the body and HTTP status, or Response.error with the thrown exception, including a
 * TimeoutException when the request outlasts its limit. The caller's CompositeDisposable holds
 * each subscription, so disposing or clearing it cancels requests still in flight and stops
 * further updates.
 */
package br.com.norbeno.norbeno.modules.financeiro.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkFinanceiro;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BoletoNetwork extends BaseNetworkFinanceiro {
    /**
     * Built from the superclass's Retrofit while the object is being constructed, so the base URL,
     * converters and call adapter all come from BaseNetworkFinanceiro.
     */
    private BoletoAPI boletoAPI = getRetrofit().create(BoletoAPI.class);

    public BoletoNetwork() {
    }

    public void getBoletosFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> boletosResponse, String codigoBeneficiario) {
        // doOnSubscribe runs on the thread that calls this method, because subscribeOn only moves
        // the request itself. setValue there throws unless that thread is the main thread, so
        // callers must invoke these methods from it. The 9 s timeout counts from subscription: a
        // reply that takes 10 s is dropped, and the error branch receives a TimeoutException.
        disposables.add(boletoAPI.getBoletos(codigoBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> boletosResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            // A 404 or 500 also lands here, since Response-wrapped results don't
                            // fail on HTTP status; the state is success with that code and a null
                            // body, so observers must check the code.
                            boletosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            boletosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void getPagamentosPendentesFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> pagamentosPendentesResponse, String codigoBeneficiario) {
        // Sends a fixed cdPontoEntrada of "1" along with the user code; every call in this class
        // that takes the parameter uses the same fixed value.
        disposables.add(boletoAPI.getPagamentosPendentes(codigoBeneficiario, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> pagamentosPendentesResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            pagamentosPendentesResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            // postValue hands the error to the main thread through a queued task
                            // instead of setting it at once, so it reaches observers after the
                            // current main-thread work; if another post arrives before then, only
                            // the latest is delivered.
                            pagamentosPendentesResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void getLinhasDigitaveisFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> boletosResponse, String codigoBeneficiario) {
        disposables.add(boletoAPI.getLinhasDigitaveis(codigoBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> boletosResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            boletosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            boletosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void recuperarLinhasDigitaveisFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> linhaDigitavelResponse, String codigoObrigacao) {
        disposables.add(boletoAPI.recuperarLinhasDigitaveis(codigoObrigacao, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> linhaDigitavelResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            linhaDigitavelResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            linhaDigitavelResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void recuperarAnosObrigacoesFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> AnosObrigacoesResponse, String codigoBeneficiario) {
        disposables.add(boletoAPI.recuperarAnosObrigacoes(codigoBeneficiario, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> AnosObrigacoesResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            AnosObrigacoesResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            AnosObrigacoesResponse.setValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void recuperarPagamentosRealizadosFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> pagamentosRealizadosResponse, String codigoBeneficiario) {
        // The exercise year is fixed at 2020 and not taken from any argument, and the timeout is 6
        // s instead of 9.
        disposables.add(boletoAPI.recuperarPagamentosRealizados(codigoBeneficiario, "1", "2020")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> pagamentosRealizadosResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            pagamentosRealizadosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                        },
                        e -> {
                            pagamentosRealizadosResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void recuperarPDFIRromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> pdfIRResponse, String codigoBeneficiario, String dtExercicio, String cdPessoa) {
        // The 60 s limit only bounds the wait for the response headers; with @Streaming the PDF
        // body is read later by whoever observes the ResponseBody, outside this timeout.
        disposables.add(boletoAPI.recuperarPDFIR(codigoBeneficiario, "1", dtExercicio, cdPessoa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(60, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> pdfIRResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            // On a 400 the server's error text is read and passed along with the
                            // code, and body() is null for this status. A 400 without an error
                            // body publishes nothing further, so the last published state stays
                            // loading.
                            if (response.code() == 400) {
                                if (response.errorBody() != null) {
                                    // errorBody().string() reads and closes the whole error body;
                                    // an IOException thrown here is caught by RxJava's lambda
                                    // observer and delivered to the error branch below.
                                    pdfIRResponse.postValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                                }
                            } else {
                                // Every other status becomes successComCodigo, including a 200
                                // with the streamed PDF and any failure status other than 400.
                                pdfIRResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                            }
                        },
                        e -> {
                            pdfIRResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }

    public void downloadBoletoPDFFromApi(CompositeDisposable disposables, MutableLiveData<br.com.norbeno.norbeno.core.network.Response> downloadBoletoResponse, String codigoObrigacao) {
        // Same shape as the IR PDF download, but with the obligation code in the path and a 120 s
        // header timeout.
        disposables.add(boletoAPI.downloadBoletoPDF(codigoObrigacao, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(120, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> downloadBoletoResponse.setValue(
                        br.com.norbeno.norbeno.core.network.Response.loading())
                )
                .subscribe(response -> {
                            // Only the 400 case carries the server's message; a 404, for example,
                            // reaches the else branch as success with code 404 and a null body.
                            if (response.code() == 400) {
                                if (response.errorBody() != null) {
                                    downloadBoletoResponse.postValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.errorBody().string()));
                                }
                            } else {
                                downloadBoletoResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code()));
                            }
                        },
                        e -> {
                            downloadBoletoResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                        })
        );
    }
}
