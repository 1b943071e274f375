/*
 * Declares a Retrofit POST of an Erro to the relative path erros, resolved against the client's
 * base URL, and decodes the reply as an Erro.
 */
package br.com.norbeno.norbeno.modules.menu.network;

import br.com.norbeno.norbeno.modules.menu.model.Erro;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportarErroAPI {

    @POST("erros")
    Observable<Erro> reportarErro(@Body Erro erro);

}
