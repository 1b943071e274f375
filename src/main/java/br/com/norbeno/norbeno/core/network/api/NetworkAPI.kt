package br.com.norbeno.norbeno.core.network.api

object NetworkAPI {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var api: NorbeNoApi

    /** The same api, for the callers that read it as getApi() (JVM name apart from api's getter). */
    @JvmName("provideApi")
    fun getApi(): NorbeNoApi = api

    @JvmName("assignApi")
    fun setApi(norbenoApi: NorbeNoApi) {
        api = norbenoApi
    }

}
