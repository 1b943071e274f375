/*
 * Loads the specialty, subspecialty, exam and waiting-period (carência) data that the booking and
 * exam screens need. Most methods forward to a network helper with the inherited disposables and
 * one LiveData field, and the screen reads that field through its getter. Two calls are served by
 * EspecialidadeRepository. getEspecialidades returns a Single for the caller to subscribe to,
 * while getEspecialidadesExameFromNetwork is subscribed here and publishes loading, success or
 * error itself. The two subspecialty lookups both pass a LiveData and return an Observable.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.EspecialidadeExameNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.EspecialidadeNetwork;
import br.com.norbeno.norbeno.modules.consulta.network.SubespecialidadeNetwork;
import br.com.norbeno.norbeno.modules.consulta.repository.EspecialidadeRepository;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;

public class EspecialidadeViewModel extends BaseViewModel {

    private final MutableLiveData<Response> especialidadesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> especialidadesSubespecialidadesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> especialidadesExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> especialidadesOdontoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> subespecialidadeResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> subespecialidadeOdontoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> examesResponse = new MutableLiveData<>();
    /**
     * Each check has its own field, so a waiting-period result for an exam never reaches the
     * observer of a specialty check or an authorization check.
     */
    private final MutableLiveData<Response> carenciaExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> autorizacaoExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> carenciasResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> carenciaEspecialidadeResponse = new MutableLiveData<>();

    private final EspecialidadeNetwork especialidadeNetwork = new EspecialidadeNetwork();
    private final EspecialidadeExameNetwork especialidadeExameNetwork = new EspecialidadeExameNetwork();
    private final ExameNetwork exameNetwork = new ExameNetwork();
    private final SubespecialidadeNetwork subespecialidadeNetwork = new SubespecialidadeNetwork();
    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();
    private final EspecialidadeRepository especialidadeRepository = new EspecialidadeRepository();


    public MutableLiveData<Response> especialidadesSubespecialidadesObservable() {
        return especialidadesSubespecialidadesResponse;
    }

    public MutableLiveData<Response> especialidadesExameObservable() {
        return especialidadesExameResponse;
    }

    public MutableLiveData<Response> especialidadesOdontoObservable() {
        return especialidadesOdontoResponse;
    }

    public MutableLiveData<Response> subespecialidadeObservable() {
        return subespecialidadeResponse;
    }

    public MutableLiveData<Response> subespecialidadeOdontoObservable() {
        return subespecialidadeOdontoResponse;
    }

    public MutableLiveData<Response> examesObservable() {
        return examesResponse;
    }

    public MutableLiveData<Response> carenciaExameObservable() {
        return carenciaExameResponse;
    }

    public MutableLiveData<Response> autorizacaoExameObservable() {
        return autorizacaoExameResponse;
    }

    public MutableLiveData<Response> carenciasObservable() {
        return carenciasResponse;
    }

    public MutableLiveData<Response> carenciaEspecialidadeObservable() {
        return carenciaEspecialidadeResponse;
    }

    /**
     * The beneficiary's sex is sent along with the person code. The result lands in
     * especialidadesSubespecialidadesResponse.
     */
    public void getEspecialidadesQuePossuemSubespecialidadeFromNetwork(String codigoPessoa, String sexo) {
        especialidadeNetwork.getEspecialidadesQuePossuemSubespecialidade(disposables, especialidadesSubespecialidadesResponse, codigoPessoa, sexo);
    }

    /**
     * Specialties and subspecialties come together in one Pair, with the specialties first and the
     * subspecialties second. Nothing is subscribed here, so the caller owns scheduling and
     * disposal.
     */
    public Single<Pair<List<Especialidade>,List<Subespecialidade>>> getEspecialidades(String codigoUsuario, String uf, String cidade){
        return especialidadeRepository.getEspecialidades(codigoUsuario, uf, cidade);
    }

    public void getEspecialidadesOdontoFromNetwork(String codigoUsuario, String uf, String cidade) {
        especialidadeNetwork.getEspecialidadesOdontoFromApi(disposables, especialidadesOdontoResponse, codigoUsuario, uf, cidade);
    }

    /**
     * Only the getTiposExames() part of the repository result is published, so observers receive
     * the exam-type list rather than the wrapper. The chain runs on io and delivers on main.
     * Loading is set from doOnSubscribe on the calling thread, which must therefore be the main
     * thread. Errors go out through Response.error(e) with no extra message.
     */
    public void getEspecialidadesExameFromNetwork(String codigoUsuario, String uf, String cidade, String sexo, String idade) {


        disposables.add(especialidadeRepository.getEspecialidadesExame(codigoUsuario, uf, cidade, sexo, idade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> especialidadesExameResponse.setValue(Response.loading()))
                .subscribe(
                        v->especialidadesExameResponse.setValue(Response.success((v.getTiposExames()))),
                        e->especialidadesExameResponse.setValue(Response.error(e))

                )
        );

    }

    /**
     * The helper receives disposables and subespecialidadeResponse, and its Observable is also
     * returned to the caller.
     */
    public Observable<retrofit2.Response<List<Subespecialidade>>> getSubespecialidadesFromNetwork(String uf, String cidade, String codigoUsuario, String codigoEspecialidade) {
        return subespecialidadeNetwork.getSubespecialidadesFromApi(disposables, subespecialidadeResponse, uf, cidade, codigoUsuario, codigoEspecialidade);
    }

    /**
     * This takes the whole Consulta instead of separate strings. It passes
     * subespecialidadeResponse, the same field as the health variant, rather than
     * subespecialidadeOdontoResponse.
     */
    public Observable<retrofit2.Response<List<Subespecialidade>>> getSubespecialidadesOdontoFromNetwork(Consulta consulta) {
        return subespecialidadeNetwork.getSubespecialidadesOdontoFromApi(disposables, subespecialidadeResponse, consulta);
    }

    /**
     * periodo and pontoEntrada are forwarded unchanged, and the list lands in examesResponse.
     */
    public void getExamesFromNetwork(String codigoUsuario, String periodo, String pontoEntrada) {
        exameNetwork.getExames(disposables, examesResponse, codigoUsuario, periodo, pontoEntrada);
    }

    /**
     * The waiting period is checked per procedure code, and the answer arrives in
     * carenciaExameResponse.
     */
    public void verificaCarenciaExame(String cdPontoEntrada, String cdUsuario, String cdProcedimento) {
        exameNetwork.verificaCarenciaExameFromAPI(disposables, carenciaExameResponse, cdPontoEntrada, cdUsuario, cdProcedimento);
    }

    /**
     * Authorization is checked by exam type rather than by procedure, and the answer arrives in
     * autorizacaoExameResponse.
     */
    public void verificarAutorizacaoExameFromAPI(String pontoEntrada, String cdUsuario, String codigoTipoExame){
        exameNetwork.verificarAutorizacaoExameFromAPI(disposables, autorizacaoExameResponse, pontoEntrada, cdUsuario, codigoTipoExame);
    }

    /**
     * This fetches the beneficiary's waiting periods with no specialty filter.
     * getCarenciaEspecialidadeFromNetwork below narrows the query to one specialty code.
     */
    public void getCarenciasFromNetwork(String codigoBeneficiarioSelecionado) {
        beneficiarioNetwork.getCarenciasFromApi(disposables, carenciasResponse, codigoBeneficiarioSelecionado);
    }

    public void getCarenciaEspecialidadeFromNetwork(String codigoBeneficiarioSelecionado, String codigoEspecialidade) {
        beneficiarioNetwork.getCarenciaEspecialidadeFromApi(disposables, carenciaEspecialidadeResponse, codigoBeneficiarioSelecionado, codigoEspecialidade);
    }

}
