/*
 * Builds Retrofit service proxies for several backends that all share one OkHttpClient, created
 * once per RetrofitModule instance. Each public factory passes its base URL to adapter, which
 * builds a new Retrofit with Gson conversion, RxJava2 call adapters and that client, then creates
 * the requested interface proxy. The client has a failure interceptor, 60-second connect, write
 * and read timeouts, and no automatic retry on connection failure. Body logging is added only when
 * the build-type check passes.
 */
package br.com.norbeno.norbeno.core.network

import br.com.norbeno.norbeno.core.application.BuildTypes
import br.com.norbeno.norbeno.core.network.interceptors.HttpFailureInterceptor
import br.com.norbeno.norbeno.core.network.services.NorbenoService
import br.com.norbeno.norbeno.core.network.services.HealthIntelligenceService
import br.com.norbeno.norbeno.core.network.services.MaidaService
import br.com.norbeno.norbeno.core.network.services.MarketingCloudAuthService
import br.com.norbeno.norbeno.core.network.services.MarketingCloudEndpointService
import br.com.norbeno.norbeno.core.network.services.SensediaService
import br.com.norbeno.norbeno.core.network.services.TerceptaService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitModule {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from different services
     * still build only one client, and every Retrofit from this module reuses it.
     */
    val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HttpFailureInterceptor.provider())
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)

        // Body logging is only added when the release build type id is above 2
        if(2 < BuildTypes.RELEASE.id) {
            // Added after HttpFailureInterceptor, so it runs inside it in the application
            // interceptor chain. BODY level writes full request and response headers and bodies to
            // the log.
            builder.addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
        }
        builder.build()
    }

    /**
     * Each factory builds a fresh Retrofit through adapter, so calling one twice yields two
     * separate proxies over the same client.
     */
    fun sensediaService(baseUrl: String) : SensediaService = adapter(baseUrl).create(SensediaService::class.java)

    fun maidaService(baseUrl: String) : MaidaService = adapter(baseUrl).create(MaidaService::class.java)

    fun norbenoService(baseUrl: String) : NorbenoService = adapter(baseUrl).create(NorbenoService::class.java)

    fun terceptaService(baseUrl: String) : TerceptaService = adapter(baseUrl).create(TerceptaService::class.java)

    fun healthIntelligenceService(baseUrl: String) : HealthIntelligenceService = adapter(baseUrl).create(HealthIntelligenceService::class.java)

    fun marketingCloudAuthService(baseUrl: String) : MarketingCloudAuthService = adapter(baseUrl).create(MarketingCloudAuthService::class.java)

    fun marketingCloudService(baseUrl: String) : MarketingCloudEndpointService = adapter(baseUrl).create(MarketingCloudEndpointService::class.java)

    /**
     * Retrofit rejects a base URL that cannot be parsed or whose path does not end in "/" by
     * throwing IllegalArgumentException, so each factory fails the same way.
     */
    private fun adapter(endPoint: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(endPoint)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    companion object {
        /**
         * Applied separately to connect, write and read, in seconds, so a slow call can exceed 60
         * seconds overall.
         */
        private const val TIMEOUT = 60L
    }
}
