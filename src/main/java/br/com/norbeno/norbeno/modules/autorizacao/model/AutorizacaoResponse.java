/*
 * Holds the reply for one authorization as mutable fields with getters and setters and no logic:
 * cdUf, nmCidade, nuFone, dsEmail, dsPrestador, dsSituacao, dtSolicitacao, protocolo and
 * cdAutorizacaoSenha as strings, and nuControle and nuRegistro as float. Each value is returned
 * exactly as it was set, with no conversion, parsing or validation.
 */
package br.com.norbeno.norbeno.modules.autorizacao.model;

public class AutorizacaoResponse {

    private String cdUf;
    private String cdUsuario;
    private String dsEmail;
    private String dsPrestador;
    private String dsSituacao;
    /**
     * Kept as a String, so no date parsing or format check happens here; whatever text is set
     * comes back unchanged from getDtSolicitacao.
     */
    private String dtSolicitacao;
    private String nmCidade;
    /**
     * As a primitive float, nuControle defaults to 0.0f when never set, so an unset value reads
     * the same as a real 0; nuRegistro behaves the same way.
     */
    private float nuControle;
    private String nuFone;
    private float nuRegistro;
    private String protocolo;
    /**
     * The explicit null matches the default for a String field; getCdAutorizacaoSenha returns null
     * until setCdAutorizacaoSenha is called.
     */
    private String cdAutorizacaoSenha = null;

    public float getNuControle() {
        return nuControle;
    }

    public void setNuControle(float nuControle) {
        this.nuControle = nuControle;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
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

    public String getCdUf() {
        return cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }

    public String getNmCidade() {
        return nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    public float getNuRegistro() {
        return nuRegistro;
    }

    public void setNuRegistro(float nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getDsSituacao() {
        return dsSituacao;
    }

    public void setDsSituacao(String dsSituacao) {
        this.dsSituacao = dsSituacao;
    }

    public String getDtSolicitacao() {
        return dtSolicitacao;
    }

    public void setDtSolicitacao(String dtSolicitacao) {
        this.dtSolicitacao = dtSolicitacao;
    }

    public String getCdAutorizacaoSenha() {
        return cdAutorizacaoSenha;
    }

    public void setCdAutorizacaoSenha(String cdAutorizacaoSenha) {
        this.cdAutorizacaoSenha = cdAutorizacaoSenha;
    }
}
