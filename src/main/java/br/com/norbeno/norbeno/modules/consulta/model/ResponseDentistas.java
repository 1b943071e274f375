/*
 * Carries a list of Dentista entries plus five String values, each behind a plain get/set pair.
 * The list starts empty, so a freshly built object returns an empty list rather than null.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseDentistas implements Serializable {
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly.
     * It starts as an empty ArrayList, but passing null to the setter, or reading an explicit null
     * during deserialization, replaces it with null.
     */
    List<Dentista> listaPrestadoresFisicos = new ArrayList();

    private String cdPrestadorJuridico;
    private String cdUf;
    private String nmCidade;
    private String cdEspecialidade;
    private String cdSubEspecialidade;

    public String getCdPrestadorJuridico() {
        return this.cdPrestadorJuridico;
    }

    public void setCdPrestadorJuridico(String cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public String getCdUf() {
        return this.cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }

    public String getNmCidade() {
        return this.nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    public String getCdEspecialidade() {
        return this.cdEspecialidade;
    }

    public void setCdEspecialidade(String cdEspecialidade) {
        this.cdEspecialidade = cdEspecialidade;
    }

    public String getCdSubEspecialidade() {
        return this.cdSubEspecialidade;
    }

    public void setCdSubEspecialidade(String cdSubEspecialidade) {
        this.cdSubEspecialidade = cdSubEspecialidade;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this object.
     */
    public List<Dentista> getListaPrestadoresFisicos() {
        return this.listaPrestadoresFisicos;
    }

    public void setListaPrestadoresFisicos(List<Dentista> listaPrestadoresFisicos) {
        this.listaPrestadoresFisicos = listaPrestadoresFisicos;
    }
}
