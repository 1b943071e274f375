/*
 * Holds one contract record as twenty-two String values that Gson maps to and from JSON keys
 * spelled exactly like the fields, and that Java serialization can also write out. The constructor
 * fills every field in declaration order, the accessors read and replace single values with no
 * checks, and toString renders all of them on one line. No value is parsed or converted here, so
 * formatting and validation are left to whoever reads the values.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson does not use the 22-argument constructor. With no no-argument constructor, it builds
 * instances without running any constructor, so keys missing from the JSON leave their fields null
 * rather than empty.
 */
public class Contrato implements Serializable {

    /**
     * Java deserialization checks this fixed stream version. Changing it makes bytes written by
     * the current class fail to read back with InvalidClassException. Keeping it lets added or
     * removed fields be tolerated, with added ones taking their defaults.
     */
    private static final long serialVersionUID = -1040580150429216473L;

    @Expose
    @SerializedName("nuTitular")
    private String nuTitular;
    @Expose
    @SerializedName("nmTitular")
    private String nmTitular;
    @Expose
    @SerializedName("cdUsuario")
    private String cdUsuario;
    @Expose
    @SerializedName("tpUsuario")
    private String tpUsuario;
    @Expose
    @SerializedName("nuCNS")
    private String nuCNS;
    @Expose
    @SerializedName("tpDependente")
    private String tpDependente;
    @Expose
    @SerializedName("tpPlano")
    private String tpPlano;
    @Expose
    @SerializedName("nuContrato")
    private String nuContrato;
    @Expose
    @SerializedName("cdPlano")
    private String cdPlano;
    @Expose
    @SerializedName("nmPlano")
    private String nmPlano;
    @Expose
    @SerializedName("registroPlanoAns")
    private String registroPlanoAns;
    @Expose
    @SerializedName("nrPlano")
    private String nrPlano;
    @Expose
    @SerializedName("redePlano")
    private String redePlano;
    @Expose
    @SerializedName("tpAcomodacao")
    private String tpAcomodacao;
    @Expose
    @SerializedName("hospEspecial")
    private String hospEspecial;
    @Expose
    @SerializedName("logoCarteirinha")
    private String logoCarteirinha;
    @Expose
    @SerializedName("dtAdesao")
    private String dtAdesao;
    @Expose
    @SerializedName("tpContratacao")
    private String tpContratacao;
    @Expose
    @SerializedName("dtCpt")
    private String dtCpt;
    @Expose
    @SerializedName("nmEmpresa")
    private String nmEmpresa;
    @Expose
    @SerializedName("cdFilial")
    private String cdFilial;
    @Expose
    @SerializedName("nmFilial")
    private String nmFilial;

    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles and
     * silently stores values in the wrong fields. The order matches the field declarations from
     * nuTitular to nmFilial. Values, nulls included, are stored as given, with no checks.
     */
    public Contrato(String nuTitular, String nmTitular, String cdUsuario, String tpUsuario, String nuCNS, String tpDependente, String tpPlano, String nuContrato, String cdPlano, String nmPlano, String registroPlanoAns, String nrPlano, String redePlano, String tpAcomodacao, String hospEspecial, String logoCarteirinha, String dtAdesao, String tpContratacao, String dtCpt, String nmEmpresa, String cdFilial, String nmFilial) {
        this.nuTitular = nuTitular;
        this.nmTitular = nmTitular;
        this.cdUsuario = cdUsuario;
        this.tpUsuario = tpUsuario;
        this.nuCNS = nuCNS;
        this.tpDependente = tpDependente;
        this.tpPlano = tpPlano;
        this.nuContrato = nuContrato;
        this.cdPlano = cdPlano;
        this.nmPlano = nmPlano;
        this.registroPlanoAns = registroPlanoAns;
        this.nrPlano = nrPlano;
        this.redePlano = redePlano;
        this.tpAcomodacao = tpAcomodacao;
        this.hospEspecial = hospEspecial;
        this.logoCarteirinha = logoCarteirinha;
        this.dtAdesao = dtAdesao;
        this.tpContratacao = tpContratacao;
        this.dtCpt = dtCpt;
        this.nmEmpresa = nmEmpresa;
        this.cdFilial = cdFilial;
        this.nmFilial = nmFilial;
    }

    /**
     * The accessors return and replace the stored String directly. Setters accept null and do no
     * trimming or validation, so a null set here looks the same as a key that was absent or null
     * in the JSON.
     */
    public String getNuTitular() {
        return nuTitular;
    }

    public void setNuTitular(String nuTitular) {
        this.nuTitular = nuTitular;
    }

    public String getNmTitular() {
        return nmTitular;
    }

