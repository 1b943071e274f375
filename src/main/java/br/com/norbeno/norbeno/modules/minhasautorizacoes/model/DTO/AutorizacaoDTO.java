/*
 * Holds one record of sixteen text fields that Gson maps to and from JSON keys with the same
 * names, and that Java serialization can also write out. Every value, including the dt-prefixed
 * ones, is kept as an unparsed String, so any format checks or date handling happen in the code
 * that reads it. The object is filled either by the sixteen-argument constructor or by Gson, then
 * read or changed through plain getters and setters that do no validation and share no state.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutorizacaoDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException, while keeping it lets added or removed
     * fields be tolerated.
     */
    private static final long serialVersionUID = 7560730872178087748L;

    @Expose
    @SerializedName("autorizacaoSenha")
    private String autorizacaoSenha;

    @Expose
    @SerializedName("cdSenha")
    private String cdSenha;

    @Expose
    @SerializedName("cdProcedimento")
    private String cdProcedimento;

    @Expose
    @SerializedName("dsTipoExame")
    private String dsTipoExame;

    @Expose
    @SerializedName("codPrestador")
    private String codPrestador;

    @Expose
    @SerializedName("prestadorJuridico")
    private String prestadorJuridico;

    @Expose
    @SerializedName("codigoStatus")
    private String codigoStatus;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("endPrestador")
    private String endPrestador;

    @Expose
    @SerializedName("telPrestador")
    private String telPrestador;

    @Expose
    @SerializedName("protocolo")
    private String protocolo;

    /**
     * Dates are carried as raw text: whatever string the JSON holds is stored unchanged, and an
     * absent key leaves null.
     */
    @Expose
    @SerializedName("dtSolicitacao")
    private String dtSolicitacao;

    @Expose
    @SerializedName("dtAutorizacao")
    private String dtAutorizacao;

    @Expose
    @SerializedName("dtValidade")
    private String dtValidade;

    @Expose
    @SerializedName("historicoTimeline")
    private String historicoTimeline;

    @Expose
    @SerializedName("dtTimeline")
    private String dtTimeline;

    /**
     * Parameters follow field order exactly and are all Strings, so two swapped arguments still
     * compile; callers must pass them in this sequence. Null is accepted for any argument. Because
     * there is no no-arg constructor, Gson deserialization does not run this constructor, and
     * fields missing from the JSON stay null.
     */
    public AutorizacaoDTO(String autorizacaoSenha, String cdSenha, String cdProcedimento, String dsTipoExame, String codPrestador,
                          String prestadorJuridico, String codigoStatus, String status, String endPrestador, String telPrestador,
                          String protocolo, String dtSolicitacao, String dtAutorizacao, String dtValidade, String historicoTimeline,
                          String dtTimeline) {

        this.autorizacaoSenha = autorizacaoSenha;
        this.cdSenha = cdSenha;
        this.cdProcedimento = cdProcedimento;
        this.dsTipoExame = dsTipoExame;
        this.codPrestador = codPrestador;
        this.prestadorJuridico = prestadorJuridico;
        this.codigoStatus = codigoStatus;
        this.status = status;
        this.endPrestador = endPrestador;
        this.telPrestador = telPrestador;
        this.protocolo = protocolo;
        this.dtSolicitacao = dtSolicitacao;
        this.dtAutorizacao = dtAutorizacao;
        this.dtValidade = dtValidade;
        this.historicoTimeline = historicoTimeline;
        this.dtTimeline = dtTimeline;
    }

    /**
     * This and every accessor below returns or assigns the field directly, with no trimming,
     * defaulting or null checks.
     */
    public String getAutorizacaoSenha() {
        return autorizacaoSenha;
    }

    public void setAutorizacaoSenha(String autorizacaoSenha) {
        this.autorizacaoSenha = autorizacaoSenha;
    }

    public String getCdSenha() {
        return cdSenha;
    }

    public void setCdSenha(String cdSenha) {
        this.cdSenha = cdSenha;
    }

    public String getCdProcedimento() {
        return cdProcedimento;
    }

    public void setCdProcedimento(String cdProcedimento) {
        this.cdProcedimento = cdProcedimento;
    }

    public String getDsTipoExame() {
        return dsTipoExame;
    }

    public void setDsTipoExame(String dsTipoExame) {
        this.dsTipoExame = dsTipoExame;
    }

    public String getCodPrestador() {
        return codPrestador;
    }

    public void setCodPrestador(String codPrestador) {
        this.codPrestador = codPrestador;
    }

    public String getPrestadorJuridico() {
        return prestadorJuridico;
    }

    public void setPrestadorJuridico(String prestadorJuridico) {
        this.prestadorJuridico = prestadorJuridico;
    }

    public String getCodigoStatus() {
        return codigoStatus;
    }

    public void setCodigoStatus(String codigoStatus) {
        this.codigoStatus = codigoStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndPrestador() {
        return endPrestador;
    }

    public void setEndPrestador(String endPrestador) {
        this.endPrestador = endPrestador;
    }

    public String getTelPrestador() {
        return telPrestador;
    }

    public void setTelPrestador(String telPrestador) {
        this.telPrestador = telPrestador;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getDtSolicitacao() {
        return dtSolicitacao;
    }

    public void setDtSolicitacao(String dtSolicitacao) {
        this.dtSolicitacao = dtSolicitacao;
    }

    public String getDtAutorizacao() {
        return dtAutorizacao;
    }

    public void setDtAutorizacao(String dtAutorizacao) {
        this.dtAutorizacao = dtAutorizacao;
    }

    public String getDtValidade() {
        return dtValidade;
    }

    public void setDtValidade(String dtValidade) {
        this.dtValidade = dtValidade;
    }

    public String getHistoricoTimeline() {
        return historicoTimeline;
    }

    public void setHistoricoTimeline(String historicoTimeline) {
        this.historicoTimeline = historicoTimeline;
    }

    public String getDtTimeline() {
        return dtTimeline;
    }

    public void setDtTimeline(String dtTimeline) {
        this.dtTimeline = dtTimeline;
    }

    /**
     * Static accessor for the serialization version constant; it reads nothing from any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each wrapped in single quotes, so a null field
        // prints as 'null' and cannot be told apart from the text "null". For example, with only
        // status set to "A", the output reads AutorizacaoDTO{autorizacaoSenha='null', ...
        // status='A', ...}.
        return "AutorizacaoDTO{" +
                "autorizacaoSenha='" + autorizacaoSenha + '\'' +
                ", cdSenha='" + cdSenha + '\'' +
                ", cdProcedimento='" + cdProcedimento + '\'' +
                ", dsTipoExame='" + dsTipoExame + '\'' +
                ", codPrestador='" + codPrestador + '\'' +
                ", prestadorJuridico='" + prestadorJuridico + '\'' +
                ", codigoStatus='" + codigoStatus + '\'' +
                ", status='" + status + '\'' +
                ", endPrestador='" + endPrestador + '\'' +
                ", telPrestador='" + telPrestador + '\'' +
                ", protocolo='" + protocolo + '\'' +
                ", dtSolicitacao='" + dtSolicitacao + '\'' +
                ", dtAutorizacao='" + dtAutorizacao + '\'' +
                ", dtValidade='" + dtValidade + '\'' +
                ", historicoTimeline='" + historicoTimeline + '\'' +
                ", dtTimeline='" + dtTimeline + '\'' +
                '}';
    }
}
