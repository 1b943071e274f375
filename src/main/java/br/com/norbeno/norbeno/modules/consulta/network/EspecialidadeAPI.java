package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Especialidade API
 */
public interface EspecialidadeAPI {

    /**
     * Chama lista de especialidades Saude
     *
     * @param codigoUsuario     Código usuário
     * @param cdUF              Código UF
     * @param nmCidade          Cidade
     * @param dsSexo            Sexo
     * @param nuIdade           Idade
     * @param cdPontoEntrada    Código Ponto Entrada
     * @return Especialidades exame saude
     */
    @GET("beneficiario/exame/agendamento/tipoExames")
    Observable<Response<List<EspecialidadeExame>>> getEspecialidadesExame(
            @Query("cdUsuario") String codigoUsuario,
            @Query("cdUf") String cdUF,
            @Query("nmCidade") String nmCidade,
            @Query("sexo") String dsSexo,
            @Query("nuIdade") String nuIdade,
            @Query("cdPontoEntrada") String cdPontoEntrada
    );

    /**
     * Chama lista de especialidades Odonto
     *
     * @param codigoUsuario Código usuário
     * @param codigoUF      Código UF
     * @param cidade        Cidade
     * @return Especialidades odonto
     */
    @GET("beneficiario/consulta/odonto/agendamento/especialidades")
    Observable<Response<List<Especialidade>>> getEspecialidadesOdonto(
            @Query("cdUsuario") String codigoUsuario,
            @Query("cdUf") String codigoUF,
            @Query("nmCidade") String cidade
    );

    /**
     * Chama lista de especialidades que possuiem subespecialidades
     *
     * @param codigoPessoa      Código pessoa
     * @param dsSexo            Sexo
     * @return Especialidades que possuem subespecialidades observable
     */
    @GET("beneficiario/consulta/saude/agendamento/{cdPessoa}/especialidades-subespecialidades")
    Observable<Response<List<Especialidade>>> getEspecialidadesQuePossuemSubespecialidade(
            @Path("cdPessoa") String codigoPessoa,
            @Query("dsSexo") String dsSexo);
}
