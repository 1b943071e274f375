/*
 * Combines remote and local contract data with token and event calls to
 * TokenMarketingCloudRepository. obterContratosDoUsuarioFromApi goes through BeneficiarioNetwork
 * into contratosResponse. The two contract getters read from the BeneficiarioDatabase opened in
 * the constructor. The two repository methods return Rx types for the caller to subscribe to. An
 * access token from getAccessTokenMC is needed first, since getInteractionEvents takes it as an
 * argument.
 */
package br.com.norbeno.norbeno.modules.menu.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud;
import br.com.norbeno.norbeno.modules.auth.model.ResponseToken;
import br.com.norbeno.norbeno.modules.auth.repository.TokenMarketingCloudRepository;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.marketingcloud.model.ContactKey;
import br.com.norbeno.norbeno.modules.marketingcloud.model.EventInstanceResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class MenuViewModel extends BaseViewModel {

    private final BeneficiarioNetwork beneficiarioNetwork = new BeneficiarioNetwork();
    private final TokenMarketingCloudRepository marketingCloudRepository = new TokenMarketingCloudRepository();
    private final MutableLiveData<Response> accessTokenMCResponse = new MutableLiveData<>();
    private final MutableLiveData<Response> contratosResponse = new MutableLiveData<>();

    private Context context = null;

    private final BeneficiarioDatabase beneficiarioDatabase;

    /**
     * The database handle is fetched once here, so every DAO call below uses the same instance.
     */
    public MenuViewModel(Context context) {
        this.context = context;
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(context);
    }
    public MutableLiveData<Response> accessTokenMCObservable() {
        return accessTokenMCResponse;
    }

    public MutableLiveData<Response> contratosObservable() {
        return contratosResponse;
    }

    public void obterContratosDoUsuarioFromApi(String codigoUsuario) {
        beneficiarioNetwork.getBeneficiariosFromApi(
                disposables,
                contratosResponse,
                codigoUsuario
        );
    }

    /**
     * Returns the DAO result directly rather than through a LiveData, so the lookup happens during
     * this call, on the caller's thread.
     */
    public Contrato getContratoPorNumero(String numeroContrato) {
        return beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContrato);
    }

    public List<Contrato> getcontratos() {
        return beneficiarioDatabase.contratoDao().getContratos();
    }


    public Observable<retrofit2.Response<ResponseToken>> getAccessTokenMC(CredentialMarketingCloud credentials) {
        return marketingCloudRepository.getAccessTokenMarketingCloud(credentials);
    }

    /**
     * accessToken should be the token obtained through getAccessTokenMC. Nothing here subscribes
     * to the Single, so the caller owns both the request and its disposal.
     */
    public Single<retrofit2.Response<EventInstanceResponse>> getInteractionEvents(ContactKey contactKey, String accessToken){
        return marketingCloudRepository.registerEvent(contactKey,accessToken);
    }


}
