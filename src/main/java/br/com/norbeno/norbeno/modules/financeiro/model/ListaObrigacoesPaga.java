/*
 * One row of DetalhesIR.listaObrigacoesPagas: six public String fields that Gson fills by matching
 * JSON keys to field names, with plain accessors over the same fields.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

public class ListaObrigacoesPaga {

    public String cdDocumento;
    public String dtVencimento;
    public String dtPagamento;
    /**
     * nuValorNominal, nuJurosOuDesconto and nuValorPago are Strings, so nothing here relates or
     * sums them. A caller doing arithmetic must parse each one and handle null or empty text.
     */
    public String nuValorNominal;
    public String nuJurosOuDesconto;
    public String nuValorPago;

    public String getCdDocumento() {
        return cdDocumento;
    }

    public void setCdDocumento(String cdDocumento) {
        this.cdDocumento = cdDocumento;
    }

    public String getDtVencimento() {
        return dtVencimento;
    }

    public void setDtVencimento(String dtVencimento) {
        this.dtVencimento = dtVencimento;
    }

    public String getDtPagamento() {
        return dtPagamento;
    }

    public void setDtPagamento(String dtPagamento) {
        this.dtPagamento = dtPagamento;
    }

    public String getNuValorNominal() {
        return nuValorNominal;
    }

    public void setNuValorNominal(String nuValorNominal) {
        this.nuValorNominal = nuValorNominal;
    }

    public String getNuJurosOuDesconto() {
        return nuJurosOuDesconto;
    }

    public void setNuJurosOuDesconto(String nuJurosOuDesconto) {
        this.nuJurosOuDesconto = nuJurosOuDesconto;
    }

    public String getNuValorPago() {
        return nuValorPago;
    }

    public void setNuValorPago(String nuValorPago) {
        this.nuValorPago = nuValorPago;
    }

}
