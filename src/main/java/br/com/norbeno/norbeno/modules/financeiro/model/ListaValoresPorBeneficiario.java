/*
 * One row of DetalhesIR.listaValoresPorBeneficiarios: three public String fields that Gson fills
 * by field name, with get and set methods over the same fields.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

public class ListaValoresPorBeneficiario {

    public String nmBeneficiario;
    public String dsTipoBeneficiario;
    /**
     * Kept as a String like the rest, so it is never parsed or checked here.
     */
    public String nuVlNominalBeneficiario;

    public String getNmBeneficiario() {
        return nmBeneficiario;
    }

    public void setNmBeneficiario(String nmBeneficiario) {
        this.nmBeneficiario = nmBeneficiario;
    }

    public String getDsTipoBeneficiario() {
        return dsTipoBeneficiario;
    }

    public void setDsTipoBeneficiario(String dsTipoBeneficiario) {
        this.dsTipoBeneficiario = dsTipoBeneficiario;
    }

    public String getNuVlNominalBeneficiario() {
        return nuVlNominalBeneficiario;
    }

    public void setNuVlNominalBeneficiario(String nuVlNominalBeneficiario) {
        this.nuVlNominalBeneficiario = nuVlNominalBeneficiario;
    }

}
