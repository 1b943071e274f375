/*
 * Sends an Erro through ReportarErroAPI on the IO scheduler and reports loading, success with the
 * decoded reply, or error into the caller's LiveData on the main thread. The subscription is added
 * to the caller's CompositeDisposable.
 */
package br.com.norbeno.norbeno.modules.menu.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.menu.model.Erro;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ReportarErroNetwork extends BaseNetwork {

    private ReportarErroAPI reportarErroAPI;

    public ReportarErroNetwork() {
        this.reportarErroAPI = getRetrofit().create(ReportarErroAPI.class);
    }

    public void reportarErroFromApi(CompositeDisposable disposables,
                                    MutableLiveData<Response> reportarErrosResponse,
                                    Erro erro) {

        // The API returns a bare Erro rather than a Response wrapper, so non-2xx replies reach the
        // error callback as exceptions instead of the success callback.
        disposables.add(reportarErroAPI.reportarErro(erro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> reportarErrosResponse.setValue(Response.loading()))
                .subscribe(
                        erro1 -> reportarErrosResponse.setValue(Response.success(erro1)),
                        e -> reportarErrosResponse.setValue(Response.error(e))
                ));

    }

}
