package br.com.norbeno.norbeno.core.network;

/**
 * The Retrofit of the Maida telemedicine queue: R.array.maida_endpoints, as MaidaService.
 */
public class BaseNetworkMaida extends BaseNetwork {

    public BaseNetworkMaida() {
        super(endpoints().getMaidaEndpoint());
    }
}
