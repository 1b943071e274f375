/*
 * Groups header strings with two row lists, ListaValoresPorBeneficiario and ListaObrigacoesPaga,
 * each followed by an untyped total, in a shape Gson can fill by field name. There are no
 * annotations, so Gson uses the Java field names as JSON keys. The public fields and the accessors
 * read and write the same storage. The class has only the implicit no-argument constructor and,
 * unlike Contrato, is not Serializable.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import java.util.List;

public class DetalhesIR {

    public String dsFonteRecebedora;
    public String nuCnpjFonteRecebedora;
    public String dsEnderecoFonteRecebedora;
    public String nuCpfCnpjFontePagadora;
    public String nmFontePagadora;
    public String dsSituacaoUsuario;
    public String nuTitular;
    public String dtEmissao;
    public String dsEnderecoFontePagadora;
    public String cdFilial;
    /**
     * The explicit null is the same as the default. An instance made with new, or read from JSON
     * lacking this key, has no list, so callers must null-check before iterating rather than
     * expect an empty list.
     */
    public List<ListaValoresPorBeneficiario> listaValoresPorBeneficiarios = null;
    /**
     * Declared as Object, so a default Gson fills it with whatever the JSON holds: a Double for a
     * number, a String for a string, a LinkedTreeMap for an object. For example, 150.5 arrives as
     * Double 150.5 while "150,50" stays a String, so check the type before casting.
     */
    public Object nuTotalNominalPorBeneficiarios;
    public List<ListaObrigacoesPaga> listaObrigacoesPagas = null;
    public Object nuValorTotalPago;

    public String getDsFonteRecebedora() {
        return dsFonteRecebedora;
    }

    public void setDsFonteRecebedora(String dsFonteRecebedora) {
        this.dsFonteRecebedora = dsFonteRecebedora;
    }

    public String getNuCnpjFonteRecebedora() {
        return nuCnpjFonteRecebedora;
    }

    public void setNuCnpjFonteRecebedora(String nuCnpjFonteRecebedora) {
        this.nuCnpjFonteRecebedora = nuCnpjFonteRecebedora;
    }

    public String getDsEnderecoFonteRecebedora() {
        return dsEnderecoFonteRecebedora;
    }

    public void setDsEnderecoFonteRecebedora(String dsEnderecoFonteRecebedora) {
        this.dsEnderecoFonteRecebedora = dsEnderecoFonteRecebedora;
    }

    public String getNmFontePagadora() {
        return nmFontePagadora;
    }

    public void setNmFontePagadora(String nmFontePagadora) {
        this.nmFontePagadora = nmFontePagadora;
    }

    public String getDsSituacaoUsuario() {
        return dsSituacaoUsuario;
    }

    public void setDsSituacaoUsuario(String dsSituacaoUsuario) {
        this.dsSituacaoUsuario = dsSituacaoUsuario;
    }

    public String getNuTitular() {
        return nuTitular;
    }

    public void setNuTitular(String nuTitular) {
        this.nuTitular = nuTitular;
    }

    public String getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(String dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public String getDsEnderecoFontePagadora() {
        return dsEnderecoFontePagadora;
    }

    public void setDsEnderecoFontePagadora(String dsEnderecoFontePagadora) {
        this.dsEnderecoFontePagadora = dsEnderecoFontePagadora;
    }

    public String getCdFilial() {
        return cdFilial;
    }

    public void setCdFilial(String cdFilial) {
        this.cdFilial = cdFilial;
    }


    public String getNuCpfCnpjFontePagadora() {
        return nuCpfCnpjFontePagadora;
    }

    public void setNuCpfCnpjFontePagadora(String nuCpfCnpjFontePagadora) {
        this.nuCpfCnpjFontePagadora = nuCpfCnpjFontePagadora;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public List<ListaValoresPorBeneficiario> getListaValoresPorBeneficiarios() {
        return listaValoresPorBeneficiarios;
    }

    public void setListaValoresPorBeneficiarios(List<ListaValoresPorBeneficiario> listaValoresPorBeneficiarios) {
        this.listaValoresPorBeneficiarios = listaValoresPorBeneficiarios;
    }

    public Object getNuTotalNominalPorBeneficiarios() {
        return nuTotalNominalPorBeneficiarios;
    }

    public void setNuTotalNominalPorBeneficiarios(Object nuTotalNominalPorBeneficiarios) {
        this.nuTotalNominalPorBeneficiarios = nuTotalNominalPorBeneficiarios;
    }

    public List<ListaObrigacoesPaga> getListaObrigacoesPagas() {
        return listaObrigacoesPagas;
    }

    public void setListaObrigacoesPagas(List<ListaObrigacoesPaga> listaObrigacoesPagas) {
        this.listaObrigacoesPagas = listaObrigacoesPagas;
    }

    public Object getNuValorTotalPago() {
        return nuValorTotalPago;
    }

    public void setNuValorTotalPago(Object nuValorTotalPago) {
        this.nuValorTotalPago = nuValorTotalPago;
    }

}
