/*
 * Retrofit interface for an attendance queue service. getToken posts credentials, and every other
 * call takes its Authorization header value as a parameter. Results come wrapped in Response, so
 * the status code and headers are available next to the parsed body. The relative paths, with no
 * leading slash, resolve under the base URL's path.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.consulta.model.DadosSalaMaida
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoUrgenciaMaida
import br.com.norbeno.norbeno.modules.teleatendimento.model.ResponseAuthMaida
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MaidaService {

    @POST("auth")
    fun getToken(@Body userPasswordMaida: UserPasswordMaida): Observable<Response<ResponseAuthMaida>>

    /**
     * The POST sends no body; only the Authorization header carries the request's input.
     */
    @POST("queue")
    fun getUrgencia(@Header("Authorization") token: String): Observable<Response<AtendimentoUrgenciaMaida>>

    @GET("queue/position")
    fun getPositionQueue(@Header("Authorization") token: String): Observable<Response<AtendimentoUrgenciaMaida>>

    /**
     * {sala} is replaced by the URL-encoded sala value, and Content-type is sent exactly as the
     * caller gives it.
     */
    @GET("client/attendance/{sala}/room")
    fun getDadosSalaTwilio(
        @Path("sala") sala: String,
        @Header("Authorization") autohrizationHeader: String,
        @Header("Content-type") contentType: String
    ): Observable<Response<DadosSalaMaida>>

    @GET("client/attendance/{sala}/stop")
    fun getFinalizarAtendimento(
        @Path("sala") sala: String,
        @Header("Authorization") autohrizationHeader: String,
        @Header("Content-type") contentType: String
    ): Observable<Response<DadosSalaMaida>>

}
