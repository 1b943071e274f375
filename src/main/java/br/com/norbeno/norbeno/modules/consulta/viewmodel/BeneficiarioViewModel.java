/*
 * Supplies beneficiary data from two sources. One is the local user store reached through
 * UsuarioRepository, whose results come back directly from the call. The other is the network:
 * beneficiary details, beneficiaries by person code, card data, operational-cost validation, and
 * the states and cities offered for exams. Network methods either return an Observable for the
 * caller to subscribe to, or return nothing and push into one of four MutableLiveData fields,
 * passing the inherited disposables along. The repository is built from the Application given to
 * the constructor.
 */
package br.com.norbeno.norbeno.modules.consulta.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.repository.UsuarioRepository;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.exames.network.LocalizacaoExamesNetwork;

import io.reactivex.Observable;

import java.util.List;

public class BeneficiarioViewModel extends BaseViewModel {

    /**
     * Field initializers run before the constructor body, so the LiveData and network objects
     * exist before usuarioRepository is assigned.
     */
    private final MutableLiveData<Response> beneficiariosDetalhamentoResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> beneficiariosResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> estadosExameResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> cidadesExameResponse = new MutableLiveData<>();


    private final BeneficiarioNetwork beneficiarioNetwork =  new BeneficiarioNetwork();
    private final LocalizacaoExamesNetwork localizacaoExamesNetwork =  new LocalizacaoExamesNetwork();

    private final UsuarioRepository usuarioRepository;

    public BeneficiarioViewModel(Application application) {
        usuarioRepository = new UsuarioRepository(application);
    }

    public MutableLiveData<Response> estadosExameObservable() {
        return estadosExameResponse;
    }

    public MutableLiveData<Response> cidadesExameObservable() {
        return cidadesExameResponse;
    }

    public MutableLiveData<Response> beneficiariosDetalhamentoObservable() {
        return beneficiariosDetalhamentoResponse;
    }

    public MutableLiveData<Response> beneficiariosObservable() {
        return beneficiariosResponse;
    }

    /**
     * Returns the repository's answer straight to the caller, so any blocking work the repository
     * does runs on the calling thread.
     */
    public List<Usuario> getUsuarioDB() {
        return usuarioRepository.getUsuarioDB();
    }

    public Usuario getUsuarioPorCodigoBeneficiarioDB(String codigoBeneficiario) {
        return usuarioRepository.getUsuarioPorCodigoBeneficiarioDB(codigoBeneficiario);
    }

    /**
     * Details for one beneficiary go to beneficiariosDetalhamentoResponse, and the per-person list
     * goes to beneficiariosResponse, so an observer of one never receives the other's results.
     */
    public void getBeneficiariosDetalhamentoFromNetwork(String codigoBeneficiario) {
        beneficiarioNetwork.getBeneficiariosFromApi(disposables, beneficiariosDetalhamentoResponse, codigoBeneficiario);
    }

    public void getBeneficiariosPorCodigoPessoaFromNetwork(String codigoPessoa) {
        beneficiarioNetwork.getBeneficiariosPorCodigoPessoaFromApi(disposables, beneficiariosResponse, codigoPessoa);
    }

    /**
     * Unlike the void methods, the caller subscribes to this Observable and must dispose of it;
     * disposables is not involved.
     */
    public Observable<retrofit2.Response<DetalhamentoBeneficiarioResponse>> getBeneficiariosCarteirinhaFromApi(String codigoPessoa) {
        return beneficiarioNetwork.getBeneficiariosCarteirinha(codigoPessoa);
    }

    public Observable<retrofit2.Response<BeneficiarioCustoOperacionalResponse>> getValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario) {
        return beneficiarioNetwork.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiario);
    }

    /**
     * States and cities report to separate LiveData, so both lists can be observed at the same
     * time without overwriting each other.
     */
    public void getEstadosExameFromNetwork() {
        localizacaoExamesNetwork.getEstadosExameFromApi(disposables, estadosExameResponse);
    }

    public void getCidadesExameFromNetwork(String codigoEstado) {
        localizacaoExamesNetwork.getCidadesExameFromApi(disposables, cidadesExameResponse,codigoEstado);
    }
}
