package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * The body of a 422 reply: {"error": {..., "invalidParams": {"reason": ...}}}.
 */
public class ErrorResponse {

    public Error error;
}
