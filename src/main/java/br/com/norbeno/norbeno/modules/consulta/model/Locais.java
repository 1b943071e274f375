/*
 * Holds five String values, a code and a name plus three location values, behind plain get/set
 * pairs with no validation; each stays null until set.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class Locais {
    /**
     * The code is a String here, while Medico keeps cdPrestadorJuridico as a long, so copying a
     * value between the two needs an explicit parse or conversion.
     */
    private String cdPrestadorJuridico;
    private String nmPrestadorJuridico;
    private String cdUf;
    private String nmCidade;
    private String nmBairro;

    public String getCdPrestadorJuridico() {
        return this.cdPrestadorJuridico;
    }

    public void setCdPrestadorJuridico(String cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public String getNmPrestadorJuridico() {
        return this.nmPrestadorJuridico;
    }

    public void setNmPrestadorJuridico(String nmPrestadorJuridico) {
        this.nmPrestadorJuridico = nmPrestadorJuridico;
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

    public String getNmBairro() {
        return this.nmBairro;
    }

    public void setNmBairro(String nmBairro) {
        this.nmBairro = nmBairro;
    }
}
