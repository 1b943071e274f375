/*
 * Retrofit declaration of beneficiary lookups: detail records, carencia records and the
 * custoOperacional checks. Most methods wrap results in Retrofit's Response so the caller sees the
 * HTTP code; getBeneficiariosPorCodigoPessoa returns the bare list, so an error status there
 * reaches onError instead.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BeneficiarioAPI {

    @GET
    Observable<Response<DetalhamentoBeneficiarioResponse>> getBeneficiarios(@Url String url, @Query("cdUsuario") String codigoBeneficairrio);

    @GET
    Observable<Response<DetalhamentoBeneficiarioResponse>> getBeneficiariosCarteirinha(@Url String url, @Query("cdUsuario") String codigoBeneficairrio);

    @GET("beneficiario")
    Observable<List<Beneficiario>> getBeneficiariosPorCodigoPessoa(@Query("cdPessoa") String codigoBeneficairrio);

    @GET("beneficiario/consulta/odonto/agendamento/carencia")
    Observable<Response<List<Carencia>>> getCarencias(@Query("cdUsuario") String codigoBeneficairrio);

    @GET("beneficiario/consulta/odonto/agendamento/carencia")
    Observable<Response<List<Carencia>>> getCarenciasOdonto(@Query("cdUsuario") String codigoBeneficairrio);

    @GET("beneficiario/consulta/odonto/agendamento/carenciaEspecialidade")
    Observable<Response<Carencia>> getCarenciaEspecialidade(@Query("cdUsuario") String codigoBeneficairrio, @Query("cdEspecialidade") String cdEspecialidade);

    /**
     * Response<Void> carries no body, so the outcome is read only from the status code and error
     * body.
     */
    @POST("beneficiario/consulta/saude/agendamento/custoOperacional/validaSenha")
    Observable<Response<Void>> validarSenhaCustoOperacional(@Body Beneficiario beneficiario);

    @GET("beneficiario/consulta/saude/agendamento/custoOperacional/empresa")
    Observable<Response<BeneficiarioCustoOperacionalResponse>> validaUsuarioCustoOperacional(@Query("cdUsuario") String codigoBeneficiario);
}
