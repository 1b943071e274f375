package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetworkExames;
import br.com.norbeno.norbeno.core.network.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EspecialidadeExameNetwork extends BaseNetworkExames {

    private EspecialidadeAPI especialidadeAPI;

    public EspecialidadeExameNetwork() {
        especialidadeAPI = getRetrofit().create(EspecialidadeAPI.class);
    }

    /**
     * Chama lista Especialidades Saude endpoint exame
     *
     * @param disposables                       Disposables
     * @param especialidadesResponse            Especialidades response
     * @param codigoUsuario                     Código usuário
     * @param cdUF                              Código UF
     * @param nmCidade                          Cidade
     * @param dsSexo                            Sexo
     * @param idade                             Idade
     */
    public void getEspecialidadesExameFromApi(CompositeDisposable disposables,
                                              final MutableLiveData<Response> especialidadesResponse, String codigoUsuario,
                                              String cdUF, String nmCidade, String dsSexo, String idade) {
        // cdPontoEntrada is always sent as "1", and callers cannot change it. The timeout is 30
        // seconds, longer than the 9 used elsewhere in this package. Call this from the main
        // thread, because doOnSubscribe sets loading with setValue on the subscribing thread.
        disposables.add(
                especialidadeAPI
                        .getEspecialidadesExame(codigoUsuario, cdUF, nmCidade, dsSexo, idade, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(30, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> especialidadesResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> {

                                    // For status 400 the error body is read as text and published
                                    // with code 400 instead of the general result below. string()
                                    // consumes that body, so it cannot be read again.
                                    if (response.code() == 400) {
                                        especialidadesResponse.setValue(Response.successComCodigo(response.errorBody().string(), response.code()));
                                    } else {

                                    especialidadesResponse.setValue(Response.successComCodigo(response.body(), response.code()));
                                    }

                                },
                                error -> especialidadesResponse.postValue(Response.error(error))
                        )
        );
    }

}
