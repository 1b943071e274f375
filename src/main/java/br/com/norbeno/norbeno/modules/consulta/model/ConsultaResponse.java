/*
 * Carries one appointment record with its specialty, user, place and doctor as nested objects,
 * plus protocol, cancellation protocol and operator data, through plain getters and setters with
 * no logic. It has no SerializedName annotations, so Gson binds each field under its own field
 * name, and the accessor names do not affect the JSON keys.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class ConsultaResponse {

    /**
     * Especialidade, Usuario, Local and Medico are unqualified and there are no imports, so they
     * resolve to classes of those names in this package, not the auth and menu classes that
     * Consulta names in full.
     */
    Especialidade EspecialidadeObject;

    /**
     * Stored as a String here, while ConsultaMarcada stores numero as a long.
     */
    private String numero;

    /**
     * Exposed as getUsuario and setUsuario; renaming the field would change its JSON key but leave
     * the accessors unchanged.
     */
    Usuario usuarioConsultaMarcadaOdontoObject;

    private String status;
    private String cdSubEspecialidade;
    /**
     * Same pattern as the user field: exposed as getLocal and setLocal under a different field
     * name.
     */
    Local localConsultaMarcadaOdontoObject;

    private String nmPessoaRazaoSocial;

    Medico MedicoObject;

    private String data;
    private String dtOperacao;
    /**
     * dtStatus and cdOperadorStatus start explicitly null, which is the same as the default for
     * reference fields.
     */
    private String dtStatus = null;
    private String cdOperador;
    private String nuProtocolo;
    private String protocoloCancelamento;
    private String cdOperadorStatus = null;


    public String getNumero() {
        return numero;
    }
    public Especialidade getEspecialidade() {
        return EspecialidadeObject;
    }
    public Usuario getUsuario() {
        return usuarioConsultaMarcadaOdontoObject;
    }
    public String getStatus() {
        return status;
    }
    public Medico getMedico() {
        return MedicoObject;
    }
    public Local getLocal() {
        return localConsultaMarcadaOdontoObject;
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
    public String getCdOperadorStatus() {
        return cdOperadorStatus;
    }
    public String getProtocoloCancelamento() {
        return protocoloCancelamento;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
    public void setEspecialidade(Especialidade especialidadeObject) {
        this.EspecialidadeObject = especialidadeObject;
    }
    public void setUsuario(Usuario usuarioConsultaMarcadaOdontoObject) {
        this.usuarioConsultaMarcadaOdontoObject = usuarioConsultaMarcadaOdontoObject;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setMedico(Medico medicoObject) {
        this.MedicoObject = medicoObject;
    }
    public void setLocal(Local local) {
        this.localConsultaMarcadaOdontoObject = local;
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
    public void setCdOperadorStatus(String cdOperadorStatus) {
        this.cdOperadorStatus = cdOperadorStatus;
    }
    public void setProtocoloCancelamento(String protocoloCancelamento) {
        this.protocoloCancelamento = protocoloCancelamento;
    }
}
