/*
 * Loads state, city and neighbourhood lists through two repositories and publishes each result to
 * its own LiveData as a Response that moves from loading to success or error. There are three
 * families of lookups: general, exam and dental. Each fetch runs upstream on Schedulers.io,
 * delivers on the main thread, and adds its subscription to the disposables inherited from
 * BaseViewModel. A screen observes the matching *Observable getter, then calls the fetch. City
 * lookups need a state code, so they normally follow a state lookup; the neighbourhood lookup
 * takes its filters from a Consulta.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.LocalizacaoNetwork;
import br.com.norbeno.norbeno.modules.consulta.repository.CidadeEstadoRepository;
import br.com.norbeno.norbeno.modules.exames.network.LocalizacaoExamesNetwork;
import br.com.norbeno.norbeno.modules.exames.repository.CidadeEstadoExameRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalizacaoViewModel extends BaseViewModel {
    /**
     * Each LiveData below has exactly one writing method and one getter, and it keeps its last
     * value, so an observer that attaches late still receives the latest Response.
     */
    private final MutableLiveData<Response> estadosResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> estadosExamesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> estadosOdontoResponse = new MutableLiveData<>();

    private final MutableLiveData<Response> cidadesResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> cidadesExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> cidadesOdontoResponse = new MutableLiveData<>();

    private final MutableLiveData<Response> bairrosResponse = new MutableLiveData<>();

    private final LocalizacaoNetwork localizacaoNetwork = new LocalizacaoNetwork();
    private final LocalizacaoExamesNetwork localizacaoExamesNetwork = new LocalizacaoExamesNetwork();
    private final CidadeEstadoRepository cidadeEstadoRepository = new CidadeEstadoRepository();
    private final CidadeEstadoExameRepository cidadeEstadoExameRepository = new CidadeEstadoExameRepository();


    public MutableLiveData<Response> estadosObservable(){
        return estadosResponse;
    }

    public MutableLiveData<Response> estadosExameObservable(){
        return estadosExamesResponse;
    }

    public MutableLiveData<Response> estadosOdontoObservable(){
        return estadosOdontoResponse;
    }

    public MutableLiveData<Response> cidadesObservable(){
        return cidadesResponse;
    }

    public MutableLiveData<Response> cidadesExameObservable(){
        return cidadesExameResponse;
    }

    public MutableLiveData<Response> cidadesOdontoObservable(){
        return cidadesOdontoResponse;
    }

    public MutableLiveData<Response> bairrosObservable(){
        return bairrosResponse;
    }

    /**
     * doOnSubscribe fires on the thread that calls this method, so the setValue for loading
     * requires a main-thread caller. Success arrives on main through observeOn. Errors use
     * postValue, which queues the value for the next main-loop pass.
     */
    public void getEstadosFromNetwork() {
        disposables.add(cidadeEstadoRepository.getEstados()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> estadosResponse.setValue(Response.loading()))
                .subscribe(response -> estadosResponse.setValue(Response.success(response)),
                        e -> estadosResponse.postValue(Response.error(e))));
    }

    public void getEstadosExameFromNetwork() {
        disposables.add(cidadeEstadoExameRepository.getEstados()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> estadosExamesResponse.setValue(Response.loading()))
                .subscribe(response -> estadosExamesResponse.setValue(Response.success(response)),
                        e -> estadosExamesResponse.postValue(Response.error(e))));
    }

    /**
     * Unlike getEstadosFromNetwork, the success value here is response.getEstados(), so observers
     * receive the inner list rather than the wrapper object.
     */
    public void getEstadosOdontoFromNetwork() {
        disposables.add(cidadeEstadoRepository.getEstadosOdonto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> estadosOdontoResponse.setValue(Response.loading()))
                .subscribe(response -> estadosOdontoResponse.setValue(Response.success(response.getEstados())),
                        e -> estadosOdontoResponse.postValue(Response.error(e))));
    }

    /**
     * A second call while one is in flight starts another subscription without cancelling the
     * first. Both write cidadesResponse, so whichever finishes last is the value observers keep.
     */
    public void getCidadesFromNetwork(String codigoEstado) {
        disposables.add(cidadeEstadoRepository.getCidades(codigoEstado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> cidadesResponse.setValue(Response.loading()))
                .subscribe(response -> cidadesResponse.setValue(Response.success(response)),
                        e -> cidadesResponse.postValue(Response.error(e))));
    }

    public void getCidadesExameFromNetwork(String codigoEstado) {
        disposables.add(cidadeEstadoExameRepository.getCidades(codigoEstado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> cidadesExameResponse.setValue(Response.loading()))
                .subscribe(response -> cidadesExameResponse.setValue(Response.success(response)),
                        e -> cidadesExameResponse.postValue(Response.error(e))));
    }

    /**
     * As with the dental states, the success value is unwrapped to response.getCidades().
     */
    public void getCidadesOdontoFromNetwork(String codigoEstado) {
        disposables.add(cidadeEstadoRepository.getCidadesOdonto(codigoEstado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> cidadesOdontoResponse.setValue(Response.loading()))
                .subscribe(response -> cidadesOdontoResponse.setValue(Response.success(response.getCidades())),
                        e -> cidadesOdontoResponse.postValue(Response.error(e))));
    }

    /**
     * Reads the Consulta before subscribing, so a null consulta or null city name throws here, and
     * bairrosResponse never gets a loading state. The city name is upper-cased with the default
     * locale, and the specialty id is turned into text. The sub-specialty "0" becomes an empty
     * string: for example "0" is sent as "" while "12" is sent as "12". The access code is passed
     * unchanged.
     */
    public void getBairrosFromNetwork(Consulta consulta) {
        disposables.add(cidadeEstadoRepository.getBairrosOdonto(consulta.getCdUf(), consulta.getNmCidade().toUpperCase(), String.valueOf(consulta.getIdEspecialidade()),
                "0".equals(consulta.getIdSubEspecialidade()) ? "" : consulta.getIdSubEspecialidade(), consulta.getCdAtendimentoAcessoEspecial())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> bairrosResponse.setValue(Response.loading()))
                .subscribe(response -> bairrosResponse.setValue(Response.success(response.getBairros())),
                        e -> bairrosResponse.postValue(Response.error(e))));
    }
}
