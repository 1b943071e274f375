/*
 * Holds one entry of a financial history as Gson maps it from JSON, with the title number and
 * status code kept as Integer and the amount as Double. Each JSON key is bound by @SerializedName
 * to the field of the same name, and the object can also be built directly through the all-fields
 * constructor. The class has no no-argument constructor, so Gson creates instances without running
 * any constructor, and any key missing from the JSON leaves its field null.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseHistoricoFinanceiro implements Serializable {
    /**
     * Fixes the class id used by Java serialization, so stored or passed instances stay readable
     * after compatible edits; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2565658481866377903L;

    @Expose
    @SerializedName("mes")
    private String mes;

    /**
     * Gson fills this from a JSON number or from a quoted numeric string, so both 12 and "12" give
     * 12; a value like "12a" makes parsing fail with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("nuTitulo")
    private Integer nuTitulo;

    @Expose
    @SerializedName("cdStatus")
    private Integer cdStatus;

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
     * Parsed as a Double, so a JSON 150.50 is held as 150.5 and toString prints 150.5; a missing
     * key leaves null, not 0.
     */
    @Expose
    @SerializedName("vlObrigacao")
    private Double vlObrigacao;

    @Expose
    @SerializedName("nuContrato")
    private String nuContrato;

    @Expose
    @SerializedName("nuDocumento")
    private String nuDocumento;


    public ResponseHistoricoFinanceiro(String mes, Integer nuTitulo, Integer cdStatus, String dsStatus, String dtVencimento, String dtPrevista, String dtPagamento, Double vlObrigacao, String nuContrato, String nuDocumento) {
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

    public Integer getNuTitulo() {
        return nuTitulo;
    }

    public void setNuTitulo(Integer nuTitulo) {
        this.nuTitulo = nuTitulo;
    }

    public Integer getCdStatus() {
        return cdStatus;
    }

    public void setCdStatus(Integer cdStatus) {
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

    public Double getVlObrigacao() {
        return vlObrigacao;
    }

    public void setVlObrigacao(Double vlObrigacao) {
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
        // Text fields print inside single quotes while nuTitulo, cdStatus and vlObrigacao do not,
        // and a null field prints as the word null, e.g. mes='null'.
        return "ResponseHistoricoFinanceiro{" +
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
}
