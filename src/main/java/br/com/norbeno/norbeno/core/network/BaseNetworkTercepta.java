package br.com.norbeno.norbeno.core.network;

/**
 * The Retrofit of the Tercepta document check: R.array.tercepta_endpoints, as TerceptaService.
 */
public class BaseNetworkTercepta extends BaseNetwork {

    public BaseNetworkTercepta() {
        super(endpoints().getTerceptaEndpoint());
    }
}
