package br.com.norbeno.norbeno.core.network;

import br.com.norbeno.norbeno.core.network.constants.ApiConstants;

/**
 * The Retrofit of the API gateway's exam service (ApiConstants.API_PATH_EXAMES).
 */
public class BaseNetworkExames extends BaseNetwork {

    public BaseNetworkExames() {
        super(endpoints().getSensediaEndpoint() + ApiConstants.API_PATH_EXAMES);
    }
}
