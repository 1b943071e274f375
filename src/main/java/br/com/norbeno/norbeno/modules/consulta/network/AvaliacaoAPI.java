/*
 * Posts an Avaliacao; with no Response wrapper, non-2xx statuses surface as stream errors.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AvaliacaoAPI {
    @POST("avaliacao")
    Observable<Avaliacao> marcarAvaliacao(@Body Avaliacao avaliacao);


}
