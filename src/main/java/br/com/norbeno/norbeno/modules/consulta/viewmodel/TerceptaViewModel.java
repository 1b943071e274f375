/*
 * Sends document images and user data for verification via TerceptaNetwork. It passes the
 * inherited disposables and verificacaoDocumentoResponse so the result is published there, and
 * screens read that result through verificacaoDocumentoObservable.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.network.TerceptaNetwork;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TerceptaViewModel extends BaseViewModel {
    private final MutableLiveData<Response> verificacaoDocumentoResponse = new MutableLiveData<>();

    private final TerceptaNetwork terceptaNetwork = new TerceptaNetwork();

    public MutableLiveData<Response> verificacaoDocumentoObservable() {
        return verificacaoDocumentoResponse;
    }

    /**
     * Takes a single multipart part for the image and a request body for the user, and forwards
     * both without changes.
     */
    public void verificacaoDocumentoFromNetwork(MultipartBody.Part imagens, RequestBody user) {
        terceptaNetwork.getVerificacaoDocumento(disposables, verificacaoDocumentoResponse, imagens, user);
    }
}
