/*
 * Carries twelve values, ten String and two Integer, as a mutable bean filled through one
 * positional constructor and read through plain getters and setters. toString puts the strings in
 * quotes but prints the two Integers bare.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

public class RequisicaoAutorizacao {

    private String cdAutorizacaoSenha;
    private String cdUf;
    private String cdUsuario;
    private String dsEmail;
    private String dsPrestador;
    private String dsSituacao;
    private String dtSolicitacao;
    private String nmCidade;
    /**
     * A boxed Integer, so it may be null. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer nuControle;
    /**
     * A String, unlike the two Integer fields, so leading zeros and symbols in the value are kept
     * as given.
     */
    private String nuFone;
    /**
     * Also a boxed Integer, which may be null, with the same unboxing rule as nuControle.
     */
    private Integer nuRegistro;
    private String protocolo;

    /**
     * The Integer slots are ninth and eleventh. Putting a string in one of them fails to compile,
     * but swapping two String arguments does not.
     */
    public RequisicaoAutorizacao(String cdAutorizacaoSenha, String cdUf, String cdUsuario, String dsEmail, String dsPrestador, String dsSituacao, String dtSolicitacao, String nmCidade, Integer nuControle, String nuFone, Integer nuRegistro, String protocolo) {
        this.cdAutorizacaoSenha = cdAutorizacaoSenha;
        this.cdUf = cdUf;
        this.cdUsuario = cdUsuario;
        this.dsEmail = dsEmail;
        this.dsPrestador = dsPrestador;
        this.dsSituacao = dsSituacao;
        this.dtSolicitacao = dtSolicitacao;
        this.nmCidade = nmCidade;
        this.nuControle = nuControle;
        this.nuFone = nuFone;
        this.nuRegistro = nuRegistro;
        this.protocolo = protocolo;
    }

    public String getCdAutorizacaoSenha() {
        return cdAutorizacaoSenha;
    }

    public void setCdAutorizacaoSenha(String cdAutorizacaoSenha) {
        this.cdAutorizacaoSenha = cdAutorizacaoSenha;
    }

    public String getCdUf() {
        return cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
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

    public String getDtSolicitacao() {
        return dtSolicitacao;
    }

    public void setDtSolicitacao(String dtSolicitacao) {
        this.dtSolicitacao = dtSolicitacao;
    }

    public String getNmCidade() {
        return nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getNuControle() {
        return nuControle;
    }

    public void setNuControle(Integer nuControle) {
        this.nuControle = nuControle;
    }

    public String getNuFone() {
        return nuFone;
    }

    public void setNuFone(String nuFone) {
        this.nuFone = nuFone;
    }

    public Integer getNuRegistro() {
        return nuRegistro;
    }

    public void setNuRegistro(Integer nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    @Override
    public String toString() {
        // Integers print unquoted while strings are quoted. For example, nuControle 7 and
        // protocolo "X" print as nuControle=7 and protocolo='X', and a null nuRegistro prints as
        // nuRegistro=null.
        return "RequisicaoAutorizacao{" +
                "cdAutorizacaoSenha='" + cdAutorizacaoSenha + '\'' +
                ", cdUf='" + cdUf + '\'' +
                ", cdUsuario='" + cdUsuario + '\'' +
                ", dsEmail='" + dsEmail + '\'' +
                ", dsPrestador='" + dsPrestador + '\'' +
                ", dsSituacao='" + dsSituacao + '\'' +
                ", dtSolicitacao='" + dtSolicitacao + '\'' +
                ", nmCidade='" + nmCidade + '\'' +
                ", nuControle=" + nuControle +
                ", nuFone='" + nuFone + '\'' +
                ", nuRegistro=" + nuRegistro +
                ", protocolo='" + protocolo + '\'' +
                '}';
    }
}