    public void setNmTitular(String nmTitular) {
        this.nmTitular = nmTitular;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public String getTpUsuario() {
        return tpUsuario;
    }

    public void setTpUsuario(String tpUsuario) {
        this.tpUsuario = tpUsuario;
    }

    public String getNuCNS() {
        return nuCNS;
    }

    public void setNuCNS(String nuCNS) {
        this.nuCNS = nuCNS;
    }

    public String getTpDependente() {
        return tpDependente;
    }

    public void setTpDependente(String tpDependente) {
        this.tpDependente = tpDependente;
    }

    public String getTpPlano() {
        return tpPlano;
    }

    public void setTpPlano(String tpPlano) {
        this.tpPlano = tpPlano;
    }

    public String getNuContrato() {
        return nuContrato;
    }

    public void setNuContrato(String nuContrato) {
        this.nuContrato = nuContrato;
    }

    public String getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(String cdPlano) {
        this.cdPlano = cdPlano;
    }

    public String getNmPlano() {
        return nmPlano;
    }

    public void setNmPlano(String nmPlano) {
        this.nmPlano = nmPlano;
    }

    public String getRegistroPlanoAns() {
        return registroPlanoAns;
    }

    public void setRegistroPlanoAns(String registroPlanoAns) {
        this.registroPlanoAns = registroPlanoAns;
    }

    public String getNrPlano() {
        return nrPlano;
    }

    public void setNrPlano(String nrPlano) {
        this.nrPlano = nrPlano;
    }

    public String getRedePlano() {
        return redePlano;
    }

    public void setRedePlano(String redePlano) {
        this.redePlano = redePlano;
    }

    public String getTpAcomodacao() {
        return tpAcomodacao;
    }

    public void setTpAcomodacao(String tpAcomodacao) {
        this.tpAcomodacao = tpAcomodacao;
    }

    public String getHospEspecial() {
        return hospEspecial;
    }

    public void setHospEspecial(String hospEspecial) {
        this.hospEspecial = hospEspecial;
    }

    public String getLogoCarteirinha() {
        return logoCarteirinha;
    }

    public void setLogoCarteirinha(String logoCarteirinha) {
        this.logoCarteirinha = logoCarteirinha;
    }

    public String getDtAdesao() {
        return dtAdesao;
    }

    public void setDtAdesao(String dtAdesao) {
        this.dtAdesao = dtAdesao;
    }

    public String getTpContratacao() {
        return tpContratacao;
    }

    public void setTpContratacao(String tpContratacao) {
        this.tpContratacao = tpContratacao;
    }

    public String getDtCpt() {
        return dtCpt;
    }

    public void setDtCpt(String dtCpt) {
        this.dtCpt = dtCpt;
    }

    public String getNmEmpresa() {
        return nmEmpresa;
    }

    public void setNmEmpresa(String nmEmpresa) {
        this.nmEmpresa = nmEmpresa;
    }

    public String getCdFilial() {
        return cdFilial;
    }

    public void setCdFilial(String cdFilial) {
        this.cdFilial = cdFilial;
    }

    public String getNmFilial() {
        return nmFilial;
    }

    public void setNmFilial(String nmFilial) {
        this.nmFilial = nmFilial;
    }

    @Override
    public String toString() {
        // Builds a single line listing all 22 fields in declaration order, each wrapped in single
        // quotes. Java string concatenation turns a null field into the text null, so
        // nuTitular='null' may mean a null value or that literal string.
        return "Contrato{" +
                "nuTitular='" + nuTitular + '\'' +
                ", nmTitular='" + nmTitular + '\'' +
                ", cdUsuario='" + cdUsuario + '\'' +
                ", tpUsuario='" + tpUsuario + '\'' +
                ", nuCNS='" + nuCNS + '\'' +
                ", tpDependente='" + tpDependente + '\'' +
                ", tpPlano='" + tpPlano + '\'' +
                ", nuContrato='" + nuContrato + '\'' +
                ", cdPlano='" + cdPlano + '\'' +
                ", nmPlano='" + nmPlano + '\'' +
                ", registroPlanoAns='" + registroPlanoAns + '\'' +
                ", nrPlano='" + nrPlano + '\'' +
                ", redePlano='" + redePlano + '\'' +
                ", tpAcomodacao='" + tpAcomodacao + '\'' +
                ", hospEspecial='" + hospEspecial + '\'' +
                ", logoCarteirinha='" + logoCarteirinha + '\'' +
                ", dtAdesao='" + dtAdesao + '\'' +
                ", tpContratacao='" + tpContratacao + '\'' +
                ", dtCpt='" + dtCpt + '\'' +
                ", nmEmpresa='" + nmEmpresa + '\'' +
                ", cdFilial='" + cdFilial + '\'' +
                ", nmFilial='" + nmFilial + '\'' +
                '}';
    }

}
