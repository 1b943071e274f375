package br.com.norbeno.norbeno.modules.teleatendimento.model;

/**
 * Answer of the telemedicine platform's app login (POST auth/connect/token): the access token that
 * HomeFragment keeps, prefixed with "Bearer ", for the telemedicine screens.
 */
public class AuthenticationTelemedicinaResponse {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
