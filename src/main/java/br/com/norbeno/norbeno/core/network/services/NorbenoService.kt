/*
 * Satisfaction survey endpoints: one fetches survey data for the beneficiary number placed in the
 * path, the other posts an Avaliacao.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NorbenoService {

    @GET("/pesquisa-satisfacao/usuarios/{numBeneficiario}/atendimentos/")
    fun getPesquisaSatisfacao(
        @Path("numBeneficiario") numBeneficiario: String
    ): Observable<Response<PesquisaSatisfacaoResponse>>

    /**
     * Response<Void> means no body is parsed, so only the status and headers tell the caller the
     * outcome.
     */
    @POST("/pesquisa-satisfacao/pesquisas/")
    fun avaliaAtendimento(
        @Body avaliacao: Avaliacao
    ): Observable<Response<Void>>

}
