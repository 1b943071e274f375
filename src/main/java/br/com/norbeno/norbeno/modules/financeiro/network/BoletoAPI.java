/*
 * Declares the Retrofit endpoints of the financial area, each resolved against the base URL of the
 * Retrofit instance that creates it. All but one method return an RxJava Observable of Retrofit's
 * Response. Because of that wrapper, a non-2xx status arrives as a normal item carrying its code
 * and a null body, and only transport failures reach onError. The detail lookup instead returns a
 * Call that the caller must execute or enqueue. The path placeholders take a user, contract or
 * obligation code, and most calls also send cdPontoEntrada as a query parameter.
 */
package br.com.norbeno.norbeno.modules.financeiro.network;

import br.com.norbeno.norbeno.modules.financeiro.model.AnosQuitacaoIR;
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;
import br.com.norbeno.norbeno.modules.financeiro.model.DetalhesIR;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseBeneficiarioDetail;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface BoletoAPI {
    @GET("beneficiario/{cdContrato}/financeiro/historico")
    Observable<Response<List<Boleto>>> getBoletos(@Path("cdContrato") String codigoBeneficiario);

    @GET("beneficiarios/financeiro/obrigacao/{cdUsuario}/pendentes")
    Observable<Response<List<Boleto>>> getPagamentosPendentes(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada);

    @GET("beneficiario/{cdContrato}/financeiro/obrigacao")
    Observable<Response<List<Boleto>>> getLinhasDigitaveis(@Path("cdContrato") String codigoBeneficiario);

    /**
     * The path segment is the obligation code even though the parameter is named
     * codigoBeneficiario; BoletoNetwork passes its codigoObrigacao here.
     */
    @GET("beneficiarios/financeiro/obrigacao/{cdObrigacao}/linha-digitavel")
    Observable<Response<List<Boleto>>> recuperarLinhasDigitaveis(@Path("cdObrigacao") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada);

    @GET("beneficiarios/financeiro/{cdUsuario}/historico")
    Observable<Response<List<Boleto>>> recuperarPagamentosRealizados(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada, @Query("dtExercicio") String dtExercicio);

    /**
     * Calls the same endpoint as recuperarAnosIR and differs only in reading the body as Boleto
     * items instead of AnosQuitacaoIR.
     */
    @GET("beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    Observable<Response<List<Boleto>>> recuperarAnosObrigacoes(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada);

    @GET("beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    Observable<Response<List<AnosQuitacaoIR>>> recuperarAnosIR(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada);

    @GET("beneficiarios/financeiro/ir/{cdUsuario}")
    Observable<Response<List<DetalhesIR>>> recuperarDetalhesIR(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada, @Query("dtExercicio") String dtExercicio, @Query("cdPessoa") String cdPessoa);

    /**
     * The path is relative: it climbs from the configured base URL's wssrvonline-financeiro/v1/ to
     * the same gateway's wssrvonline/v2/, where the statement PDF is served.
     */
    @Streaming
    @GET("../../wssrvonline/v2/financeiro/ir/{cdUsuario}/pdf")
    Observable<Response<ResponseBody>> recuperarPDFIR(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada, @Query("dtExercicio") String dtExercicio, @Query("cdPessoa") String cdPessoa);

    @Streaming
    @GET("beneficiarios/financeiro/obrigacao/{cdObrigacao}/boleto/pdf")
    Observable<Response<ResponseBody>> downloadBoletoPDF(@Path("cdObrigacao") String cdObrigacao, @Query("cdPontoEntrada") String cdPontoEntrada);

    /**
     * cdUsuario is a query parameter, not a path segment: it is appended as ?cdUsuario=…, and
     * Retrofit leaves a null value out of the URL.
     */
    @GET("beneficiario/detalhamento")
    Call<ResponseBeneficiarioDetail> getBeneficiarioDetalhamento(@Query("cdUsuario") String codigoUsuario);
}
