package br.com.norbeno.norbeno.modules.teleatendimento.model;

/**
 * Answer of the Maida login (POST auth): the token sent as "Bearer token" on the queue calls.
 */
public class ResponseAuthMaida {
    private String token;

    public String getToken() {
        return token;
    }
}
