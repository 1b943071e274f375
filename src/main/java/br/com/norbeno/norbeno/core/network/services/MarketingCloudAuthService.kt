/*
 * Posts CredentialMarketingCloud to /v2/token and emits one Response wrapping ResponseToken, with
 * the status available to the caller.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud
import br.com.norbeno.norbeno.modules.auth.model.ResponseToken
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MarketingCloudAuthService {

    @POST("/v2/token")
    fun getToken(@Body credentials: CredentialMarketingCloud): Observable<Response<ResponseToken>>

}
