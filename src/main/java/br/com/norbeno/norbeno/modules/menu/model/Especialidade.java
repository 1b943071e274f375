package br.com.norbeno.norbeno.modules.menu.model;

/**
 * The especialidade of an attendance waiting for a satisfaction survey (nested in PesquisaSatisfacao).
 */
public class Especialidade {

    private String descricao;

    public Especialidade() {
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
