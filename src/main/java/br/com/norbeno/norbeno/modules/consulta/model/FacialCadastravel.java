/*
 * Holds seven settings keyed by a filial string: four flag-like String values and two Integer
 * counts, each behind a plain get/set pair. Nothing here interprets the strings or bounds the
 * counts. Callers decide which text means active and what a zero or negative count does.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class FacialCadastravel
implements Serializable {
    private String filial;
    /**
     * The activity and release values are Strings, not booleans, so comparisons must match the
     * exact text supplied, including letter case.
     */
    private String eletivoAtivo;
    private String urgenciaAtivo;
    /**
     * Boxed Integer: null when unset, which differs from 0, and unboxing a null throws
     * NullPointerException.
     */
    private Integer qtdTentativaCadastro;
    private Integer qtdTentativaReconhecimento;
    private String liberaAtmCadastro;
    private String liberaAtmReconhecimento;

    public String getFilial() {
        return this.filial;
    }

    public void setFilial(String filial) {
        this.filial = filial;
    }

    public String getEletivoAtivo() {
        return this.eletivoAtivo;
    }

    public void setEletivoAtivo(String eletivoAtivo) {
        this.eletivoAtivo = eletivoAtivo;
    }

    public String getUrgenciaAtivo() {
        return this.urgenciaAtivo;
    }

    public void setUrgenciaAtivo(String urgenciaAtivo) {
        this.urgenciaAtivo = urgenciaAtivo;
    }

    public Integer getQtdTentativaCadastro() {
        return this.qtdTentativaCadastro;
    }

    public void setQtdTentativaCadastro(Integer qtdTentativaCadastro) {
        this.qtdTentativaCadastro = qtdTentativaCadastro;
    }

    public Integer getQtdTentativaReconhecimento() {
        return this.qtdTentativaReconhecimento;
    }

    public void setQtdTentativaReconhecimento(Integer qtdTentativaReconhecimento) {
        this.qtdTentativaReconhecimento = qtdTentativaReconhecimento;
    }

    public String getLiberaAtmCadastro() {
        return this.liberaAtmCadastro;
    }

    public void setLiberaAtmCadastro(String liberaAtmCadastro) {
        this.liberaAtmCadastro = liberaAtmCadastro;
    }

    public String getLiberaAtmReconhecimento() {
        return this.liberaAtmReconhecimento;
    }

    public void setLiberaAtmReconhecimento(String liberaAtmReconhecimento) {
        this.liberaAtmReconhecimento = liberaAtmReconhecimento;
    }
}
