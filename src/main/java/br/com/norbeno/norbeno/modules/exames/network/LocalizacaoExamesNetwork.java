/*
 * Loads state and city lists into LiveData that the caller supplies. Most calls go through the
 * Retrofit interface; the second state variant goes through a repository. Each method sets loading
 * on subscription, runs the request on the IO scheduler, and stores either a success holding the
 * parsed result or an error. The caller's CompositeDisposable controls cancellation.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkExames;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.exames.repository.CidadeEstadoExameRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LocalizacaoExamesNetwork extends BaseNetworkExames {
    private LocalizacaoExameAPI localizacaoExameAPI;
    /**
     * Created once per network instance and used only by getEstadosExameFromApiV2.
     */
    private final CidadeEstadoExameRepository cidadeEstadoExameRepository = new CidadeEstadoExameRepository();

    public LocalizacaoExamesNetwork() {
        localizacaoExameAPI = getRetrofit().create(LocalizacaoExameAPI.class);
    }

    public void getEstadosExameFromApi(CompositeDisposable disposables,
                                       MutableLiveData<Response> estadosExameResponse) {

        // The entry-point parameter is fixed at "1" rather than taken from the caller. Errors can
        // be set directly because observeOn already delivers them on the main thread.
        disposables.add(localizacaoExameAPI.getEstados("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> estadosExameResponse.setValue(Response.loading()))
                .subscribe(response -> estadosExameResponse.setValue(Response.success(response)), e -> {
                    estadosExameResponse.setValue(Response.error(e));
                })
        );
    }

    public void getEstadosExameFromApiV2(CompositeDisposable disposables,
                                          MutableLiveData<Response> estadosExameResponse) {

        disposables.add(cidadeEstadoExameRepository.getEstados()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> estadosExameResponse.setValue(Response.loading()))
                .subscribe(response -> estadosExameResponse.setValue(Response.success(response)), e -> {
                    // postValue is required here because a timeout error arrives off the main
                    // thread, where setValue would throw.
                    estadosExameResponse.postValue(Response.error(e));
                })
        );
    }

    public void getCidadesExameFromApi(CompositeDisposable disposables,
                                       MutableLiveData<Response> cidadesExameResponse,
                                       String codigoEstado) {

        // The chosen state code is sent as cdUf, with the same fixed entry-point value as
        // getEstadosExameFromApi.
        disposables.add(localizacaoExameAPI.getCidades(codigoEstado, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> cidadesExameResponse.setValue(Response.loading()))
                .subscribe(response -> cidadesExameResponse.setValue(Response.success(response)), e -> {
                    cidadesExameResponse.setValue(Response.error(e));
                })
        );
    }
}
