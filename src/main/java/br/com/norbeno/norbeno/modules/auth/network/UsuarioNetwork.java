/*
 * Wraps the calls of UsuarioApi, CadastroRepository and TokenRepository in RxJava subscriptions
 * that report progress through a MutableLiveData<Response> supplied by the caller. Each public
 * method except registraTokenUsuarioPush subscribes on the IO scheduler and delivers on the
 * Android main thread. It publishes Response.loading() at subscription, then either a success
 * value, usually the body plus the HTTP status, or Response.error. Several flows report given
 * failure statuses (422, 400, HTTP_NO_CONTENT) as successes that carry the server's error text, so
 * observers must check the code. Subscriptions go into the caller's CompositeDisposable, which
 * owns their lifetime.
 */
package br.com.norbeno.norbeno.modules.auth.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.application.NorbeNoApplication;
import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro;
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro;
import br.com.norbeno.norbeno.modules.auth.model.BodyReenviaTokenCadastro;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.repository.CadastroRepository;
import br.com.norbeno.norbeno.modules.auth.repository.TokenRepository;
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fields are only assigned in the constructor, and each call writes only to the LiveData it
 * receives, so one instance can serve several flows.
 */
public class UsuarioNetwork extends BaseNetwork {

  private UsuarioApi usuarioApi;
  /**
   * Sign-up validation, confirmation and existence checks go through this repository instead of
   * usuarioApi.
   */
  private CadastroRepository cadastroRepository;
  /**
   * SMS token validation and the sign-up token resend go through this repository.
   */
  private TokenRepository tokenRepository;

  /**
   * The super() call must run first because usuarioApi is built from the Retrofit instance that
   * BaseNetwork's getRetrofit() returns.
   */
  public UsuarioNetwork() {
    super();
    usuarioApi = getRetrofit().create(UsuarioApi.class);
    cadastroRepository = new CadastroRepository();
    tokenRepository = new TokenRepository();
  }

