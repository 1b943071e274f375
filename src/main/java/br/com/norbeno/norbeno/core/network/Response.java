/*
 * An immutable snapshot that a view model posts, where each factory fixes the status and fills
 * only its own fields: data stays null on errors, error stays null on success, and code and
 * mensagem stay 0 and null unless the factory takes them.
 */
package br.com.norbeno.norbeno.core.network;

/**
 * What a view model posts for one request: its status, the body on success, the HTTP code the
 * caller branches on, a message, or the error that ended it.
 */
public class Response<T> {

    public final Status status;
    public final T data;
    /**
     * 0 from loading, success, error and errorComMenssagem; only the ComCodigo factories carry a
     * real HTTP code.
     */
    public final int code;
    public final String mensagem;
    public final Throwable error;

    /**
     * Private, so every instance comes from a factory and its status matches the fields set.
     */
    private Response(Status status, T data, int code, String mensagem, Throwable error) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.mensagem = mensagem;
        this.error = error;
    }

    public static <T> Response<T> loading() {
        return new Response<>(Status.LOADING, null, 0, null, null);
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(Status.SUCCESS, data, 0, null, null);
    }

    public static <T> Response<T> successComCodigo(T data, int code) {
        return new Response<>(Status.SUCCESS, data, code, null, null);
    }

    public static <T> Response<T> successComCodigoEMessagem(T data, int code, String mensagem) {
        return new Response<>(Status.SUCCESS, data, code, mensagem, null);
    }

    public static <T> Response<T> error(Throwable error) {
        return new Response<>(Status.ERROR, null, 0, null, error);
    }

    public static <T> Response<T> errorComCodigo(Throwable error, int code) {
        return new Response<>(Status.ERROR, null, code, null, error);
    }

    public static <T> Response<T> errorComMenssagem(Throwable error, String mensagem) {
        return new Response<>(Status.ERROR, null, 0, mensagem, error);
    }
}
