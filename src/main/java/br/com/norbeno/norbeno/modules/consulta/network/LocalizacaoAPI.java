package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Bairro;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Estados and Cidades return the bare list, not Retrofit's Response, so a non-2xx status surfaces
 * as an error instead of a value. getBairros keeps the wrapper and its status code.
 */
public interface LocalizacaoAPI {

    /**
     * Chama a lista de Estados
     *
     * @return Estados
     */
    @GET("beneficiario/consulta/odonto/agendamento/uf")
    Observable<List<Estado>> getEstadosOdonto();

    /**
     * Chama a lista de Cidades odonto
     *
     * @return Cidades odonto
     */
    @GET("beneficiario/consulta/odonto/agendamento/cidade/{cdUF}")
    Observable<List<Cidade>> getCidadesOdonto(@Path("cdUF") String codigoUF);

    /**
     * Get bairros observable.
     *
     * @param consulta the Consulta
     * @return the Bairros
     */
    @POST("beneficiario/consulta/odonto/agendamento/bairro")
    Observable<Response<List<Bairro>>> getBairros(@Body Consulta consulta);
}
