package br.com.norbeno.norbeno.core.network;

import br.com.norbeno.norbeno.core.application.EndpointsConfig;
import br.com.norbeno.norbeno.core.application.EndpointsRepository;
import br.com.norbeno.norbeno.core.application.NorbeNoApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the older network classes: the API gateway's wssrvonline/v1/ (the gateway is
 * R.array.sensedia_endpoints, read by EndpointsRepository). Unlike NorbeNoApi's client it has no
 * HttpFailureInterceptor: a non-2xx answer reaches the caller as a retrofit2.Response with its code.
 * The BaseNetwork* subclasses give the other base paths.
 */
public class BaseNetwork {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Retrofit retrofit;

    public BaseNetwork() {
        this(endpoints().getSensediaEndpoint() + "wssrvonline/v1/");
    }

    protected BaseNetwork(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    protected static EndpointsConfig endpoints() {
        return new EndpointsRepository(
                NorbeNoApplication.Companion.applicationProvider().getResources()).getEndpoints();
    }
}
