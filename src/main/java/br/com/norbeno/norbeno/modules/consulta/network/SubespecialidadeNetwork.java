package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * SubespecialidadeNetwork
 */
public class SubespecialidadeNetwork extends BaseNetwork {

    private SubespecialidadeAPI subespecialidadeAPI;

    public SubespecialidadeNetwork() {
        subespecialidadeAPI = getRetrofit().create(SubespecialidadeAPI.class);
    }

    /**
     * Chama a lista de Subespecialidades pelo endPoint passando Estados, cidade, código do usuário
     * e código da especialidade selecionados como parâmetros
     *
     * @param disposables          Disposables
     * @param subespecialidadesResponse Subespecialidades response
     * @param codigoUF             Código UF
     * @param cidade               Cidade
     * @param codigoUsuario        Código usuário
     * @param codigoEspecialidade  Código especialidade
     */
    public Observable<retrofit2.Response<List<Subespecialidade>>> getSubespecialidadesFromApi(CompositeDisposable disposables,
                                                                                             final MutableLiveData<Response> subespecialidadesResponse,
                                                                                             String codigoUF,
                                                                                             String cidade,
                                                                                             String codigoUsuario,
                                                                                             String codigoEspecialidade) {


        // Returns the Observable unsubscribed. The caller chooses the schedulers, subscribes and
        // owns disposal. Only the 9-second timeout is applied. HTTP error statuses arrive as
        // Response values with their code, not as errors.
        return subespecialidadeAPI
                .getSubespecialidades(
                        codigoUF,
                        cidade,
                        codigoUsuario,
                        codigoEspecialidade)
                .timeout(9, TimeUnit.SECONDS);

    }

    /**
     * Get subespecialidades odonto from api observable.
     *
     * @param disposables         the disposables
     * @param subespecialidadesResponse the subespecialidades response
     * @param consulta            the consulta
     * @return the observable
     */
    public Observable<retrofit2.Response<List<Subespecialidade>>> getSubespecialidadesOdontoFromApi(CompositeDisposable disposables, final MutableLiveData<Response> subespecialidadesResponse,
                                                                                                    Consulta consulta) {
        // Same contract as getSubespecialidadesFromApi, with the Consulta sent as the POST body.
        return subespecialidadeAPI
                .getSubespecialidadesOdonto(consulta)
                .timeout(9, TimeUnit.SECONDS);
    }
}
