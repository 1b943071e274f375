/*
 * Turns an HTTP error body into a NetworkException by parsing it as NorbenoExceptionResponse JSON
 * through JacksonModule and copying the error code and invalid-params reason. A null body, a null
 * parse result or an IOException while reading all fall back to NetworkException.unknownError(),
 * with code -1.
 */
package br.com.norbeno.norbeno.core.network.exception

import br.com.norbeno.norbeno.core.network.serialization.JacksonModule
import br.com.norbeno.norbeno.modules.financeiro.model.ErrorEntity

import java.io.IOException

import okhttp3.ResponseBody

class NetworkErrorMapper(private val jacksonModule: JacksonModule) {

    fun networkError(responseBody: ResponseBody?): NetworkException {
        if (responseBody == null) {
            return NetworkException.unknownError()
        }

        return try {
            // For example, {"error":{"code":412,"invalidParams":{"reason":"x"}}} gives code 412,
            // message "x" and an ErrorEntity holding "x". Only IOException is caught here; other
            // exceptions reach the caller.
            jacksonModule.fromJson(responseBody.byteStream(), NorbenoExceptionResponse::class.java)
                ?.let { response ->
                    NetworkException(
                        code = response.error.code,
                        message = response.error.invalidParams.reason,
                        error = ErrorEntity(response.error.invalidParams.reason)
                    )
                } ?: NetworkException.unknownError()
        } catch(e: IOException) {
            NetworkException.unknownError()
        }
    }

    companion object {
        /**
         * Each call creates a new mapper with its own JacksonModule.
         */
        fun provider() = NetworkErrorMapper(
            JacksonModule()
        )
    }
}
