package br.com.norbeno.norbeno.modules.auth.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud
import br.com.norbeno.norbeno.modules.auth.model.ResponseToken
import br.com.norbeno.norbeno.modules.marketingcloud.model.ContactKey
import br.com.norbeno.norbeno.modules.marketingcloud.model.EventInstanceResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

/**
 * Classe modelo referente a realizar as requisições (result) referentes ao token do marketing cloud do usuário.
 */
class TokenMarketingCloudRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    /**
     * Realiza uma requisição a API a fim de recuperar o token do marketing cloud do usuário.
     *
     * @param credentialMarketingCloud objeto contentdo as credenciais de acesso ao marketing cloud.
     *
     * @return Retorna um [Observable] de [Response] com [ResponseToken] contendo os dados referentes ao token de acesso.
     */
    fun getAccessTokenMarketingCloud(credentialMarketingCloud: CredentialMarketingCloud): Observable<Response<ResponseToken>> {
        // The raw Response is returned, so rejected credentials show up as a non-success code
        // rather than a stream error. Check the code before reading the token from the body.
        return api.getAccessTokenMarketingCloud(credentialMarketingCloud)
    }

    /**
     * Realiza uma requisição que grava no banco do marketing cloud.
     *
     * @param contactKey objeto contendo as keys a ser inserida no banco do marketing cloud
     * @param token token de acesso ao marketing cloud
     *
     * @return Retorna um [Single] de [Response] com [EventInstanceResponse] contendo os dados do evento registrado.
     */
    fun registerEvent(contactKey: ContactKey, token: String): Single<Response<EventInstanceResponse>> {
        // This is a Single, so it emits once. The token string is forwarded exactly as received,
        // with no formatting applied here.
        return api.registerEvent(contactKey, token)
    }
}
