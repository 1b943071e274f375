/*
 * Declares the Retrofit endpoints for scheduling an exam: listing physicians, free days and free
 * time slots for a clinic and exam type, booking, rebooking, and fetching preparation
 * instructions. Paths are relative to the base URL of the Retrofit instance that creates the
 * interface. Each method returns an Observable of the full Retrofit Response, so an HTTP error
 * status such as 400 or 500 arrives as a normal emission and only transport failures reach
 * onError. Several calls also exist in a V2 form on a different path with a different set of
 * parameters, so the two forms are not interchangeable.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.model.PreparoExame;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgendaExameAPI {
    /**
     * Retrofit leaves any null argument out of the query string. All codes travel as text, so
     * callers must turn numeric values such as Exame's long provider codes into strings first.
     */
    @GET("beneficiario/exame/agendamento/horariosDisponiveis")
    Observable<Response<Agenda>> getAgendas(@Query("cdPrestadorFisico") String cdPrestadorFisico,
                                            @Query("cdPrestadorJuridico") String cdPrestadorJuridico,
                                            @Query("dtData") String dtData,
                                            @Query("cdTipoExame") String cdTipoExame,
                                            @Query("cdPontoEntrada") String cdPontoEntrada,
                                            @Query("qtdRetorno") String qtdRetorno);

    /**
     * V2 of the slot search: it has no physician filter and identifies the beneficiary through
     * cdUsuario instead.
     */
    @GET("exames/agendamentos/horariosDisponiveis")
    Observable<Response<Agenda>> getAgendasV2(@Query("cdPrestadorJuridico") String cdPrestadorJuridico,
                                              @Query("dtData") String dtData,
                                              @Query("cdTipoExame") String cdTipoExame,
                                              @Query("cdPontoEntrada") String cdPontoEntrada,
                                              @Query("cdUsuario") String cdUsuario);

    /**
     * Odonto slots are requested by POST with the whole Consulta serialized as the JSON body,
     * unlike the query-based exam lookups.
     */
    @POST("beneficiario/consulta/odonto/agendamento/horariosDisponiveis")
    Observable<Response<Agenda>> getAgendasOdonto(@Body Consulta consulta);

    @GET("beneficiario/exame/agendamento/prestadoresFisicos")
    Observable<Response<List<Medico>>> getMedicos(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                  @Query("cdUsuario") String cdUsuario,
                                                  @Query("cdTipoExame") String cdTipoExame,
                                                  @Query("cdPrestadorJuridico") String cdPrestadorJuridico);

    /**
     * V2 filters physicians by state and city rather than by clinic.
     */
    @GET("exames/agendamentos/prestadoresFisicos")
    Observable<Response<List<Medico>>> getMedicosV2(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                  @Query("cdTipoExame") String cdTipoExame,
                                                  @Query("cdUf") String cdUf,
                                                  @Query("nmCidade") String nmCidade,
                                                  @Query("cdUsuario") String cdUsuario);


    /**
     * The whole Exame is serialized as the body. Under default Gson settings null string fields
     * are left out, while primitive fields such as nuExame, status and avaliado are always
     * written.
     */
    @POST("beneficiario/exame/agendamento/realizaAgendamentoExame")
    Observable<Response<Exame>> marcarExame(@Body Exame exame);

    @POST("exames/agendamentos")
    Observable<Response<Exame>> marcarExameV2(@Body Exame exame);

    /**
     * The trailing slash is part of the relative path and is kept in the final URL, as it is in
     * the V2 path.
     */
    @GET("beneficiario/exame/agendamento/datasDisponiveis/")
    Observable<Response<Medico>> getDiasDisponiveisMedico(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                          @Query("qtdRetorno") String qtdRetorno,
                                                          @Query("cdTipoExame") String cdTipoExame,
                                                          @Query("cdPrestadorJuridico") String cdPrestadorJuridico,
                                                          @Query("cdPrestadorFisico") String cdPrestadorFisico);

    @GET("exames/agendamentos/datasDisponiveis/")
    Observable<Response<Medico>> getDiasDisponiveisMedicoV2(@Query("cdPrestadorJuridico") String cdPrestadorJuridico,
                                                            @Query("cdTipoExame") String cdTipoExame,
                                                            @Query("cdPontoEntrada") String cdPontoEntrada,
                                                            @Query("cdUsuario") String cdUsuario);

    @POST("beneficiario/exame/agendamento/reagendaExame")
    Observable<Response<Exame>> remarcarExame(@Body Exame exame);

    /**
     * The Java parameter idade is sent under the query name nuIdade.
     */
    @GET("beneficiario/exame/agendamento/preparoExame")
    Observable<Response<PreparoExame>> verificarPreparoExame(@Query("cdPontoEntrada") String cdPontoEntrada,
                                                             @Query("cdTipoExame") String cdTipoExame,
                                                             @Query("nuIdade") String idade);
}
