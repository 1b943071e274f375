/*
 * Declares Call-based versions of two endpoints that BoletoAPI also has, the payment history for
 * one exercise year and the list of years, typed with the history model classes so that the caller
 * executes or enqueues each Call.
 */
package br.com.norbeno.norbeno.modules.financeiro.network;

import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HistoricoPagamento {
    @GET("beneficiarios/financeiro/{cdUsuario}/historico")
    Call<List<ResponseHistoricoPagamento>> getHistoricoPagamento(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada, @Query("dtExercicio") String dtExercicio);

    @GET("beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    Call<List<ResponseAnosHistoricoPagamento>> getAnosHistoricoPagamento(@Path("cdUsuario") String codigoBeneficiario, @Query("cdPontoEntrada") String cdPontoEntrada);
}
