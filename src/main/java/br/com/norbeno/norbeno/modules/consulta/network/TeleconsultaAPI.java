package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia;
import br.com.norbeno.norbeno.modules.consulta.model.AppointmentMaida;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeTeleconsulta;
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * TeleconsultaAPI
 */
public interface TeleconsultaAPI {

    /**
     * Chama a lista de especialidades disponíveis para Teleconsulta
     *
     * @param cdEspecialidade código da especialidade
     * @return Especialidades teleconsulta
     */
    @GET("teleatendimento/especialidade/{cdEspecialidade}")
    Observable<Response<List<EspecialidadeTeleconsulta>>> getEspecialidadesTeleconsulta(
            @Path("cdEspecialidade") String cdEspecialidade
    );

    /**
     * Chama a lista de de id de sala
     *
     * @param nuConsulta número da consulta
     * @return AppointmentMaida
     */
    @GET("teleatendimento/consulta-urlsala")
    Observable<Response<AppointmentMaida>> getAppointmentId(
            @Query("nuConsulta") String nuConsulta
    );

    /**
     * Valida se o médico já está na sala de video chamada
     *
     * @param nuConsulta    Número de consulta
     * @return Boolean
     */
    @GET("teleatendimento/consulta-video-habilitada")
    Observable<Response<Boolean>> getMedicoSala(
            @Query("nuConsulta") String nuConsulta
    );

    /**
     * Verifica se existe facial do usuário cadastrada
     *
     * @param cdPessoa  Código pessoa
     * @return FacialVerificacao
     */
    @GET("teleatendimento/bioface/biofacePreCadastroBeneficiario/{cdPessoa}")
    Observable<Response<FacialVerificacao>> getVerificaFacialCadastrada(
            @Path("cdPessoa") String cdPessoa
    );

    /**
     * Informa o telefone do usuário na teleconsulta.
     *
     * @param telefone      Telefone
     * @param nuConsulta    Número de consulta
     * @return Especialidades teleconsulta
     */
    @PUT("teleatendimento/consultas/{nuConsulta}/informarTelefone/{telefone}")
    Observable<Response<List<EspecialidadeTeleconsulta>>> setTelefoneTeleconsulta(
            @Path("telefone") String telefone,
            @Path("nuConsulta") String nuConsulta
    );

    /**
     * This is a POST despite the get prefix. Response<Void> carries no body, so success can be
     * judged from the status code alone.
     */
    @POST("teleatendimento/maida/urgencia/atendimento")
    Observable<Response<Void>> getUrgenciaNorbeno(@Body AberturaUrgencia aberturaUrgencia);

}
