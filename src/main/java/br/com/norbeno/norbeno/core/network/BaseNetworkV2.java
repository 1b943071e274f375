package br.com.norbeno.norbeno.core.network;

/**
 * The Retrofit of the API gateway's wssrvonline/v2/ (consultation booking, newer paths).
 */
public class BaseNetworkV2 extends BaseNetwork {

    public BaseNetworkV2() {
        super(endpoints().getSensediaEndpoint() + "wssrvonline/v2/");
    }
}
