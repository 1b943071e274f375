/*
 * Loads the clinics for an exam through ExameNormalRepository and reports them in a
 * MutableLiveData, first as loading and then as a success with the unit list or as an error.
 */
package br.com.norbeno.norbeno.modules.exames.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkExames;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.modules.exames.repository.ExameNormalRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ClinicaExameNetwork extends BaseNetworkExames {
    private ClinicaExameAPI clinicaExameAPI;
    private ExameNormalRepository repository;

    public ClinicaExameNetwork() {
        clinicaExameAPI = getRetrofit().create(ClinicaExameAPI.class);
        // getClinicasFromApi reads through this repository rather than calling clinicaExameAPI
        // directly.
        repository = new ExameNormalRepository();
    }

    public void getClinicasFromApi(CompositeDisposable disposables,
                                   MutableLiveData<Response> clinicasResponse,
                                   String codigoUsuario,
                                   String codigoEspecialidade,
                                   String siglaUf,
                                   String cidade,
                                   String pontoEntrada) {
        // The repository takes its arguments in a different order from this method: entry point,
        // exam code, state, city, then user. Call this on the main thread, because doOnSubscribe
        // sets loading with setValue on the calling thread; no timeout is applied here.
        disposables.add(repository.getClinicasExames(
                pontoEntrada,
                codigoEspecialidade,
                siglaUf,
                cidade,
                codigoUsuario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> clinicasResponse.setValue(Response.loading()))
                .subscribe(response -> {
                    clinicasResponse.setValue(Response.success(response.getUnidades()));
                }, e -> {
                    // A NetworkException carries a code that is passed on through errorComCodigo
                    // so observers can branch on it; any other throwable becomes a plain error.
                    if (e instanceof NetworkException) {
                        clinicasResponse.postValue(Response.errorComCodigo(e, ((NetworkException) e).getCode()));
                    } else {
                        clinicasResponse.postValue(Response.error(e));
                    }
                }));
    }

}
