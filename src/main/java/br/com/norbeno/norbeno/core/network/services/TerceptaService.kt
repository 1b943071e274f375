/*
 * Uploads a document image as a multipart request to the relative "Validate" path and emits the
 * parsed DocumentoVerificacao list.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.consulta.model.DocumentoVerificacao
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TerceptaService {

    @Multipart
    @POST("Validate")
    fun getVerificaDocumento(
        @Part image: MultipartBody.Part,
        @Part("User") user: RequestBody
    ):  Observable<Response<List<DocumentoVerificacao>>>

}
