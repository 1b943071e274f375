package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Reply of the facial sign-up (POST cadastro); the app only checks that it arrived.
 */
public class FacialComputerID {

    private Integer cod;
}
