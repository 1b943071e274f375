/*
 * A questionnaire item built with its code, title and description. Afterwards only the code and
 * the checked state can be changed, and setChecked toggles the state as the user picks the item.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * One item of the satisfaction questionnaire; checked when the user picks it.
 */
public class Questao {

    private int codigo;
    private String titulo;
    private String descricao;
    /**
     * The checked state is not a constructor argument, so every new item starts unchecked.
     */
    private boolean checked;

    public Questao(int codigo, String titulo, String descricao) {
        this.codigo = codigo;
        this.titulo = titulo;
        this.descricao = descricao;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
