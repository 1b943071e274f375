/*
 * Loads dental scheduling locations through three calls: states, the cities of a given state code,
 * and neighbourhoods for a Consulta. Each call runs on the io scheduler, is delivered on the main
 * thread, times out after 9 seconds and is held in the caller's CompositeDisposable. Loading is
 * set with setValue on subscription, so calls must start on the main thread.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LocalizacaoNetwork extends BaseNetwork {

    private LocalizacaoAPI localizacaoAPI;

    public LocalizacaoNetwork() {
        localizacaoAPI = getRetrofit().create(LocalizacaoAPI.class);
    }

    /**
     * Chama a lista de Estados Odonto
     *
     * @param disposables      Disposables
     * @param estadosResponse  Estados response
     */
    public void getEstadosOdontoFromApi(CompositeDisposable disposables,
                                        final MutableLiveData<Response> estadosResponse) {
        // getEstadosOdonto returns the list itself rather than a Retrofit Response. An HTTP error
        // status therefore arrives as an error, not as a success with a code, and Response.success
        // carries only the list. Errors use postValue because the 9-second timeout signals on a
        // computation thread.
        disposables.add(
                localizacaoAPI
                        .getEstadosOdonto()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> estadosResponse.setValue(Response.loading()))
                        .subscribe(
                                Estados -> estadosResponse.setValue(Response.success(Estados)),
                                error -> estadosResponse.postValue(Response.error(error))
                        )
        );
    }

    /**
     * Chama a lista de Cidades odonto
     *
     * @param disposables           Disposables
     * @param cidadesOdontoResponse Cidades odonto response
     */
    public void getCidadesOdontoFromApi(CompositeDisposable disposables,
                                        final MutableLiveData<Response> cidadesOdontoResponse,
                                        String codigoUF) {
        // codigoUF fills the path segment of the cities URL. As with the states call, a non-2xx
        // reply ends in the error branch.
        disposables.add(
                localizacaoAPI
                        .getCidadesOdonto(codigoUF)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> cidadesOdontoResponse.setValue(Response.loading()))
                        .subscribe(
                                Cidades -> cidadesOdontoResponse.setValue(Response.success(Cidades)),
                                error -> cidadesOdontoResponse.postValue(Response.error(error))
                        )
        );
    }

    /**
     * Get bairros from api.
     *
     * @param disposables            the disposables
     * @param bairrosResponse        the bairros response
     * @param consulta               the consulta
     */
    public void getBairrosFromApi(CompositeDisposable disposables,
                                 final MutableLiveData<Response> bairrosResponse, Consulta consulta) {
        // Unlike the two list calls, getBairros is wrapped in a Retrofit Response. A reply such as
        // 500 is published as successComCodigo(null, 500), and only transport failures or the
        // timeout reach the error branch.
        disposables.add(
                localizacaoAPI
                        .getBairros(consulta)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> bairrosResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> bairrosResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> bairrosResponse.postValue(Response.error(error))
                        )
        );
    }
}
