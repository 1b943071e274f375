/*
 * Declares the Retrofit GET that lists the clinics offering an exam type to a beneficiary,
 * filtered by state and city. It returns the full Response, so HTTP status codes arrive as
 * emissions rather than as errors.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import br.com.norbeno.norbeno.modules.consulta.model.ClinicaExameResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClinicaExameAPI {
    @GET("beneficiario/exame/agendamento/prestadoresJuridicos")
    Observable<Response<List<ClinicaExameResponse>>> getClinicas(@Query("cdUsuario") String cdUsuario,
                                                                 @Query("cdTipoExame") String cdTipoExame,
                                                                 @Query("cdUf") String cdUf,
                                                                 @Query("nmCidade") String nmCidade,
                                                                 @Query("cdPontoEntrada") String cdPontoEntrada);
}
