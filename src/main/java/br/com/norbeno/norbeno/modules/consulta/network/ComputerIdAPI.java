/*
 * Declares two Retrofit POST calls, each sending a FacialComputerIDSend body and returning an
 * Observable of the full Retrofit Response, so HTTP error statuses arrive as values with a code.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerID;
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend;
import br.com.norbeno.norbeno.modules.consulta.model.VerificacaoFacialResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ComputerIdAPI {

    @POST("cadastro")
    Observable<Response<FacialComputerID>> setBiofaceCadastro(@Body FacialComputerIDSend facialComputerIDSend);

    @POST("verificacao")
    Observable<Response<VerificacaoFacialResponse>> getVerificacaoFacial(@Body FacialComputerIDSend facialComputerIDSend);

}
