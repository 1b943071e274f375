package br.com.norbeno.norbeno.core.network;

import br.com.norbeno.norbeno.core.network.constants.ApiConstants;

/**
 * The Retrofit of the API gateway's teleconsultation service (ApiConstants.API_PATH_TELECONSULTA).
 */
public class BaseNetworkTeleconsulta extends BaseNetwork {

    public BaseNetworkTeleconsulta() {
        super(endpoints().getSensediaEndpoint() + ApiConstants.API_PATH_TELECONSULTA);
    }
}
