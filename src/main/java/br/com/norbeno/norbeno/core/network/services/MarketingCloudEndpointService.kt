/*
 * Registers an interaction event by posting a ContactKey, and emits one Response wrapping
 * EventInstanceResponse.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.marketingcloud.model.ContactKey
import br.com.norbeno.norbeno.modules.marketingcloud.model.EventInstanceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MarketingCloudEndpointService {

    /**
     * The token goes in a header literally named "Bearer", not in Authorization.
     */
    @POST("/interaction/v1/events")
    fun registerEvent(@Body contactKey: ContactKey, @Header("Bearer") token: String): Single<Response<EventInstanceResponse>>

}
