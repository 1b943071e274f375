/*
 * Runs each rating operation as two requests in sequence: first a fresh token, then the data call
 * with that token, made against the configured key except for getRequestPayload.
 */
package br.com.norbeno.norbeno.modules.avaliacao.repository

import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingResponse
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RequestOne
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RequestResponse
import br.com.norbeno.norbeno.modules.avaliacao.network.NetworkRatingConfig
import retrofit2.Response

/**
 * Lê e grava as linhas de avaliação; cada chamada pede antes um token de acesso.
 */
class RatingRepository(private val network: NetworkRatingConfig) {

    /**
     * A token response without a body, such as an HTTP error, throws NullPointerException here,
     * and the data call is then never made.
     */
    private suspend fun token(): String =
        "Bearer " + network.authService.getToken(network.credentials).body()!!.accessToken

    /**
     * getUserInfoFiltered and getUserCardFiltered issue the identical getRows request for a given
     * filter.
     */
    suspend fun getUserInfoFiltered(filter: String): Response<RatingResponse> =
        network.service.getRows(token(), network.dataExtensionKey, filter)

    suspend fun getUserCardFiltered(filter: String): Response<RatingResponse> =
        network.service.getRows(token(), network.dataExtensionKey, filter)

    suspend fun sendRating(rating: RatingPost): Response<RequestOne> =
        network.service.insertRows(token(), network.dataExtensionKey, rating)

    suspend fun updateRating(rating: RatingPost): Response<RequestOne> =
        network.service.updateRows(token(), network.dataExtensionKey, rating)

    /**
     * The request id is the only lookup key here.
     */
    suspend fun getRequestPayload(requestId: String): Response<RequestResponse> =
        network.service.getResults(token(), requestId)
}
