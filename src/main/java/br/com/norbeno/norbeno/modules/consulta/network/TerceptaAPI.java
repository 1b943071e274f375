/*
 * Declares a single multipart POST to the relative path Validate, sending one file part plus a
 * User text part. It returns the full Retrofit Response, so the HTTP status code stays available
 * to the caller.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.modules.consulta.model.DocumentoVerificacao;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TerceptaAPI {

    @Multipart
    @POST("Validate")
    Observable<Response<List<DocumentoVerificacao>>> getVerificaDocumento(@Part MultipartBody.Part file,
                                                                          @Part("User") RequestBody user);

}
