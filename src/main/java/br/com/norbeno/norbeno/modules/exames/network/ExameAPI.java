/*
 * Declares Retrofit endpoints for exams already on record: the scheduled-exam history, cancelling
 * and confirming a booking, checks run before scheduling (waiting period, validaSenhaAutorizada,
 * validaPreSenhaAutorizada and exam authorization), and the results history with a file download
 * for one result. Each method returns an Observable of the full Response, so the caller must check
 * the status code even on emission.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import br.com.norbeno.norbeno.modules.consulta.model.ExameCarenciaResponse;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ExameAPI {
    @GET("beneficiario/exame/historicoExameAgendados")
    Observable<Response<List<Exame>>> getExames(@Query("cdUsuario") String cdUsuario,
                                                @Query("periodo") String periodo,
                                                @Query("cdPontoEntrada") String cdPontoEntrada);

    /**
     * Cancelling sends the whole Exame as the JSON body.
     */
    @POST("beneficiario/exame/cancelamento")
    Observable<Response<Exame>> cancelarExame(@Body Exame exame);

    @GET("beneficiario/exame/agendamento/verificaCarenciaExame")
    Observable<Response<ExameCarenciaResponse>> verificaCarenciaExame(@Query("cdPontoEntrada") String cdPontoEntrada,
                                               @Query("cdUsuario") String cdUsuario,
                                               @Query("cdProcedimento") String cdProcedimento);

    /**
     * With a Void body the only answer is the status code; body() is always null, and the two
     * calls below work the same way.
     */
    @GET("beneficiario/exame/agendamento/validaSenhaAutorizada")
    Observable<Response<Void>> validarSenha(@Query("cdPontoEntrada") String cdPontoEntrada,
                                            @Query("cdUsuario") String cdUsuario,
                                            @Query("cdTipoExame") String cdTipoExame,
                                            @Query("senhaAutorizada") String senha);

    @GET("beneficiario/exame/agendamento/validaPreSenhaAutorizada")
    Observable<Response<Void>> validarPreSenha(@Query("cdPontoEntrada") String cdPontoEntrada,
                                            @Query("cdUsuario") String cdUsuario,
                                            @Query("cdTipoExame") String cdTipoExame,
                                            @Query("preSenhaAutorizada") String preSenha);

    @GET("beneficiario/exame/agendamento/autorizacaoExames")
    Observable<Response<Void>> verificarAutorizacaoExame(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                         @Query("cdUsuario") String cdUsuario,
                                                         @Query("cdTipoExame") String cdTipoExame);

    /**
     * Results come back as Exame objects too, using the report fields and the attendance,
     * occurrence, order and bank codes that the download needs.
     */
    @GET("beneficiario/resultadoExame/historicoResultadosExames")
    Observable<Response<List<Exame>>> getResultadosExames(@Query("cdUsuario") String cdUsuario,
                                                          @Query("dtReferencia") String dtReferencia,
                                                          @Query("cdPontoEntrada") String cdPontoEntrada);

    /**
     * Streaming stops Retrofit from buffering the file in memory. The caller must read the
     * ResponseBody off the main thread and close it when done, or the connection stays open.
     */
    @GET("beneficiario/resultadoExame/exame")
    @Streaming
    Observable<Response<ResponseBody>> downloadResultadoExame(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                              @Query("nuAtendimento") String nuAtendimento,
                                                              @Query("ocorrencia") String ocorrencia,
                                                              @Query("ordem") String ordem,
                                                              @Query("banco") String banco);
    /**
     * A POST with no body: all three values travel in the query string, nuExame included as text.
     */
    @POST("beneficiario/exame/agendamento/confirmaAgendamento")
    Observable<Response<Exame>> confirmaExame(@Query("cdPontoEntrada") String cdPontoEntrada, @Query("nuExame") String nuExame, @Query("flConfirmado") String confirmado);
}
