/*
 * Groups the base address strings that application startup turns into one network client per
 * remote service.
 */
package br.com.norbeno.norbeno.core.application

data class EndpointsConfig(
    val sensediaEndpoint: String,
    val norbenoEndpoint: String,
    val terceptaEndpoint: String,
    val maidaEndpoint: String,
    val healthIntelligenceEndpoints: String,
    val marketingCloudAuthEndpoint: String,
    val marketingCloudEndpoint: String
)
