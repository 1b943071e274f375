/*
 * Carries one authorization record as plain mutable data: an int id, cdUsuario and setor, plus
 * nomeBeneficiario and dataCarenciaBeneficiario as strings, with getters and setters and no
 * checks. It implements Serializable, so instances can be passed on as serialized objects.
 */
package br.com.norbeno.norbeno.modules.autorizacao.model;

import java.io.Serializable;

public class Autorizacao implements Serializable {
    private int id;
    private String cdUsuario;
    private String setor;
    private String nomeBeneficiario;
    String dataCarenciaBeneficiario;
    /**
     * Leaves id at 0 and every String field null until the setters run.
     */
    public Autorizacao() {
    }

    /**
     * Sets only id, cdUsuario and setor; nomeBeneficiario and dataCarenciaBeneficiario stay null
     * until their setters are called.
     */
    public Autorizacao(int id, String cdUsuario, String setor) {
        this.id = id;
        this.cdUsuario = cdUsuario;
        this.setor = setor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getNomeBeneficiario() {
        return nomeBeneficiario;
    }

    public void setNomeBeneficiario(String nomeBeneficiario) {
        this.nomeBeneficiario = nomeBeneficiario;
    }

    public String getDataCarenciaBeneficiario() {
        return dataCarenciaBeneficiario;
    }

    public void setDataCarenciaBeneficiario(String dataCarenciaBeneficiario) {
        this.dataCarenciaBeneficiario = dataCarenciaBeneficiario;
    }
}
