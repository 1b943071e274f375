/*
 * Carries one response object that Gson maps by the JSON keys named in @SerializedName. It nests
 * an Endereco, lists of telefones and emails strings, and a list of Contrato records. The
 * constructor sets every field, the accessors expose them one by one without checks, and toString
 * prints the whole tree, including each Contrato through its own toString. Like Contrato, it is
 * Serializable with a fixed serialVersionUID, so the two can be written together through Java
 * serialization.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Endereco;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes endereco and the list elements. It therefore fails
 * with NotSerializableException unless Endereco and the runtime List implementations are
 * serializable; Contrato already is.
 */
public class ResponseBeneficiarioDetail implements Serializable {

    /**
     * Changing this value stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = -5181418697123652937L;

    /**
     * A missing key leaves the list null, not empty, and the same holds for emails and contratos,
     * so callers check for null before iterating.
     */
    @Expose
    @SerializedName("telefones")
    private List<String> telefones = null;
    @Expose
    @SerializedName("emails")
    private List<String> emails = null;
    @Expose
    @SerializedName("contratos")
    private List<Contrato> contratos = null;
    @Expose
    @SerializedName("cdPessoa")
    private String cdPessoa;
    @Expose
    @SerializedName("nuTitular")
    private String nuTitular;
    @Expose
    @SerializedName("cdUsuario")
    private String cdUsuario;
    @Expose
    @SerializedName("endereco")
    private Endereco endereco;
    @Expose
    @SerializedName("nmTitularContrato")
    private String nmTitularContrato;
    /**
     * inadimplente and the fl values are kept as raw Strings. Nothing here converts them to
     * booleans, so callers compare the text themselves.
     */
    @Expose
    @SerializedName("inadimplente")
    private String inadimplente;
    @Expose
    @SerializedName("flNascerBem")
    private String flNascerBem;
    @Expose
    @SerializedName("flViverBem")
    private String flViverBem;
    @Expose
    @SerializedName("flMedicoFamilia")
    private String flMedicoFamilia;
    @Expose
    @SerializedName("flPlanoSomenteHospitalar")
    private String flPlanoSomenteHospitalar;
    @Expose
    @SerializedName("flPad")
    private String flPad;
    @Expose
    @SerializedName("flAdministradora")
    private String flAdministradora;

    /**
     * Parameter order differs from field order: cdPessoa, nuTitular, cdUsuario and endereco come
     * before the three lists, so calls must follow this signature, not the declarations. Lists are
     * stored by reference, so later changes to a passed list show through this object.
     */
    public ResponseBeneficiarioDetail(String cdPessoa, String nuTitular, String cdUsuario, Endereco endereco, List<String> telefones, List<String> emails, List<Contrato> contratos, String nmTitularContrato, String inadimplente, String flNascerBem, String flViverBem, String flMedicoFamilia, String flPlanoSomenteHospitalar, String flPad, String flAdministradora) {
        this.cdPessoa = cdPessoa;
        this.nuTitular = nuTitular;
        this.cdUsuario = cdUsuario;
        this.endereco = endereco;
        this.telefones = telefones;
        this.emails = emails;
        this.contratos = contratos;
        this.nmTitularContrato = nmTitularContrato;
        this.inadimplente = inadimplente;
        this.flNascerBem = flNascerBem;
        this.flViverBem = flViverBem;
        this.flMedicoFamilia = flMedicoFamilia;
        this.flPlanoSomenteHospitalar = flPlanoSomenteHospitalar;
        this.flPad = flPad;
        this.flAdministradora = flAdministradora;
    }

    public String getCdPessoa() {
        return cdPessoa;
    }

    public void setCdPessoa(String cdPessoa) {
        this.cdPessoa = cdPessoa;
    }

    public String getNuTitular() {
        return nuTitular;
    }

    public void setNuTitular(String nuTitular) {
        this.nuTitular = nuTitular;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public List<String> getTelefones() {
        return telefones;
    }

    public void setTelefones(List<String> telefones) {
        this.telefones = telefones;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this response.
     */
    public List<Contrato> getContratos() {
        return contratos;
    }

    public void setContratos(List<Contrato> contratos) {
        this.contratos = contratos;
    }

    public String getNmTitularContrato() {
        return nmTitularContrato;
    }

    public void setNmTitularContrato(String nmTitularContrato) {
        this.nmTitularContrato = nmTitularContrato;
    }

    public String getInadimplente() {
        return inadimplente;
    }

    public void setInadimplente(String inadimplente) {
        this.inadimplente = inadimplente;
    }

    public String getFlNascerBem() {
        return flNascerBem;
    }

    public void setFlNascerBem(String flNascerBem) {
        this.flNascerBem = flNascerBem;
    }

    public String getFlViverBem() {
        return flViverBem;
    }

    public void setFlViverBem(String flViverBem) {
        this.flViverBem = flViverBem;
    }

    public String getFlMedicoFamilia() {
        return flMedicoFamilia;
    }

    public void setFlMedicoFamilia(String flMedicoFamilia) {
        this.flMedicoFamilia = flMedicoFamilia;
    }

    public String getFlPlanoSomenteHospitalar() {
        return flPlanoSomenteHospitalar;
    }

    public void setFlPlanoSomenteHospitalar(String flPlanoSomenteHospitalar) {
        this.flPlanoSomenteHospitalar = flPlanoSomenteHospitalar;
    }

    public String getFlPad() {
        return flPad;
    }

    public void setFlPad(String flPad) {
        this.flPad = flPad;
    }

    public String getFlAdministradora() {
        return flAdministradora;
    }

    public void setFlAdministradora(String flAdministradora) {
        this.flAdministradora = flAdministradora;
    }

    @Override
    public String toString() {
        // Unlike in Contrato.toString, endereco and the lists are unquoted and rendered by their
        // own toString, so every Contrato in contratos prints all 22 of its fields. A null list or
        // endereco prints as null.
        return "ResponseBeneficiarioDetail{" +
                "cdPessoa='" + cdPessoa + '\'' +
                ", nuTitular='" + nuTitular + '\'' +
                ", cdUsuario='" + cdUsuario + '\'' +
                ", endereco=" + endereco +
                ", telefones=" + telefones +
                ", emails=" + emails +
                ", contratos=" + contratos +
                ", nmTitularContrato='" + nmTitularContrato + '\'' +
                ", inadimplente='" + inadimplente + '\'' +
                ", flNascerBem='" + flNascerBem + '\'' +
                ", flViverBem='" + flViverBem + '\'' +
                ", flMedicoFamilia='" + flMedicoFamilia + '\'' +
                ", flPlanoSomenteHospitalar='" + flPlanoSomenteHospitalar + '\'' +
                ", flPad='" + flPad + '\'' +
                ", flAdministradora='" + flAdministradora + '\'' +
                '}';
    }

}
