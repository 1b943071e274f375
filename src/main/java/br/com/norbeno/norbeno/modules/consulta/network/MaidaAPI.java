package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.DadosSalaMaida;
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoUrgenciaMaida;
import br.com.norbeno.norbeno.modules.teleatendimento.model.ResponseAuthMaida;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. Authorization and Content-type values are sent exactly as the caller passes them, so
 * any scheme prefix must already be in the string. getFinalizarAtendimento uses GET. Every call
 * keeps the Response wrapper, so status codes reach the caller.
 */
public interface MaidaAPI {

    /**
     * Get token respnse.
     *
     * @param usuario the usuario
     * @return the token maida
     */
    @POST("auth")
    Observable<Response<ResponseAuthMaida>> getToken(
            @Body UserPasswordMaida usuario);

    /**
     * Get urgencia observable.
     *
     * @param token the authorization
     * @return the urgencia maida
     */
    @POST("queue")
    Observable<Response<AtendimentoUrgenciaMaida>> getUrgencia(
            @Header("Authorization") String token);

    /**
     * Get position queue observable.
     *
     * @param token the authorization
     * @return the position queue
     */
    @GET("queue/position")
    Observable<Response<AtendimentoUrgenciaMaida>> getPositionQueue(
            @Header("Authorization") String token);

    /**
     * Get obter dados sala observable.
     *
     * @param uuid          the uuid
     * @param authorization the authorization
     * @param contentType   the content type
     * @return the observable
     */
    @GET("client/attendance/{sala}/room")
    Observable<Response<DadosSalaMaida>> getDadosSalaTwilio(
            @Path("sala") String uuid,
            @Header("Authorization") String authorization,
            @Header("Content-type") String contentType);

    /**
     * Get finalizar atendimento observable.
     *
     * @param uuid          the uuid
     * @param authorization the authorization
     * @param contentType   the content type
     * @return the observable
     */
    @GET("client/attendance/{sala}/stop")
    Observable<Response<DadosSalaMaida>> getFinalizarAtendimento(
            @Path("sala") String uuid,
            @Header("Authorization") String authorization,
            @Header("Content-type") String contentType);
}
