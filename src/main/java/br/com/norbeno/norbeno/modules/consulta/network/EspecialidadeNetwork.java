/*
 * Loads health specialties that have subspecialties directly from EspecialidadeAPI, and dental
 * specialties through EspecialidadeRepository. Both write loading, success or error into live data
 * passed in by the caller. Both requests run on the io scheduler, deliver on the main thread and
 * are tracked by the caller's CompositeDisposable. Every update here uses setValue, so callers
 * must be on the main thread when they call these methods.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.repository.EspecialidadeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Especialidade network
 */
public class EspecialidadeNetwork extends BaseNetwork {

    /**
     * Only the subspecialty query goes through this proxy; the dental list is fetched through the
     * repository instead.
     */
    private EspecialidadeAPI especialidadeAPI;
    private EspecialidadeRepository especialidadeRepository;

    /**
     * Construtor padrão
     */
    public EspecialidadeNetwork() {
        especialidadeAPI = getRetrofit().create(EspecialidadeAPI.class);
        especialidadeRepository = new EspecialidadeRepository();
    }

    /**
     * Chama de lista de especialidades que possuiem subespecialidades
     * @param disposables                   Disposables
     * @param especialidadesSubespecialidadesResponse  Especialidades que possuem subespecialidades response
     * @param codigoPessoa                  Código pessoa
     * @param dsSexo                        Sexo
     */
    public void getEspecialidadesQuePossuemSubespecialidade(CompositeDisposable disposables,
                                                            final MutableLiveData<Response> especialidadesSubespecialidadesResponse,
                                                            String codigoPessoa,
                                                            String dsSexo) {
        // The timeout is scheduled on the main thread, so a request with no reply for 9 seconds
        // fails there, and setValue in the error branch stays on the main thread. An HTTP error
        // status arrives as a success carrying its code and a null body.
        disposables.add(
                especialidadeAPI
                        .getEspecialidadesQuePossuemSubespecialidade(codigoPessoa, dsSexo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> especialidadesSubespecialidadesResponse.setValue(Response.loading()))
                        .subscribe(
                                response -> especialidadesSubespecialidadesResponse.setValue(Response.successComCodigo(response.body(), response.code())),
                                error -> especialidadesSubespecialidadesResponse.setValue(Response.error(error))
                        )
        );
    }

    /**
     * Gets especialidades odonto from api.
     *
     * @param disposables            the disposables
     * @param especialidadesResponse the especialidades response
     * @param codigoUsuario          the codigo usuario
     * @param codigoUF               the codigo uf
     * @param cidade              the cidade
     */
    public void getEspecialidadesOdontoFromApi(CompositeDisposable disposables,
                                              final MutableLiveData<Response> especialidadesResponse, String codigoUsuario, String codigoUF, String cidade) {
        // The repository result is unwrapped with getEspecialidades and published by
        // Response.success, without a status code. No timeout is applied, so the value stays at
        // loading until the call ends or the disposables are cleared.
        disposables.add(
                especialidadeRepository.getEspecialidadesOdonto(codigoUsuario, codigoUF, cidade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> especialidadesResponse.setValue(Response.loading()))
                .subscribe(
                        response -> especialidadesResponse.setValue(Response.success(response.getEspecialidades())),
                        error -> especialidadesResponse.setValue(Response.error(error))
                )
        );
    }

}
