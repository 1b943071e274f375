/*
 * Carries the same JSON keys as ResponseHistoricoFinanceiro but keeps every value as a String,
 * including the title number, status code and amount. It is the element type of the list returned
 * by HistoricoPagamento.getHistoricoPagamento, so it is filled by the lenient Gson set up in
 * HistoricoPagamentoNetwork. Gson builds the object without calling the constructor, so fields
 * whose keys are absent stay null.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseHistoricoPagamento implements Serializable {
    /**
     * Pins the class id used by Java serialization; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = 3597401283342158784L;

    @Expose
    @SerializedName("mes")
    private String mes;

    @Expose
    @SerializedName("nuTitulo")
    private String nuTitulo;

    /**
     * Gson's String adapter accepts a JSON number here and keeps its literal text, so a cdStatus
     * of 3 arrives as "3", and a JSON boolean true becomes "true".
     */
    @Expose
    @SerializedName("cdStatus")
    private String cdStatus;

    @Expose
    @SerializedName("dsStatus")
    private String dsStatus;

    @Expose
    @SerializedName("dtVencimento")
    private String dtVencimento;

    @Expose
    @SerializedName("dtPrevista")
    private String dtPrevista;

    @Expose
    @SerializedName("dtPagamento")
    private String dtPagamento;

    /**
     * Kept as text, so parsing never rounds the amount: a JSON 150.50 arrives as "150.50", and any
     * arithmetic needs the caller to parse it first.
     */
    @Expose
    @SerializedName("vlObrigacao")
    private String vlObrigacao;

    @Expose
    @SerializedName("nuContrato")
    private String nuContrato;

    @Expose
    @SerializedName("nuDocumento")
    private String nuDocumento;

    /**
     * Stores each argument as given; nothing is trimmed, validated or converted.
     */
    public ResponseHistoricoPagamento(String mes, String nuTitulo, String cdStatus, String dsStatus, String dtVencimento, String dtPrevista, String dtPagamento, String vlObrigacao, String nuContrato, String nuDocumento) {
        this.mes = mes;
        this.nuTitulo = nuTitulo;
        this.cdStatus = cdStatus;
        this.dsStatus = dsStatus;
        this.dtVencimento = dtVencimento;
        this.dtPrevista = dtPrevista;
        this.dtPagamento = dtPagamento;
        this.vlObrigacao = vlObrigacao;
        this.nuContrato = nuContrato;
        this.nuDocumento = nuDocumento;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getNuTitulo() {
        return nuTitulo;
    }

    public void setNuTitulo(String nuTitulo) {
        this.nuTitulo = nuTitulo;
    }

    public String getCdStatus() {
        return cdStatus;
    }

    public void setCdStatus(String cdStatus) {
        this.cdStatus = cdStatus;
    }

    public String getDsStatus() {
        return dsStatus;
    }

    public void setDsStatus(String dsStatus) {
        this.dsStatus = dsStatus;
    }

    public String getDtVencimento() {
        return dtVencimento;
    }

    public void setDtVencimento(String dtVencimento) {
        this.dtVencimento = dtVencimento;
    }

    public String getDtPrevista() {
        return dtPrevista;
    }

    public void setDtPrevista(String dtPrevista) {
        this.dtPrevista = dtPrevista;
    }

    public String getDtPagamento() {
        return dtPagamento;
    }

    public void setDtPagamento(String dtPagamento) {
        this.dtPagamento = dtPagamento;
    }

    public String getVlObrigacao() {
        return vlObrigacao;
    }

    public void setVlObrigacao(String vlObrigacao) {
        this.vlObrigacao = vlObrigacao;
    }

    public String getNuContrato() {
        return nuContrato;
    }

    public void setNuContrato(String nuContrato) {
        this.nuContrato = nuContrato;
    }

    public String getNuDocumento() {
        return nuDocumento;
    }

    public void setNuDocumento(String nuDocumento) {
        this.nuDocumento = nuDocumento;
    }

    @Override
    public String toString() {
        // The quoting matches the other history model: nuTitulo, cdStatus and vlObrigacao print
        // without quotes even though they are Strings here, so a title "42" shows as nuTitulo=42.
        return "ResponseHistoricoPagamento{" +
                "mes='" + mes + '\'' +
                ", nuTitulo=" + nuTitulo +
                ", cdStatus=" + cdStatus +
                ", dsStatus='" + dsStatus + '\'' +
                ", dtVencimento='" + dtVencimento + '\'' +
                ", dtPrevista='" + dtPrevista + '\'' +
                ", dtPagamento='" + dtPagamento + '\'' +
                ", vlObrigacao=" + vlObrigacao +
                ", nuContrato='" + nuContrato + '\'' +
                ", nuDocumento='" + nuDocumento + '\'' +
                '}';
    }

    /**
     * Returns the serialization constant; Java serialization itself reads the private field, not
     * this method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
