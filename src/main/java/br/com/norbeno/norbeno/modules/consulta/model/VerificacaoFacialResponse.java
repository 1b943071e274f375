package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Reply of the facial check (POST verificacao); code 2 means the face matched.
 */
public class VerificacaoFacialResponse {

    private Integer cod;

    public Integer getCod() {
        return cod;
    }
}
