/*
 * Starts app-wide services when the process launches: Firebase, a push-token request, network
 * clients built from resource endpoints, the marketing cloud connection and the Firestore
 * environment. The Retrofit module and the endpoint repository are both created lazily, on first
 * use inside onCreate. A static reference to the instance serves code that needs the Application
 * without being handed a Context.
 */
package br.com.norbeno.norbeno.core.application

import android.app.Application
import android.util.Log

import androidx.multidex.MultiDexApplication

import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi
import br.com.norbeno.norbeno.core.marketingcloud.MarketingCloudService
import br.com.norbeno.norbeno.core.network.RetrofitModule
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class NorbeNoApplication : MultiDexApplication() {

    private val retrofitModule: RetrofitModule by lazy {
        RetrofitModule()
    }

    private val endpointsRepository: EndpointsRepository by lazy {
        EndpointsRepository(this.resources)
    }

    init {
        // This is set in the constructor, so applicationProvider works as soon as the object
        // exists; calling it earlier throws because the lateinit field is still unset.
        instance = this
    }

    companion object {

        private lateinit var instance: NorbeNoApplication

        fun applicationProvider(): Application {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Firebase is initialised before the messaging call below, which uses the default Firebase
        // app.
        FirebaseApp.initializeApp(this)

        // The token request is asynchronous; only a failure is logged, and a successful token is
        // not used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener{
            if (!it.isSuccessful) {
                Log.e("Token", "Fetching FCM registration token failed", it.exception)
            }
        }

        initialiseNetworkApi()

        MarketingCloudService.connectMarketingCloud(this)

        initializeFirestoreEnvironment()

    }

    private fun initialiseNetworkApi() {
        // Each endpoint feeds its own Retrofit service, and the combined NorbeNoApi is registered
        // globally through NetworkAPI.
        val config: EndpointsConfig = endpointsRepository.getEndpoints()
        NetworkAPI.setApi(
            norbenoApi = NorbeNoApi(
                sensediaService = retrofitModule.sensediaService(config.sensediaEndpoint),
                maidaService = retrofitModule.maidaService(config.maidaEndpoint),
                terceptaService = retrofitModule.terceptaService(config.terceptaEndpoint),
                norbenoService = retrofitModule.norbenoService(config.norbenoEndpoint),
                healthIntelligenceService = retrofitModule.healthIntelligenceService(config.healthIntelligenceEndpoints),
                marketingCloudAuthService = retrofitModule.marketingCloudAuthService(config.marketingCloudAuthEndpoint),
                marketingCloudEndpointService = retrofitModule.marketingCloudService(config.marketingCloudEndpoint)
            )
        )
    }

    private fun initializeFirestoreEnvironment() {
        FirestoreApi.setEnvironment(endpointsRepository.getFireStoreEnv())
    }

    private fun tearDown() {
        endpointsRepository.tearDown()
    }

    override fun onTerminate() {
        tearDown()
        super.onTerminate()
    }
}
