/*
 * Builds and reuses one Retrofit client for the contact service and hands out ready-to-enqueue
 * calls from EnvioMensagemAPI. The client is created on the first request and kept in a static
 * field, so every later call shares its base URL and converter. Gson is set lenient, so slightly
 * malformed JSON replies can still be parsed, and it reads dates as day/month/year with time.
 * Callers get an unexecuted Call and choose whether to run it synchronously or enqueue it.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.network;

import android.app.DownloadManager;
import android.util.Log;

import br.com.norbeno.norbeno.modules.centralatendimento.model.RequestObject;
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseObject;
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseVersao;

import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EnvioMensagemNetwork {

    /**
     * Lazily filled by getRetrofitSkipInstance and never reset, so changing BASE_URL after the
     * first call has no effect.
     */
    private static Retrofit retrofit = null;

    // API para qual faremos as chamadas http
    private static String BASE_URL = "https://app.example/api/atendimento/wsfaleconosco/faleconosco/";

    public static Call<ResponseVersao> getVersao(){
        return getRetrofitSkipInstance().create(EnvioMensagemAPI.class).getVersao();
    }

    public static Call<ResponseObject> enviarMensagem(RequestObject requestObject){

        // Calls toString on the argument, so a null request fails here with a NullPointerException
        // before any call is built.
        Log.d("API", "EnvioMensagemNetwork - RequestObject: "+requestObject.toString());

        return getRetrofitSkipInstance().create(EnvioMensagemAPI.class).enviarMensagemBody(requestObject);
    }


    /**
     * Checks for null and builds on first use, after which the same instance is returned on every
     * call.
     */
    private static Retrofit getRetrofitSkipInstance(){

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .setDateFormat("dd/MM/yyyy HH:mm:ss")
                            .create()))
                    .build();
        }

        return retrofit;


    }

    public static DownloadManager sendMessage(RequestObject message) {
        return null;
    }
}
