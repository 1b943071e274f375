package br.com.norbeno.norbeno.modules.centralatendimento.model;

/**
 * Answer of the help centre's GET versao. No caller reads a field of it.
 */
public class ResponseVersao {

    public ResponseVersao() {
    }
}
