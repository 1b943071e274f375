/*
 * Holds one carência record as plain string fields, read and written through getters and setters,
 * with a public no-argument constructor that reflection-based mappers such as Gson can use.
 */
package br.com.norbeno.norbeno.modules.menu.model;

import com.google.gson.annotations.SerializedName;

public class Carencia {

    /**
     * Every field is a String, including the day count, date and flag fields, so callers handle
     * them as text and must allow for null when a key is absent from the source data.
     */
    private String dsGrupo;
    /**
     * Gson fills this field from either the key qtDiasCarencia or the key qtCarencia and writes it
     * back only under qtDiasCarencia; if both keys appear, the last one read wins.
     */
    @SerializedName(value = "qtDiasCarencia", alternate = "qtCarencia")
    private String qtDiasCarencia;
    private String dtCarencia;
    private String flCobertura;
    private String cdGrupo;
    private String tipo;
    private String cdEspecialidade;
    private String flCompraCarencia;

    public Carencia() {
    }

    public String getDsGrupo() {
        return dsGrupo;
    }

    public String getDtCarencia() {
        return dtCarencia;
    }

    public String getFlCobertura() {
        return flCobertura;
    }

    public String getQtDiasCarencia() {
        return qtDiasCarencia;
    }

    public String getTipo() { return tipo; }

    public void setTipo(String tipo) { this.tipo = tipo; }

    public void setDsGrupo(String dsGrupo) {
        this.dsGrupo = dsGrupo;
    }

    public void setDtCarencia(String dtCarencia) {
        this.dtCarencia = dtCarencia;
    }

    public void setFlCobertura(String flCobertura) {
        this.flCobertura = flCobertura;
    }

    public void setQtDiasCarencia(String qtDiasCarencia) {
        this.qtDiasCarencia = qtDiasCarencia;
    }

    public String getCdGrupo() {
        return cdGrupo;
    }

    public void setCdGrupo(String cdGrupo) { this.cdGrupo = cdGrupo; }

    public String getCdEspecialidade() {
        return cdEspecialidade;
    }

    public String getFlCompraCarencia() {
        return flCompraCarencia;
    }

    public void setFlCompraCarencia(String flCompraCarencia) {
        this.flCompraCarencia = flCompraCarencia;
    }

    public void setCdEspecialidade(String cdEspecialidade) { this.cdEspecialidade = cdEspecialidade; }
}
