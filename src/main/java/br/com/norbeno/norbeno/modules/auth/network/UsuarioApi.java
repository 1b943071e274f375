/*
 * Declares the Retrofit endpoints for login, sign-up, password recovery, SMS token checks and
 * push-token registration. Every path is relative to the base URL of the Retrofit instance that
 * creates the interface. Most methods return Observable<Response<T>>, which emits the HTTP
 * response for any status code, so callers read code() and errorBody() instead of receiving an
 * error.
 */
package br.com.norbeno.norbeno.modules.auth.network;

import br.com.norbeno.norbeno.modules.auth.model.CertificacaoCelularResponse;
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse;
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UsuarioApi {

  @POST("beneficiario/login/autenticar")
  Observable<Response<LoginResponse>> logar(@Body Usuario usuario);

  @POST("beneficiario/login/cadastro/novo")
  Observable<Response<NovoLoginResponse>> cadastrarLogin(@Body Usuario usuario);

  @POST("beneficiario/login/cadastro/confirmar")
  Observable<Response<Usuario>> confirmarCadastroLogin(@Body Usuario usuario);

  /**
   * Uses the same path and method as recuperarUsuario; the two differ only in their query
   * parameters.
   */
  @POST("beneficiario/login/esqueci")
  Observable<Response<Void>> requisitarCodigoValidacaoEsqueciSenha(@Query("cdPessoa") String codigoPessoa, @Query("celular") String celular);

  @POST("beneficiario/login/esqueci/reenvia")
  Observable<Response<Void>> requisitarReenvioCodigoValidacaoEsqueciSenha(@Query("cdPessoa") String codigoPessoa);

  /**
   * Emits only the body, so a non-2xx status arrives as an error rather than as a response;
   * confirmarEsqueciSenha posts to the same path but keeps the full response.
   */
  @POST("beneficiario/login/esqueci/confirmar")
  Observable<Usuario> mudarSenha(@Body Usuario usuario);

  @POST("beneficiario/login/esqueci/confirmar")
  Observable<Response<Void>> confirmarEsqueciSenha(@Body Usuario usuario);

  @POST("beneficiario/login/cadastro/reenvia")
  Observable<Response<Void>> requisitarReenvioCodigoValidacao(@Query("cdPessoa") String codigoPessoa);

  @POST("beneficiario/login/esqueci")
  Observable<Response<Void>> recuperarUsuario(@Query("id") String id, @Query("tipoId") String tipoId, @Query("dtNascimento") String dataNascimento);

  @GET("beneficiario/login/esqueci/usuario")
  Observable<Response<Usuario>> recuperarUsuarioEsqueciSenha(@Query("id") String id, @Query("tipoId") String tipoId, @Query("dtNascimento") String dataNascimento);

  @GET("beneficiario/login/verificaExistenciaCadastro")
  Observable<Response<Void>> validarUsuarioNaoCadastrado(@Query("cdUsuario") String codigoUsuario, @Query("cpf") String cpf);

  /**
   * With a Void body, only the status code tells the caller whether the token was accepted.
   */
  @GET("beneficiario/sms/token/validar")
  Observable<Response<Void>> validarCodigo(@Query("cdToken") String token, @Query("cdPessoa") String codigoPessoa);

  /**
   * UsuarioNetwork calls this through a separately built Retrofit, so the path resolves against
   * the push-notification base URL.
   */
  @POST("pushNotification/token")
  Observable<Response<Void>> registraTokenUsuarioPush(@Body UsuarioPush usuario);

  @GET("beneficiario/sms/token")
  Observable<Response<CertificacaoCelularResponse>> capturarCelularParaCertificacao(@Query("cdPessoa") String codigoPessoa);
}
