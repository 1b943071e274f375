/*
 * Wraps each TelemedicinaAPI call in an RxJava chain that sends the request on the io scheduler
 * and delivers results on the Android main thread. Each chain posts to a MutableLiveData supplied
 * by the caller: loading at subscription, then success with body and HTTP code, or an error. Every
 * disposable is added to the caller's CompositeDisposable, so the caller cancels requests by
 * clearing it. Authentication uses a Basic header built once per instance; the other calls take
 * the token from the caller. The two NoService methods return the bare Observable for code that
 * runs outside a screen and picks its own threads.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.network;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkTelemedicina;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class TelemedicinaNetwork extends BaseNetworkTelemedicina {

    /**
     * Built at field initialization from the base class's Retrofit instance, so each
     * TelemedicinaNetwork makes its own proxy.
     */
    private TelemedicinaAPI telemedicinaAPI = getRetrofit().create(TelemedicinaAPI.class);
    private String username = "USER_AUTH_DOCWAY";
	private String password = "SENHA_AUTH_DOCWAY";
    /**
     * Fields initialize in declaration order, so username and password are already set when they
     * are joined as "user:password".
     */
    private String base = username.concat(":").concat(password);
	/**
	 * NO_WRAP keeps the Base64 text on one line with no trailing newline, which a header value
	 * cannot contain.
	 */
	String authHeader = "Basic " + Base64.encodeToString(base.getBytes(), Base64.NO_WRAP);
    
        
    /**
     * LiveData.setValue works only on the main thread. Results are observed there, and
     * doOnSubscribe runs on the thread that subscribes, so this method must be called from the
     * main thread too.
     */
    public void autenticarAplicativo(CompositeDisposable disposables,
                                     MutableLiveData<Response> autenticacaoResponse) {
         // Because the API returns Response<T>, a 4xx or 5xx still reaches the success consumer
         // with a null body. Only the posted code tells it apart from a 200.
         disposables.add(
                telemedicinaAPI.autenticarAplicativo("client_credentials","api1", authHeader, "application/x-www-form-urlencoded")
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnSubscribe(disposable -> autenticacaoResponse.setValue(Response.loading()))
                       .subscribe(
                             response -> autenticacaoResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                             e -> autenticacaoResponse.setValue(Response.error(e))));

    }

    /**
     * authToken is sent unchanged as the Authorization header, and Content-Type is fixed to JSON.
     */
    public void cadastrarPacienteResponsavelTelemedicina(CompositeDisposable disposables,
								MutableLiveData<Response> cadastrarPacienteResponsavelTelemedicinaResponse, PacienteTelemedicina pacienteTelemedicina,
								String authToken) {
		disposables.add(
				telemedicinaAPI.cadastrarPacienteResponsavelTelemedicina(pacienteTelemedicina, authToken, "application/json")
							   .subscribeOn(Schedulers.io())
							   .observeOn(AndroidSchedulers.mainThread())
							   .doOnSubscribe(disposable -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.loading()))
							   .subscribe(
									   response -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.successComCodigo(response.body(), response.code())),
									   e -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.error(e))));
	}

	/**
	 * idPacienteHealthcare becomes the patientId path segment of the request.
	 */
	public void solicitarAtendimentoTelemedicina(CompositeDisposable disposables,
												 						  MutableLiveData<Response> solicitarAtendimentoTelemedicinaResponse,
																		  AtendimentoTelemedicina atendimentoTelemedicina,
																		  String idPacienteHealthcare,
																		  String authToken) {
		disposables.add(
				telemedicinaAPI.solicitarAtendimentoTelemedicina(atendimentoTelemedicina,idPacienteHealthcare, authToken, "application/json")
							   .subscribeOn(Schedulers.io())
							   .observeOn(AndroidSchedulers.mainThread())
							   .doOnSubscribe(disposable -> solicitarAtendimentoTelemedicinaResponse.setValue(Response.loading()))
							   .subscribe(
									   response -> solicitarAtendimentoTelemedicinaResponse.setValue(Response.successComCodigo(response.body(), response.code())),
									   e -> solicitarAtendimentoTelemedicinaResponse.setValue(Response.error(e))));

	}

	/**
	 * A 200 posts the queue position and a 400 posts its error body. Any other HTTP code posts
	 * its code with the response body, which is usually null.
	 */
	public void obterFilaAtendimentoTelemedicina(CompositeDisposable disposables,
												 					  MutableLiveData<Response> obterFilaTelemedicinaResponse,
																	  String idAtendimento,
												 					  String authToken) {
		disposables.add(
				telemedicinaAPI.obterFilaAtendimentoTelemedicina(idAtendimento, authToken)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> obterFilaTelemedicinaResponse.setValue(Response.loading()))
						.subscribe(
								response -> {
									Response fila = null;
									if (response.code() == 200) {
										fila = Response.successComCodigo(response.body(), response.code());
										obterFilaTelemedicinaResponse.setValue(fila);
									} else if (response.code() ==400) {
										// errorBody().string() reads and closes the body. If it
										// throws, the lambda observer forwards the exception to
										// the error consumer, which posts Response.error. The 0 is
										// passed unchanged as the first argument.
										fila = Response.successComCodigoEMessagem(0, response.code(), response.errorBody().string());
										obterFilaTelemedicinaResponse.setValue(fila);
									} else {
										fila = Response.successComCodigo(response.body(), response.code());
										obterFilaTelemedicinaResponse.setValue(fila);
									}
								},
								e -> obterFilaTelemedicinaResponse.setValue(Response.error(e))));

	}

	/**
	 * Returns a cold Observable: nothing is sent until it is subscribed, and the subscriber
	 * chooses the threads and owns the disposal.
	 */
	public Observable<retrofit2.Response<Integer>> obterFilaAtendimentoTelemedicinaNoService(String idAtendimento,
																							  String authToken) {
		return telemedicinaAPI.obterFilaAtendimentoTelemedicina(idAtendimento, authToken);
	}

	/**
	 * Despite its name, the LiveData parameter receives the video-token result.
	 */
	public void obterTokenAtendimentoTelemedicina(CompositeDisposable disposables,
												  						MutableLiveData<Response> cadastrarPacienteResponsavelTelemedicinaResponse,
																		 String atendimentoId,
												 						 String accessToken) {
		disposables.add(
				telemedicinaAPI.obterTokenAtendimentoTelemedicina(atendimentoId, accessToken, "application/json")
							   .subscribeOn(Schedulers.io())
							   .observeOn(AndroidSchedulers.mainThread())
							   .doOnSubscribe(disposable -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.loading()))
							   .subscribe(
									   response -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.successComCodigo(response.body(), response.code())),
									   e -> cadastrarPacienteResponsavelTelemedicinaResponse.setValue(Response.error(e))));
	}

	/**
	 * Sends "no-cache" as Cache-Control so the details are requested again and not served from a
	 * cache.
	 */
	public void getAtendimentoTeleconsulta(CompositeDisposable disposables,
				MutableLiveData<Response> atendimentoTelemedicinaResponse,
				String atendimentoId,
				String accessToken) {
		disposables.add(
				telemedicinaAPI.getAtendimentoTeleconsulta(atendimentoId, accessToken, "no-cache", "application/json")
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> atendimentoTelemedicinaResponse.setValue(Response.loading()))
						.subscribe(
								response -> atendimentoTelemedicinaResponse.setValue(Response.successComCodigo(response.body(), response.code())),
								e -> atendimentoTelemedicinaResponse.setValue(Response.error(e))));
	}

	/**
	 * Builds the same request as getAtendimentoTeleconsulta but leaves subscription, threading and
	 * disposal to the caller.
	 */
	public Observable<retrofit2.Response<AtendimentoTelemedicina>> getAtendimentoTeleconsultaNoService(String atendimentoId,
																									 String accessToken) {
		return telemedicinaAPI.getAtendimentoTeleconsulta(atendimentoId, accessToken, "no-cache", "application/json");
	}


}
