/*
 * Declares two Retrofit calls: one fetches a beneficiary's atendimentos, the other posts an
 * Avaliacao. Both return an Observable of Response, so non-2xx replies arrive as values carrying
 * their status code rather than as errors.
 */
package br.com.norbeno.norbeno.modules.menu.network;

import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PesquisaSatisfacaoAPI {
    String BASE_URL = "https://www.plano-saude.example/";

    /**
     * The annotation holds a full URL, so Retrofit uses it in place of the client's base URL.
     */
    @GET(BASE_URL + "/pesquisa-satisfacao/usuarios/{numBeneficiario}/atendimentos/")
    Observable<Response<PesquisaSatisfacaoResponse>> getPesquisaSatisfacao(@Path("numBeneficiario") String codigoBeneficiario);

    @POST(BASE_URL + "/pesquisa-satisfacao/pesquisas/")
    Observable<Response<Void>> avaliaAtendimento(@Body Avaliacao avaliacao);

}
