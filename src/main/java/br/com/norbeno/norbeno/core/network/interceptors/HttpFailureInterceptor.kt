/*
 * Turns every response whose status is not 200 or 201 into a thrown exception, so callers only
 * ever get those two codes back. intercept rebuilds the request unchanged, proceeds, then checks
 * the status. A URL containing "v1", or a 204 status, yields a NetworkException carrying the code;
 * anything else is handed to NetworkErrorMapper.
 */
package br.com.norbeno.norbeno.core.network.interceptors

import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkErrorMapper
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

class HttpFailureInterceptor(
    private val networkErrorMapper: NetworkErrorMapper
) : Interceptor {

    /**
     * Any other 2xx code, including 204, counts as a failure here.
     */
    private val successHttpCodes = listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED)

    companion object {
        fun provider() = HttpFailureInterceptor(
            networkErrorMapper = NetworkErrorMapper.provider()
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .build()

        val response = chain.proceed(request)
        // Example: a 404 from a URL without "v1" goes to the mapper, while a 500 from a URL with
        // "v1" becomes NetworkException(500, body or message).
        if (!successHttpCodes.contains(response.code)) {
            val isTwilioService = request.url.toString().contains("v1")
            val is204NoContentService = response.code == HttpErrorCodes.HTTP_NO_CONTENT
            if (!isTwilioService && !is204NoContentService) {
                throw networkErrorMapper.networkError(response.body)
            }
            // Falls back to the status message when there is no body (a 204's body is empty).
            throw NetworkException(response.code, response.body?.string()?.ifEmpty { null } ?: response.message)
        }
        return response
    }
}
