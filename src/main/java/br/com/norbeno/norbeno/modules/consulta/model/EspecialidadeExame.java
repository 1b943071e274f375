/*
 * Holds the details of one exam type: code and description strings, three Boolean flags, a date
 * string and free-text fields, each behind a plain get/set pair with no validation.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class EspecialidadeExame
implements Serializable {
    private String cdTipoExame;
    private String dsTipoExame;
    /**
     * Boxed Boolean rather than boolean, so each flag has three states: true, false, and null when
     * never set. Auto-unboxing a null into boolean throws NullPointerException.
     */
    private Boolean flPreparo;
    private Boolean flAutorizacao;
    private Boolean flCarencia;
    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    private String dtCarencia;
    private String dsPreparo;
    private String dsInformacaoComplementar;
    private String cdProcedimento;

    public String getCdTipoExame() {
        return this.cdTipoExame;
    }

    public void setCdTipoExame(String cdTipoExame) {
        this.cdTipoExame = cdTipoExame;
    }

    public String getDsTipoExame() {
        return this.dsTipoExame;
    }

    public void setDsTipoExame(String dsTipoExame) {
        this.dsTipoExame = dsTipoExame;
    }

    /**
     * Returns the flag as stored, possibly null; Boolean.TRUE.equals(...) treats null as false
     * without risking an unboxing failure.
     */
    public Boolean getFlPreparo() {
        return this.flPreparo;
    }

    public void setFlPreparo(Boolean flPreparo) {
        this.flPreparo = flPreparo;
    }

    public String getDsPreparo() {
        return this.dsPreparo;
    }

    public void setDsPreparo(String dsPreparo) {
        this.dsPreparo = dsPreparo;
    }

    public String getDsInformacaoComplementar() {
        return this.dsInformacaoComplementar;
    }

    public void setDsInformacaoComplementar(String dsInformacaoComplementar) {
        this.dsInformacaoComplementar = dsInformacaoComplementar;
    }

    public Boolean getFlAutorizacao() {
        return this.flAutorizacao;
    }

    public void setFlAutorizacao(Boolean flAutorizacao) {
        this.flAutorizacao = flAutorizacao;
    }

    public Boolean getFlCarencia() {
        return this.flCarencia;
    }

    public void setFlCarencia(Boolean flCarencia) {
        this.flCarencia = flCarencia;
    }

    public String getDtCarencia() {
        return this.dtCarencia;
    }

    public void setDtCarencia(String dtCarencia) {
        this.dtCarencia = dtCarencia;
    }

    public String getCdProcedimento() {
        return this.cdProcedimento;
    }

    public void setCdProcedimento(String cdProcedimento) {
        this.cdProcedimento = cdProcedimento;
    }
}