  /**
   * logar emits the full Retrofit response, so every HTTP status, failures included, is published
   * as a success. For example, a 401 yields successComCodigo(null, 401), because body() is null
   * when the status is not 2xx. Response.error only covers transport or conversion failures.
   */
  public void loginFromApi(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      Usuario usuario) {
    disposables.add(
        usuarioApi.logar(usuario)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void cadastraLogin(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      BodyNovoCadastro bodyNovoCadastro) {
    disposables.add(
        cadastroRepository.validarCadastro(bodyNovoCadastro)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> {
                      // A 422 carries the validation text in the error body, so that text becomes
                      // the data with code 422. If reading it throws, RxJava passes the exception
                      // to the error callback below. Any other status publishes body().
                      if (response.code() == 422)
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.errorBody().string(), response.code()));
                      else
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.body(), response.code()));
                    },
                    e -> {
                      // The repository may also signal a failure as a NetworkException; routing it
                      // through the handler gives observers a 422 in the same shape whichever way
                      // it arrives.
                      if (e instanceof NetworkException) {
                        handleErrorValidarCadastro((NetworkException) e, usuarioResponse);
                      } else
                        usuarioResponse.setValue(Response.error(e));
                    }));
  }

  private void handleErrorValidarCadastro(
      NetworkException exception,
      MutableLiveData<Response> usuarioResponse) {

    // A 422 becomes a success that holds the exception message and code, so the screen can show
    // the server's validation text; any other code stays an error.
    if (exception.getCode() == 422)
      usuarioResponse.setValue(
              Response.successComCodigo(exception.getMessage(), exception.getCode()));
    else
      usuarioResponse.setValue(Response.error(exception));
  }

  public void confirmaCadastroLogin(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      BodyConfirmarCadastro bodyConfirmarCadastro) {
    disposables.add(
        cadastroRepository.confirmarCadastro(bodyConfirmarCadastro)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> {
                      // Same 422 handling as in cadastraLogin, applied to the confirmation call.
                      if (response.code() == 422)
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.errorBody().string(), response.code()));
                      else
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.body(), response.code()));
                    },
                    e -> {
                      if (e instanceof NetworkException) {
                        handleErrorConfirmarCadastro((NetworkException) e, usuarioResponse);
                      } else
                        usuarioResponse.setValue(Response.error(e));
                    }));
  }

  private void handleErrorConfirmarCadastro(
      NetworkException exception,
      MutableLiveData<Response> usuarioResponse) {

    // Mirrors handleErrorValidarCadastro: only 422 is turned into a success that carries the
    // message.
    if (exception.getCode() == 422)
      usuarioResponse.setValue(
              Response.successComCodigo(exception.getMessage(), exception.getCode()));
    else
      usuarioResponse.setValue(Response.error(exception));
  }

  public void capturarCelularParaCertificacaoFromApi(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigoPessoa) {
    // Like loginFromApi, a non-2xx status becomes a success with a null body and its code.
    disposables.add(
        usuarioApi.capturarCelularParaCertificacao(codigoPessoa)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void validarCodigoRecebido(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigo,
      String codigoPessoa) {
    disposables.add(
        tokenRepository.validarToken(codigo, codigoPessoa)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> usuarioResponse.setValue(Response.successComCodigo(response, response.code())),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void confirmaCadastroEsqueciSenha(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      Usuario usuario) {
    disposables.add(
        usuarioApi.confirmarEsqueciSenha(usuario)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> {
                      // Here 400, not 422, carries the error text. For any other status the data
                      // is body(), which is always null for Response<Void>, so only the code is
                      // meaningful.
                      if (response.code() == 400)
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.errorBody().string(), response.code()));
                      else
                        usuarioResponse.setValue(
                                Response.successComCodigo(response.body(), response.code()));
                    },
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void requisitarCodigoValidacaoEsqueciSenha(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigoPessoa,
      String celular) {
    disposables.add(
        usuarioApi.requisitarCodigoValidacaoEsqueciSenha(codigoPessoa, celular)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void recuperarUsuarioEsqueciSenha(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String id,
      String tipoId,
      String dataNascimento) {
    // A GET that returns the recovered Usuario as the body together with the status code.
    disposables.add(
        usuarioApi.recuperarUsuarioEsqueciSenha(id, tipoId, dataNascimento)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void requisitarReenvioCodigoValidacaoEsqueciSenhaApi(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigoPessoa) {
    // The resend is sent with codigoPessoa as a query parameter.
    disposables.add(
        usuarioApi.requisitarReenvioCodigoValidacaoEsqueciSenha(codigoPessoa)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigoEMessagem(
                                    response,
                                    response.code(),
                                    response.message()
                            )),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void requisitarReenvioCodigoValidacaoApi(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigoPessoa) {

    // The sign-up resend wraps codigoPessoa in a request body object, unlike the password-recovery
    // resend above.
    BodyReenviaTokenCadastro cadastro = new BodyReenviaTokenCadastro(codigoPessoa);

    disposables.add(
        tokenRepository.reenviarToken(cadastro)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response ->
                            usuarioResponse.setValue(Response.successComCodigoEMessagem(
                                response,
                                response.code(),
                                response.message()
                            )),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void mudarSenha(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      Usuario usuario) {
    // mudarSenha emits only the Usuario body, so the success carries no status code. A non-2xx
    // status reaches the error callback as an exception from Retrofit's RxJava adapter.
    disposables.add(
        usuarioApi.mudarSenha(usuario)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(usuario1 -> usuarioResponse.setValue(Response.success(usuario1)),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void validaUsuarioNaApi(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String id,
      String tipoId,
      String dataNascimento) {
    // Calls the same POST path as requisitarCodigoValidacaoEsqueciSenha but with id, tipoId and
    // dtNascimento. The whole Retrofit response is wrapped by Response.success, so observers read
    // its status from that object.
    disposables.add(
        usuarioApi.recuperarUsuario(id, tipoId, dataNascimento)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> usuarioResponse.setValue(Response.success(response)),
                    e -> usuarioResponse.setValue(Response.error(e))));
  }

  public void validarUsuarioNaoCadastrado(
      CompositeDisposable disposables,
      MutableLiveData<Response> usuarioResponse,
      String codigoUsuario,
      String cpf) {
    disposables.add(
        cadastroRepository.verificaExistenciaCadastro(codigoUsuario, cpf)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> usuarioResponse.setValue(Response.loading()))
            .subscribe(response -> {
                      // When the server sends an error body, its text becomes the message;
                      // otherwise the message is an empty string, never null.
                      if (response.errorBody() != null)
                        usuarioResponse.setValue(Response.successComCodigoEMessagem(
                                response.body(),
                                response.code(),
                                response.errorBody().string()
                        )); // verificarExistenciaCadastro possui mensagem de erro no responseError
                      else
                        usuarioResponse.setValue(Response.successComCodigoEMessagem(
                                response.body(),
                                response.code(),
                                ""
                        ));
                    },
                    e -> {
                      // A NetworkException goes to the handler so that the HTTP_NO_CONTENT case
                      // can be reported as a success instead of an error.
                      if (e instanceof NetworkException)
                        handleErrorValidarNaoCadastrado((NetworkException) e, usuarioResponse);
                      else
                        usuarioResponse.setValue(Response.error(e));
                    }));
  }

  private void handleErrorValidarNaoCadastrado(
      NetworkException exception,
      MutableLiveData<Response> usuarioResponse) {

    // A code equal to HttpErrorCodes.HTTP_NO_CONTENT is published as a success that holds the
    // exception message, so it is not shown as an error; any other code is.
    if (exception.getCode() == HttpErrorCodes.HTTP_NO_CONTENT)
      usuarioResponse.setValue(Response.successComCodigo(
              exception.getMessage(),
              exception.getCode()));
    else
      usuarioResponse.setValue(Response.error(exception));
  }


  /**
   * Builds a new Retrofit on every call, using the push_notification_endpoint string resource as
   * base URL instead of getRetrofit(); Retrofit requires that URL to end in "/". The Observable is
   * returned unsubscribed, so no request is sent until the caller subscribes, and the caller
   * chooses the schedulers and handles disposal.
   */
  public Observable<retrofit2.Response<Void>> registraTokenUsuarioPush(UsuarioPush usuario){
    return new Retrofit.Builder()
            .baseUrl(NorbeNoApplication.Companion.applicationProvider().getString(R.string.push_notification_endpoint))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UsuarioApi.class)
            .registraTokenUsuarioPush(usuario);
  }

}
