package br.com.norbeno.norbeno.modules.menu.model;

/**
 * The profissional of an attendance waiting for a satisfaction survey (nested in PesquisaSatisfacao).
 */
public class Profissional {

    private String nome;

    public Profissional() {
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
