package br.com.norbeno.norbeno.modules.auth.model;

/**
 * One feature the onboarding lets the member mark: its code and the text shown on its button.
 */
public class OpcaoIntro {
    private int codigo;
    private String descricao;

    public OpcaoIntro(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
