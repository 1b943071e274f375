/*
 * Retrofit declaration of clinic lookups: the health and dental available locations and the
 * guiamedico providers are POSTed with a Consulta body, while redeApoio is a GET taking
 * cdEspecialidade, nmCidade and cdUf as query parameters. Every result arrives in Retrofit's
 * Response, so HTTP statuses reach the caller as items.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaOdontoResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClinicaAPI {
    @POST("beneficiario/consulta/saude/agendamento/locaisDisponiveis")
    Observable<Response<List<Clinica>>> getClinicas(@Body Consulta consulta);

    @GET("beneficiario/prestador/saude/detalhe/redeApoio")
    Observable<Response<List<ClinicaRedeApoio>>> getClinicasRedeApoio(@Query("cdEspecialidade") String cdEspecialidade, @Query("nmCidade") String nmCidade, @Query("cdUf") String cdUf);

    @POST("beneficiario/consulta/saude/guiamedico/prestadores")
    Observable<Response<List<ClinicaRedeCredenciada>>> getClinicasRedeCredenciada(@Body Consulta consulta);

    @POST("beneficiario/consulta/odonto/agendamento/locaisDisponiveis")
    Observable<Response<List<ClinicaOdontoResponse>>> getClinicasOdonto(@Body Consulta consulta);

}
