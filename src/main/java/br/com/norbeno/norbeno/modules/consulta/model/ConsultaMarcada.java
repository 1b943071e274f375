/*
 * Models a booked appointment as Gson binds it: four nested objects arrive under the keys
 * especialidade, usuario, medico and local, while the remaining fields hold scalar values and
 * text. The class has no logic; each getter and setter reads or writes one field, and
 * ConsultaMarcadaResponse holds an instance of it under the consultaMarcada key.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.SerializedName;

public class ConsultaMarcada {

    /**
     * Stored as a primitive long, so an absent key leaves 0 rather than null.
     */
    private long numero;

    /**
     * Each nested field is named exactly like its type. Java resolves such a simple name in an
     * expression to the field, so EspecialidadeObject inside the accessors means this instance's
     * value, not the class.
     */
    @SerializedName("especialidade")
    private EspecialidadeObject EspecialidadeObject;

    @SerializedName("usuario")
    private UsuarioObject UsuarioObject;

    private String status;
    /**
     * The explicit null initializers here and below match the default for reference fields; when a
     * key is missing from the JSON, the field keeps this null.
     */
    private String cdSubEspecialidade = null;
    private String nmPessoaRazaoSocial;

    @SerializedName("medico")
    private MedicoObject MedicoObject;

    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly
     * as well as through getLocal.
     */
    @SerializedName("local")
    LocalObject LocalObject;

    private String data;
    private String dtOperacao;
    private String dtStatus = null;
    private String cdOperador;
    private String nuProtocolo;
    private String cdTipoConfirmacao = null;
    private String cdOperadorConfirma = null;
    private String dtConfirmacao = null;
    private String cdOperadorStatus = null;

    public long getNumero() {
        return numero;
    }
    public EspecialidadeObject getEspecialidade() {
        return EspecialidadeObject;
    }
    public UsuarioObject getUsuario() {
        return UsuarioObject;
    }
    public String getStatus() {
        return status;
    }
    public MedicoObject getMedico() {
        return MedicoObject;
    }
    public LocalObject getLocal() {
        return LocalObject;
    }
    public String getData() {
        return data;
    }
    public String getNmPessoaRazaoSocial() {
        return nmPessoaRazaoSocial;
    }
    public String getCdSubEspecialidade() {
        return cdSubEspecialidade;
    }
    public String getDtOperacao() {
        return dtOperacao;
    }
    public String getDtStatus() {
        return dtStatus;
    }
    public String getCdOperador() {
        return cdOperador;
    }
    public String getNuProtocolo() {
        return nuProtocolo;
    }
    public String getCdTipoConfirmacao() {
        return cdTipoConfirmacao;
    }
    public String getCdOperadorConfirma() {
        return cdOperadorConfirma;
    }
    public String getDtConfirmacao() {
        return dtConfirmacao;
    }
    public String getCdOperadorStatus() {
        return cdOperadorStatus;
    }
    public void setNumero(long numero) {
        this.numero = numero;
    }
    public void setEspecialidade(EspecialidadeObject especialidadeObject) {
        this.EspecialidadeObject = especialidadeObject;
    }
    public void setUsuario(UsuarioObject usuario) {
        this.UsuarioObject = usuario;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setMedico(MedicoObject medicoObject) {
        this.MedicoObject = medicoObject;
    }
    public void setLocal(LocalObject local) {
        this.LocalObject = local;
    }
    public void setData(String data) {
        this.data = data;
    }
    public void setNmPessoaRazaoSocial(String nmPessoaRazaoSocial) {
        this.nmPessoaRazaoSocial = nmPessoaRazaoSocial;
    }
    public void setCdSubEspecialidade(String cdSubEspecialidade) {
        this.cdSubEspecialidade = cdSubEspecialidade;
    }
    public void setDtOperacao(String dtOperacao) {
        this.dtOperacao = dtOperacao;
    }
    public void setDtStatus(String dtStatus) {
        this.dtStatus = dtStatus;
    }
    public void setCdOperador(String cdOperador) {
        this.cdOperador = cdOperador;
    }
    public void setNuProtocolo(String nuProtocolo) {
        this.nuProtocolo = nuProtocolo;
    }
    public void setCdTipoConfirmacao(String cdTipoConfirmacao) {
        this.cdTipoConfirmacao = cdTipoConfirmacao;
    }
    public void setCdOperadorConfirma(String cdOperadorConfirma) {
        this.cdOperadorConfirma = cdOperadorConfirma;
    }
    public void setDtConfirmacao(String dtConfirmacao) {
        this.dtConfirmacao = dtConfirmacao;
    }
    public void setCdOperadorStatus(String cdOperadorStatus) {
        this.cdOperadorStatus = cdOperadorStatus;
    }

}
