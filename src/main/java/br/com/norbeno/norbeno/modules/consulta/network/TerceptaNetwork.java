/*
 * Submits a document file for validation through a Retrofit proxy built once in the constructor.
 * It uses the same pipeline as the teleconsulta calls: IO to main thread, with loading, success
 * and error reported into a caller-owned LiveData.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkTercepta;
import br.com.norbeno.norbeno.core.network.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TerceptaNetwork extends BaseNetworkTercepta {

    private TerceptaAPI consultaAPI;

    public TerceptaNetwork() {
        consultaAPI = getRetrofit().create(TerceptaAPI.class);
    }


    /**
     * No timeout is applied, and loading is set with setValue in doOnSubscribe, so this must be
     * called on the main thread. Because the API returns a Retrofit Response, HTTP error statuses
     * arrive in the success branch along with their code.
     */
    public void getVerificacaoDocumento(CompositeDisposable disposables,
                                    MutableLiveData<Response> consultasResponse, MultipartBody.Part file, RequestBody user) {
        disposables.add(consultaAPI.getVerificaDocumento(file,user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> consultasResponse.setValue(Response.loading()))
                .subscribe(response -> consultasResponse.setValue(Response
                                .successComCodigo(response.body(), response.code())),
                        e -> consultasResponse.postValue(Response.errorComMenssagem(e, e.getMessage()))));
    }
}
