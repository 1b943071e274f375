package br.com.norbeno.norbeno.core.network;

/**
 * The Retrofit of the API gateway's financial service (wssrvonline-financeiro/v1/).
 */
public class BaseNetworkFinanceiro extends BaseNetwork {

    public BaseNetworkFinanceiro() {
        super(endpoints().getSensediaEndpoint() + "wssrvonline-financeiro/v1/");
    }
}
