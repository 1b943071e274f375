package br.com.norbeno.norbeno.modules.menu.model;

/**
 * The local of an attendance waiting for a satisfaction survey (nested in PesquisaSatisfacao).
 */
public class Local {

    private String nome;

    public Local() {
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
