/*
 * Lazily builds one shared Retrofit client and exposes static helpers that return ready-to-run
 * Calls for the payment history endpoints, always sending cdPontoEntrada "1".
 */
package br.com.norbeno.norbeno.modules.financeiro.network;

import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HistoricoPagamentoNetwork {
    /**
     * Must keep its trailing slash, since Retrofit rejects a base URL whose path doesn't end in
     * one.
     */
    private static String BASE_URL = "https://api.example/wssrvonline-financeiro/v1/";
    private static Retrofit retrofit;

    private static Retrofit getRetrofitInstanceHist() {

        if (retrofit == null) {

            // setLenient lets Gson accept malformed JSON such as unquoted names; the date pattern
            // applies only to java.util.Date fields, so the String dates of
            // ResponseHistoricoPagamento pass through unchanged.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat("dd/MM/yyyy HH:mm:ss").create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

        }
        return retrofit;
    }

    public static Call<List<ResponseAnosHistoricoPagamento>> getAnosHistoricoPagamento(String codigoBeneficiario) {

        return getRetrofitInstanceHist().create(HistoricoPagamento.class).getAnosHistoricoPagamento(codigoBeneficiario, "1");
    }

    public static Call<List<ResponseHistoricoPagamento>> getHistoricoPagamento(String codigoBeneficiario, String ano) {

        return getRetrofitInstanceHist().create(HistoricoPagamento.class).getHistoricoPagamento(codigoBeneficiario, "1", ano);
    }
}
