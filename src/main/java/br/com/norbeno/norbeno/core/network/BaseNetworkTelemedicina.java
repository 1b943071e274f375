package br.com.norbeno.norbeno.core.network;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.application.NorbeNoApplication;

/**
 * The Retrofit of the telemedicine provider (auth, patients, appointments): R.string.telemedicina_endpoint.
 */
public class BaseNetworkTelemedicina extends BaseNetwork {

    public BaseNetworkTelemedicina() {
        super(NorbeNoApplication.Companion.applicationProvider().getString(R.string.telemedicina_endpoint));
    }
}
