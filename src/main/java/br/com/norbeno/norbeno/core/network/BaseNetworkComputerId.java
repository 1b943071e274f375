package br.com.norbeno.norbeno.core.network;

import br.com.norbeno.norbeno.core.network.constants.ApiConstants;

/**
 * The Retrofit of the facial check (cadastro, verificacao) under ApiConstants.API_PATH_COMPUTER_ID.
 */
public class BaseNetworkComputerId extends BaseNetwork {

    public BaseNetworkComputerId() {
        super(endpoints().getSensediaEndpoint() + ApiConstants.API_PATH_COMPUTER_ID);
    }
}
