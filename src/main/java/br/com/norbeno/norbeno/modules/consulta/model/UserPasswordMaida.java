package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Body of the telemedicine queue's POST auth.
 */
public class UserPasswordMaida {

    private String login;
    private String password;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
