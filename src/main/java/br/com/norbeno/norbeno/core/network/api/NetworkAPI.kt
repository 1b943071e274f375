package br.com.norbeno.norbeno.core.network.api

object NetworkAPI {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var api: NorbeNoApi

}
