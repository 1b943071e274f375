/*
 * Declares the Retrofit endpoints of the telemedicine backend. Each method returns an RxJava
 * Observable of a Retrofit Response, so HTTP error codes arrive as normal values and not as stream
 * errors. The caller passes the Authorization and content headers as arguments. Paths are relative
 * to the base URL of the Retrofit instance that creates this interface. The token endpoint is
 * form-encoded and gives the token sent as Authorization on the other calls. Patient registration,
 * appointment requests, queue rank, video token and appointment details build on that.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.network;

import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AuthenticationTelemedicinaResponse;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TelemedicinaAPI {    
	/**
	 * Spliced into the queue-rank path at compile time, which works only because a static final
	 * String set from a literal is a constant expression that an annotation can accept.
	 */
	public static final String PARTINER_ID = "64";
	/**
	 * Prefix placed in front of every path below except the queue-rank path, which writes the same
	 * prefix out literally.
	 */
	public static final String stage = "stage-";

    /**
     * Unlike the other appointment paths, this one puts PARTINER_ID between "appointments/" and
     * the appointment id. The body is read as a bare Integer, the caller's rank in the queue.
     */
    @GET("stage-appointment/api/appointments/"+PARTINER_ID+"/{atendimentoId}/queue/myrank")
    Observable<Response<Integer>> obterFilaAtendimentoTelemedicina(@Path("atendimentoId") String atendimentoId,
                                                                   @Header("Authorization") String token);

	/**
	 * grant_type and scope are sent as form fields in the request body. The Basic Authorization
	 * header and the content-type are supplied by the caller and not added here.
	 */
	@FormUrlEncoded
	@POST(stage + "auth/connect/token")
	Observable<Response<AuthenticationTelemedicinaResponse>> autenticarAplicativo(@Field("grant_type") String grantType,
                                                                                  @Field("scope") String scope,
                                                                                  @Header("Authorization") String token,
                                                                                  @Header("content-type") String appJsonFormUrlEncoded);

	/**
	 * The patient object is serialized as the JSON body by the converter of the Retrofit instance.
	 * The parameter is named appJsonFormUrlEncoded, but TelemedicinaNetwork passes
	 * "application/json" here.
	 */
	@POST(stage + "client/api/patients")
	Observable<Response<PacienteTelemedicina>> cadastrarPacienteResponsavelTelemedicina(@Body PacienteTelemedicina patientRegister,
																				       @Header("Authorization") String token,
																				       @Header("Content-Type") String appJsonFormUrlEncoded);

	/**
	 * patientId fills the path segment, so the appointment is created under that patient. The
	 * created appointment is parsed back into the same model type.
	 */
	@POST(stage+"appointment/api/patients/{patientId}/appointments")
    Observable<Response<AtendimentoTelemedicina>> solicitarAtendimentoTelemedicina(@Body AtendimentoTelemedicina patientRegister,
                                                                                   @Path("patientId") String patientId,
                                                                    	           @Header("Authorization") String token,
                                                                                   @Header("Content-Type") String appJsonFormUrlEncoded);

    /**
     * The video token response reuses AtendimentoTelemedicina as its body type.
     */
    @GET(stage+"appointment/api/appointments/{atendimentoId}/video-token")
    Observable<Response<AtendimentoTelemedicina>> obterTokenAtendimentoTelemedicina(@Path("atendimentoId") String atendimentoId,
                                                                    	           @Header("Authorization") String token,
                                                                                   @Header("Content-Type") String appJsonFormUrlEncoded);

    /**
     * This is the only endpoint with a Cache-Control header, carried by the parameter named
     * contentType.
     */
    @GET(stage+"appointment/api/appointments/{atendimentoId}/details")
    Observable<Response<AtendimentoTelemedicina>> getAtendimentoTeleconsulta(@Path("atendimentoId") String atendimentoId,
                                                                    	           @Header("Authorization") String token,
                                                                    	           @Header("Cache-Control") String contentType,
    	                                                                           @Header("Content-Type") String appJsonFormUrlEncoded);


}
