/*
 * Bridges beneficiary and operational-cost requests to LiveData: most methods take a
 * CompositeDisposable and a MutableLiveData, subscribe on the IO scheduler, observe on the main
 * thread, publish a loading value at subscription, then a success or error Response. Sources are
 * the BeneficiarioAPI proxy, a CustoOperacionalRepository made per instance and a
 * BeneficiarioRepository from EscolhaBeneficiarioModule. The caller owns the disposables and must
 * clear them to cancel pending calls; two methods instead return the raw Observable for the caller
 * to schedule.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.BaseNetwork;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.exception.NetworkException;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.EscolhaBeneficiarioModule;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository;
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BeneficiarioNetwork extends BaseNetwork {

    private BeneficiarioAPI beneficiarioAPI = getRetrofit().create(BeneficiarioAPI.class);

    private CustoOperacionalRepository custoOperacionalRepository = new CustoOperacionalRepository();

    /**
     * Obtained from EscolhaBeneficiarioModule.INSTANCE rather than constructed here, so that
     * module decides which repository is used.
     */
    private BeneficiarioRepository beneficiarioRepository = EscolhaBeneficiarioModule.INSTANCE.repository();

    public BeneficiarioNetwork() {
    }

    /**
     * Must be called on the main thread, because doOnSubscribe follows subscribeOn and the loading
     * setValue runs on the calling thread. Retrofit's Response wrapper turns any HTTP status into
     * a success item, e.g. a 404 yields successComCodigo(null, 404). The 9-second timeout fails
     * with TimeoutException on RxJava's computation scheduler, after observeOn, which is why the
     * error path uses postValue rather than setValue.
     */
    public void getBeneficiariosFromApi(CompositeDisposable disposables, MutableLiveData<Response> beneficiariosResponse, String codigoBeneficairrio) {
        disposables.add(
                beneficiarioAPI.getBeneficiarios("https://api-gateway.example/wssrvonline/v2/beneficiario/detalhamento", codigoBeneficairrio)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> beneficiariosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> beneficiariosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> beneficiariosResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Same detail endpoint and address as getBeneficiariosFromApi, but returned unsubscribed and
     * without a timeout, so the caller chooses threads and time limit.
     */
    public Observable<retrofit2.Response<DetalhamentoBeneficiarioResponse>> getBeneficiariosCarteirinha(String codigoBeneficairrio) {
        return beneficiarioAPI.getBeneficiariosCarteirinha("https://api-gateway.example/wssrvonline/v2/beneficiario/detalhamento", codigoBeneficairrio);
    }

    /**
     * Follows the same loading, success-with-code and posted-error sequence as
     * getBeneficiariosFromApi, differing only in endpoint.
     */
    public void getCarenciasFromApi(CompositeDisposable disposables, MutableLiveData<Response> carenciasResponse, String codigoBeneficairrio) {
        disposables.add(
                beneficiarioAPI.getCarencias(codigoBeneficairrio)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> carenciasResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> carenciasResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> carenciasResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Dental counterpart of getCarenciasFromApi with the same threading, timeout and result
     * handling.
     */
    public void getCarenciasOdontoFromApi(CompositeDisposable disposables, MutableLiveData<Response> carenciasOdontoResponse, String codigoBeneficairrio) {
        disposables.add(
                beneficiarioAPI.getCarenciasOdonto(codigoBeneficairrio)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> carenciasOdontoResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> carenciasOdontoResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> carenciasOdontoResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Sends both codes as query parameters and allows 6 seconds rather than the 9 used by the
     * other timed methods in this class.
     */
    public void getCarenciaEspecialidadeFromApi(CompositeDisposable disposables, MutableLiveData<Response> carenciaEspecialidadeResponse, String codigoBeneficairrio, String codigoEspecialidade) {
        disposables.add(
                beneficiarioAPI.getCarenciaEspecialidade(codigoBeneficairrio, codigoEspecialidade)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(6, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> carenciaEspecialidadeResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> carenciaEspecialidadeResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> carenciaEspecialidadeResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Reads through the BeneficiarioRepository instead of the API proxy; each emitted item is
     * passed whole to Response.success, so the LiveData gets no status code from this path.
     */
    public void getBeneficiariosPorCodigoPessoaFromApi(CompositeDisposable disposables, MutableLiveData<Response> beneficiariosResponse, String codigoPessoa) {
        disposables.add(
                beneficiarioRepository.getBeneficiarios()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> beneficiariosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> beneficiariosResponse.setValue(br.com.norbeno.norbeno.core.network.Response.success(response)),
                                e -> beneficiariosResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * Same pattern as getBeneficiariosFromApi, against the custoOperacional/empresa endpoint.
     */
    public void validaUsuarioCustoOperacionalFromApi(CompositeDisposable disposables, MutableLiveData<Response> validaCustoOperacionalResponse, String codigoBeneficiario) {
        disposables.add(
                beneficiarioAPI.validaUsuarioCustoOperacional(codigoBeneficiario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> validaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> validaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigo(response.body(), response.code())),
                                e -> validaCustoOperacionalResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * No timeout here, so the wait lasts as long as the repository's stream does. Since observeOn
     * precedes the consumers, errors arrive on the main thread. A NetworkException keeps its
     * status code, e.g. one with code 403 becomes errorComCodigo(e, 403), while any other
     * throwable, such as an IOException, becomes a plain error.
     */
    public void validaUsuarioCustoOperacionalFromApiV2(CompositeDisposable disposables, MutableLiveData<Response> validaCustoOperacionalResponse, String codigoBeneficiario) {
        disposables.add(
                custoOperacionalRepository.validaUsuarioCustoOperacionalV2(codigoBeneficiario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> validaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> validaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.success(response)),
                                e -> {
                                    if (e instanceof NetworkException) {
                                        validaCustoOperacionalResponse.postValue(br.com.norbeno.norbeno.core.network.Response.errorComCodigo(e, ((NetworkException) e).getCode()));
                                    } else {
                                        validaCustoOperacionalResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e));
                                    }
                                })
        );
    }

    /**
     * Adds only the 9-second timeout; no subscribeOn or observeOn is applied, so the caller must
     * pick schedulers, and nothing is sent until the Observable is subscribed.
     */
    public Observable<retrofit2.Response<BeneficiarioCustoOperacionalResponse>> getValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario) {

        return beneficiarioAPI.validaUsuarioCustoOperacional(codigoBeneficiario)
                .timeout(9, TimeUnit.SECONDS);
    }

    /**
     * Unlike validaUsuarioCustoOperacionalFromApi, success also carries a message: the body's
     * toString() when a body exists, otherwise the error body's text, otherwise an empty string.
     * For example, a 400 with an error body yields successComCodigoEMessagem(null, 400, that
     * body's text). Reading the error body can throw IOException inside the success consumer, and
     * RxJava then routes it to the error consumer.
     */
    public void getLiveDataValidacaoUsuarioCustoOperacionalFromApi(String codigoBeneficiario, CompositeDisposable disposables, MutableLiveData<Response> validarSenhaCustoOperacionalResponse) {

        disposables.add(
                beneficiarioAPI.validaUsuarioCustoOperacional(codigoBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> validarSenhaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                .subscribe(response -> validarSenhaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.body() != null ? response.body().toString() : response.errorBody() != null ? response.errorBody().string() :"")),
                        e -> validarSenhaCustoOperacionalResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

    /**
     * The body type is Void, so response.body() is always null and the message is the error body's
     * text or, when there is none, an empty string; a 200 therefore yields an empty message.
     */
    public void validarSenhaCustoOperacionalFromApi(CompositeDisposable disposables, MutableLiveData<Response> validarSenhaCustoOperacionalResponse, Beneficiario beneficiario) {
        disposables.add(
                beneficiarioAPI.validarSenhaCustoOperacional(beneficiario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(9, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> validarSenhaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.loading()))
                        .subscribe(response -> validarSenhaCustoOperacionalResponse.setValue(br.com.norbeno.norbeno.core.network.Response.successComCodigoEMessagem(response.body(), response.code(), response.body() != null ? response.body().toString() : response.errorBody() != null ? response.errorBody().string() :"")),
                                e -> validarSenhaCustoOperacionalResponse.postValue(br.com.norbeno.norbeno.core.network.Response.error(e)))
        );
    }

}
