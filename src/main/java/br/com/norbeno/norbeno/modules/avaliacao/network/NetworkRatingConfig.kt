/*
 * Builds the HTTP clients for evaluation data when the object is constructed. Endpoint URLs and
 * client credentials come from the application's resources, and one Retrofit client per base URL
 * converts JSON through Gson. RatingAuthService exchanges the credentials for an access token.
 * RatingService reads rows by filter, inserts or updates rows through asynchronous calls answered
 * with a RequestOne, and fetches the results of an asynchronous request by its id. Every
 * RatingService call takes the token as its Authorization header.
 */
package br.com.norbeno.norbeno.modules.avaliacao.network

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.application.EndpointsRepository
import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingResponse
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RequestOne
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RequestResponse
import br.com.norbeno.norbeno.modules.avaliacao.data.model.TokenResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * As avaliações ficam numa data extension do Marketing Cloud: o token vem de
 * R.array.marketing_cloud_auth_endpoints, as linhas de R.array.marketing_cloud_endpoints.
 */
class NetworkRatingConfig {

    /**
     * Read when the object is built, so the application provider must be ready before any
     * NetworkRatingConfig is created.
     */
    private val application = NorbeNoApplication.applicationProvider()

    private val endpoints = EndpointsRepository(application.resources).getEndpoints()

    /**
     * The grant type, client id and client secret all come from string resources and are sent as
     * the body of getToken.
     */
    val credentials = CredentialMarketingCloud(
        application.getString(R.string.marketing_cloud_grant_type),
        application.getString(R.string.marketing_cloud_client_id),
        application.getString(R.string.marketing_cloud_client_secret))

    val dataExtensionKey: String = application.getString(R.string.rating_data_extension_key)

    /**
     * Each of these properties builds its own Retrofit instance, so every new NetworkRatingConfig
     * repeats this setup.
     */
    val authService: RatingAuthService = retrofit(endpoints.marketingCloudAuthEndpoint).create(RatingAuthService::class.java)

    val service: RatingService = retrofit(endpoints.marketingCloudEndpoint).create(RatingService::class.java)

    /**
     * Retrofit.Builder rejects a base URL whose path does not end in '/', and the service paths
     * below are resolved relative to it.
     */
    private fun retrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    interface RatingAuthService {
        @POST("v2/token")
        suspend fun getToken(@Body credentials: CredentialMarketingCloud): Response<TokenResponse>
    }

    /**
     * Each call returns the raw Response. An HTTP error status does not throw; it leaves body()
     * null and errorBody() set. A network failure throws from the suspend call.
     */
    interface RatingService {
        /**
         * The \$ escape sends the literal query name $filter. Retrofit URL-encodes the filter
         * text, which must already be in the syntax the server expects.
         */
        @GET("data/v1/customobjectdata/key/{key}/rowset")
        suspend fun getRows(@Header("Authorization") token: String, @Path("key") key: String,
                            @Query("\$filter") filter: String): Response<RatingResponse>

        /**
         * Insert and update share one path and body and differ only in POST versus PUT. Both
         * answer with a RequestOne rather than the stored rows.
         */
        @POST("data/v1/async/dataextensions/key:{key}/rows")
        suspend fun insertRows(@Header("Authorization") token: String, @Path("key") key: String,
                               @Body rating: RatingPost): Response<RequestOne>

        @PUT("data/v1/async/dataextensions/key:{key}/rows")
        suspend fun updateRows(@Header("Authorization") token: String, @Path("key") key: String,
                               @Body rating: RatingPost): Response<RequestOne>

        /**
         * Looked up by request id alone, with no data extension key in the path.
         */
        @GET("data/v1/async/{requestId}/results")
        suspend fun getResults(@Header("Authorization") token: String,
                               @Path("requestId") requestId: String): Response<RequestResponse>
    }
}
