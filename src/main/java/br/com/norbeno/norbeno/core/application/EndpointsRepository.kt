/*
 * Reads service base addresses and the Firestore environment name from string-array resources,
 * taking the entry at index 2 of each array. getEndpoints packs these into an EndpointsConfig, and
 * getFireStoreEnv returns a single string. Both read the held Resources, so tearDown must come
 * after every read.
 */
package br.com.norbeno.norbeno.core.application

import android.content.res.Resources

import br.com.norbeno.norbeno.R

class EndpointsRepository(private var resources: Resources?) {

    fun getEndpoints(): EndpointsConfig {

        val sensediaEndpoints = resources!!.getStringArray(R.array.sensedia_endpoints)
        // Index 2 is the third entry, so each array must hold at least three items or the lookup
        // throws.
        val sensediaEndpointIndex = 2

        val norbenoEndpoints = resources!!.getStringArray(R.array.norbeno_endpoints)
        val norbenoEndpointIndex = 2

        val maidaEndpoints = resources!!.getStringArray(R.array.maida_endpoints)
        val maidaEndpointIndex = 2

        val terceptaEndpoints = resources!!.getStringArray(R.array.tercepta_endpoints)
        val terceptaEndpointIndex = 2

        val marketingCloudAuthEndpoint = resources!!.getStringArray(R.array.marketing_cloud_auth_endpoints)
        val marketingCloudAuthEndpointIndex = 2

        val marketingCloudEndpoint = resources!!.getStringArray(R.array.marketing_cloud_endpoints)
        val marketingCloudEndpointIndex = 2

        return EndpointsConfig(sensediaEndpoint = sensediaEndpoints[sensediaEndpointIndex],
            norbenoEndpoint = norbenoEndpoints[norbenoEndpointIndex],
            terceptaEndpoint = terceptaEndpoints[terceptaEndpointIndex],
            maidaEndpoint = maidaEndpoints[maidaEndpointIndex],
            healthIntelligenceEndpoints = "https://prescription-api.example/digital/prescription/v1/",
            marketingCloudAuthEndpoint = marketingCloudAuthEndpoint[marketingCloudAuthEndpointIndex],
            marketingCloudEndpoint = marketingCloudEndpoint[marketingCloudEndpointIndex]
        )
    }

    fun getFireStoreEnv(): String {
        val fireStoreEndpoints = resources!!.getStringArray(R.array.firestore_environments)
        val fireStoreIndex = 2

        fun getEnv() = fireStoreEndpoints[fireStoreIndex]

        return getEnv()
    }

    fun tearDown() {
        // Any later getEndpoints or getFireStoreEnv call throws on its !! null check.
        resources = null
    }
}
