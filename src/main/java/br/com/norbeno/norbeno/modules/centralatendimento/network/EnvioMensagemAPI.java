/*
 * Retrofit contract for the contact service, with paths resolved against the base URL set in
 * EnvioMensagemNetwork. It offers a version lookup and two ways to post a message to the same
 * endpoint, one as a JSON body and one as query parameters.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.network;

import br.com.norbeno.norbeno.modules.centralatendimento.model.RequestObject;
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseObject;
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseVersao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnvioMensagemAPI {

    @GET("versao")
    Call<ResponseVersao> getVersao();

    /**
     * Serialises the whole RequestObject as JSON and parses the reply into ResponseObject, from
     * which the protocol is read.
     */
    @POST("salvaSAC")
    Call<ResponseObject> enviarMensagemBody(@Body RequestObject requestObject);

    /**
     * Sends the same five fields as URL query parameters instead of a body, and parses the reply
     * as RequestObject.
     */
    @POST("salvaSAC")
    Call<RequestObject> enviarMensagemQuery(@Query("assunto") String assunto, @Query("carteira") String carteira, @Query("celular") String celular, @Query("comentario") String comentario, @Query("email") String email);
}
