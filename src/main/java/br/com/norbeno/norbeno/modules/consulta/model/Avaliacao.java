/*
 * A write-only request body. Callers fill its five fields through setters. No field has a
 * SerializedName, so the field names themselves, snake_case included, become the body's keys.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.util.List;

/**
 * Body of POST avaliacao: the rating of an attendance, the praised items and a comment.
 */
public class Avaliacao {

    /**
     * The rating is a primitive int, so a body whose rating was never set carries 0 rather than
     * leaving the rating out.
     */
    private int avaliacao;
    private String codigo_atendimento;
    private List<Integer> codigos_elogios;
    private String comentario;
    private String contexto;

    public void setAvaliacao(int avaliacao) {
        this.avaliacao = avaliacao;
    }

    public void setCodigo_atendimento(String codigo_atendimento) {
        this.codigo_atendimento = codigo_atendimento;
    }

    /**
     * The caller's list is stored as given, without a copy, so later changes to that list show up
     * in this body.
     */
    public void setCodigos_elogios(List<Integer> codigos_elogios) {
        this.codigos_elogios = codigos_elogios;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public void setContexto(String contexto) {
        this.contexto = contexto;
    }
}
