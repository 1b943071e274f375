package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * SubespecialidadeAPI
 */
public interface SubespecialidadeAPI {

    /**
     * Chama o endPoint da lista de subespecialidades de acordo com o Estado (UF), cidade (nmCidade),
     * código do usuário (cdUsuario) e especialidade (cdEspecialidade) selecionados
     *
     * @param codigoUF          Código UF
     * @param cidade            Cidade
     * @param codigoUsuario     Código usuário
     * @param codigoEspecialidade Código especialidade
     * @return Subespecialidades
     */
    @GET("beneficiario/consulta/saude/agendamento/subespecialidades")
    Observable<Response<List<Subespecialidade>>> getSubespecialidades(
            @Query("cdUf") String codigoUF,
            @Query("nmCidade") String cidade,
            @Query("cdUsuario") String codigoUsuario,
            @Query("cdEspecialidade") String codigoEspecialidade);

    /**
     * Chama endPoint lista subespecialidades de acordo com o Estado (UF), cidade (nmCidade),
     * código do usuário (cdUsuario)
     *
     * @param consulta      Consulta
     * @return Subespecialidades
     */
    @POST("beneficiario/consulta/odonto/agendamento/subespecialidades")
    Observable<Response<List<Subespecialidade>>> getSubespecialidadesOdonto(
            @Body Consulta consulta
    );

}
