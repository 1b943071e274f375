/*
 * Retrofit declarations for the prescription API. Every call sends the caller's key in the
 * Ocp-Apim-Subscription-Key header and returns a Single that emits once or errors. Paths starting
 * with "/" resolve from the host root, not from the base URL's path.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HealthIntelligenceService {

    /**
     * Retrofit leaves out null query parameters, so each filter and page is optional. Example:
     * only userId set gives "?user_id=...".
     */
    @GET("/digital/prescription/v1/prescriptions/")
    fun getAll(
        @Header("Ocp-Apim-Subscription-Key") autorization: String,
        @Query("user_id") userId: String? = null,
        @Query("date") date: String? = null,
        @Query("specialty_slug") specility: String? = null,
        @Query("source") source: String? = null,
        @Query("practitioner") practitioner: String? = null,
        @Query("page") page: Int? = null
    ): Single<ReceitaResponse>

    @GET("/digital/prescription/v1/specialties/")
    fun getEspecialidades(
        @Header("Ocp-Apim-Subscription-Key") autorization: String
    ): Single<List<EspecialidadeModel>>

    /**
     * The FirebaseCredentials body is serialized by the configured converter, and the reply is
     * returned unparsed.
     */
    @POST("/digital/prescription/v1/binding/create/")
    fun sendFirebaseTokenToServer(
        @Header("Ocp-Apim-Subscription-Key") autorization: String,
        @Body body: FirebaseCredentials
    ): Single<ResponseBody>

    @GET
    fun downloadPdfFile(
        @Header("Ocp-Apim-Subscription-Key") autorization: String,
        @Url fileUrl: String
    ): Single<ResponseBody>
}
