/*
 * Declares Retrofit GET endpoints that return states and the city names of a state, each as an
 * Observable that sends its request only when subscribed.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocalizacaoExameAPI {

    @GET("beneficiario/exame/agendamento/uf")
    Observable<List<Estado>> getEstados(@Query("cdPontoEntrada") String cdPontoEntrada);

    @GET("beneficiario/exame/agendamento/cidades")
    Observable<List<String>> getCidades(@Query("cdUf") String cdUf, @Query("cdPontoEntrada") String cdPontoEntrada);

    /**
     * Takes no query parameters and returns a wrapper object instead of a bare list.
     */
    @GET("exames/agendamentos/estados")
    Observable<EstadosResponse> getEstadosV2();
}
