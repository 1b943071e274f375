/*
 * Holds nine text fields for one request record, mapped by Gson to JSON keys identical to the
 * field names and also usable with Java serialization. Every value, including dtSolicitacao and
 * dtTimeline, stays an unparsed String. Instances are built by the nine-argument constructor or by
 * Gson, then accessed through plain getters and setters.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SolicitacaoDTO implements Serializable {

    /**
     * Stream version for Java serialization, separate from the one in AutorizacaoDTO; altering it
     * stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 8209463837623828078L;

    @Expose
    @SerializedName("nuControle")
    private String nuControle;

    @Expose
    @SerializedName("dtSolicitacao")
    private String dtSolicitacao;

    @Expose
    @SerializedName("nuFone")
    private String nuFone;

    @Expose
    @SerializedName("dsEmail")
    private String dsEmail;

    @Expose
    @SerializedName("dsPrestador")
    private String dsPrestador;

    @Expose
    @SerializedName("dsSituacao")
    private String dsSituacao;

    @Expose
    @SerializedName("protocolo")
    private String protocolo;

    @Expose
    @SerializedName("historicoTimeline")
    private String historicoTimeline;

    @Expose
    @SerializedName("dtTimeline")
    private String dtTimeline;

    /**
     * All arguments are Strings taken by position in field order, so the compiler cannot catch two
     * swapped values; nulls are stored as given. With no no-arg constructor, Gson skips this
     * constructor when deserializing, leaving absent keys null.
     */
    public SolicitacaoDTO(String nuControle, String dtSolicitacao, String nuFone, String dsEmail, String dsPrestador, String dsSituacao,
            String protocolo, String historicoTimeline, String dtTimeline) {
        this.nuControle = nuControle;
        this.dtSolicitacao = dtSolicitacao;
        this.nuFone = nuFone;
        this.dsEmail = dsEmail;
        this.dsPrestador = dsPrestador;
        this.dsSituacao = dsSituacao;
        this.protocolo = protocolo;
        this.historicoTimeline = historicoTimeline;
        this.dtTimeline = dtTimeline;
    }

    public String getNuControle() {
        return nuControle;
    }

    public void setNuControle(String nuControle) {
        this.nuControle = nuControle;
    }

    public String getDtSolicitacao() {
        return dtSolicitacao;
    }

    public void setDtSolicitacao(String dtSolicitacao) {
        this.dtSolicitacao = dtSolicitacao;
    }

    public String getNuFone() {
        return nuFone;
    }

    public void setNuFone(String nuFone) {
        this.nuFone = nuFone;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    public String getDsPrestador() {
        return dsPrestador;
    }

    public void setDsPrestador(String dsPrestador) {
        this.dsPrestador = dsPrestador;
    }

    public String getDsSituacao() {
        return dsSituacao;
    }

    public void setDsSituacao(String dsSituacao) {
        this.dsSituacao = dsSituacao;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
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

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // The label printed is Solicitacao rather than the class name, so log searches must use
        // that prefix; each field prints in quotes, with null shown as 'null'.
        return "Solicitacao{" +
                "nuControle='" + nuControle + '\'' +
                ", dtSolicitacao='" + dtSolicitacao + '\'' +
                ", nuFone='" + nuFone + '\'' +
                ", dsEmail='" + dsEmail + '\'' +
                ", dsPrestador='" + dsPrestador + '\'' +
                ", dsSituacao='" + dsSituacao + '\'' +
                ", protocolo='" + protocolo + '\'' +
                ", historicoTimeline='" + historicoTimeline + '\'' +
                ", dtTimeline='" + dtTimeline + '\'' +
                '}';
    }
}
