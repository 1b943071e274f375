/*
 * Declares the Retrofit HTTP calls for appointment listing, history, confirmation, cancellation,
 * booking, rescheduling, push registration and a facial-registration lookup by branch. Most calls
 * return an Observable of Retrofit's Response, so HTTP error codes arrive as ordinary values
 * carrying a code instead of as errors. marcarConsultaOdonto returns a Single of the body instead,
 * so there a non-2xx status becomes an error. Paths without a scheme are resolved against the base
 * URL of the Retrofit instance that creates this interface.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaDTO;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse;
import br.com.norbeno.norbeno.modules.consulta.model.FacialCadastravel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConsultaAPI {

    @GET("beneficiario/consulta/saude/agendamento")
    Observable<Response<List<Consulta>>> getConsultasAgendadas(@Query("cdUsuario") String codigoUsuario);

    @GET("consulta/saude/agendamentos")
    Observable<Response<Agendamento>> getConsultasAgendadasV2(@Query("cdUsuario") String codigoUsuario);

    @GET("consulta/odonto/agendamentos")
    Observable<Response<Agendamento>> getConsultasAgendadasOdontoV2(@Query("cdUsuario") String codigoUsuario);

    @GET("beneficiario/consulta/odonto/agendamento")
    Observable<Response<List<Consulta>>> getConsultasAgendadasOdonto(@Query("cdUsuario") String codigoUsuario);

    /**
     * Here the user code is a path segment, not a query parameter; for user 123 the path becomes
     * beneficiario/123/consulta/saude/historico.
     */
    @GET("beneficiario/{cdUsuario}/consulta/saude/historico")
    Observable<Response<List<Consulta>>> getUltimasConsultas(@Path(value = "cdUsuario") String codigoUsuario);

    @GET("beneficiario/{cdUsuario}/consulta/odonto/historico")
    Observable<Response<List<Consulta>>> getUltimasConsultasOdonto(@Path(value = "cdUsuario") String codigoUsuario);

    /**
     * Cancellation is a GET carrying all three identifiers as query parameters.
     */
    @GET("beneficiario/consulta/saude/agendamento/cancelamento")
    Observable<Response<Consulta>> cancelaConsulta(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                   @Query("nuConsulta") String nuConsulta,
                                                   @Query("cdUsuario") String cdUsuario);

    @GET("beneficiario/consulta/odonto/agendamento/cancelamento")
    Observable<Response<Consulta>> cancelaConsultaOdonto(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                         @Query("nuConsulta") String nuConsulta,
                                                         @Query("cdUsuario") String cdUsuario);

    /**
     * POST with no body: the three values travel as query parameters, and the Void response leaves
     * only the status code to inspect.
     */
    @POST("beneficiario/consulta/saude/agendamento/confirma")
    Observable<Response<Void>> confirmaConsulta(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                @Query("nuConsulta") String nuConsulta,
                                                @Query("flagConfirmado") String flagConfirmado);

    @POST("beneficiario/consulta/odonto/agendamento/confirma")
    Observable<Response<Void>> confirmaConsultaOdonto(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                      @Query("nuConsulta") String nuConsulta,
                                                      @Query("flagConfirmado") String flagConfirmado);

    @POST("consulta/saude/agendamento")
    Observable<Response<ConsultaMarcadaResponse>> marcarConsulta(@Body Consulta novaConsulta);

    /**
     * Returning a Single of the body means the caller gets no status code on success and an HTTP
     * error for non-2xx replies.
     */
    @POST("beneficiario/consulta/odonto/agendamento")
    Single<ConsultaMarcadaResponse> marcarConsultaOdonto(@Body ConsultaDTO novaConsulta);

    @POST("beneficiario/consulta/saude/agendamento/remarcar")
    Observable<Response<Consulta>> remarcarConsulta(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                    @Query("nuConsulta") String nuConsulta,
                                                    @Body Consulta novaConsulta);

    @POST("beneficiario/consulta/odonto/agendamento/remarcar")
    Observable<Response<Consulta>> remarcarConsultaOdonto(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                          @Query("nuConsulta") String nuConsulta,
                                                          @Body Consulta novaConsulta);

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call.
     */
    @POST("https://www.clinic-portal.example/i/pushConsultaAvisa/")
    Observable<Response<Void>> agendarPush(@Body Consulta novaConsulta);

    /**
     * Takes no parameters or body; the relative path is resolved against the base URL like the
     * others.
     */
    @POST("urlQueue")
    Observable<Response<Void>> registraPush();

    /**
     * The branch code replaces {filial} in the path.
     */
    @GET("teleatendimento/tercepta/filial/{filial}")
    Observable<Response<List<FacialCadastravel>>> getFilialCadastravel(@Path("filial") String filial);
}
