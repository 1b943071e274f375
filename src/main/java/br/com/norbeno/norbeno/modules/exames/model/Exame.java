/*
 * Holds one exam record as a plain bean that Gson maps to and from JSON. Each field name is its
 * JSON key, so renaming a field changes the wire format unless a SerializedName keeps the old key.
 * The same type is read from history, results and scheduling responses and is also sent as the
 * request body for booking, rebooking and cancelling. For that reason most fields are optional and
 * stay at their defaults (0, false or null) when a response leaves them out. Dates and times are
 * kept as the raw strings received, and the class implements Serializable so an instance can also
 * go through Java serialization.
 */
package br.com.norbeno.norbeno.modules.exames.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exame implements Serializable {
    /**
     * A primitive, so it reads 0 when the JSON has no such key, and Gson always writes it, even
     * when it is 0; the same holds for status and the two provider codes.
     */
    private long nuExame;
    private int status;
    private String dtExameMarcado;
    /**
     * Raw confirmation flag as the server sends it; isConfirmado derives its answer from this
     * string, not from the confirmado field.
     */
    private String flConfirmado;
    private long cdPrestadorFisico;

    /**
     * On reading, Gson fills this field from either nmPrestadorFisico or dsPrestadorFisico, and if
     * both keys appear the one processed last wins; on writing it is always emitted as
     * nmPrestadorFisico.
     */
    @SerializedName(value = "nmPrestadorFisico", alternate = {"dsPrestadorFisico"})
    private String nmPrestadorFisico;
    private long cdPrestadorJuridico;
    private String nmPrestadorJuridico;
    private String dsEnderecoPrestadorJuridico;
    /**
     * Expose takes effect only on a Gson built with excludeFieldsWithoutExposeAnnotation; without
     * that setting this field is read and written like any other, under the key isRemarcacao taken
     * from the field name.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean isRemarcacao;
    private String senhaExame;
    private String statusAutorizacao;
    private String cdTipoExame;
    private String nmTipoExame;
    /**
     * Read from any of nmProtocolo, nuProtocolo or protocoloAgendamento, so different endpoints
     * can fill the same field; written back only as nmProtocolo.
     */
    @SerializedName(value = "nmProtocolo", alternate = {"nuProtocolo","protocoloAgendamento"})
    private String nmProtocolo;
    private String cdPontoEntrada;
    private String cdUsuario;
    private String dtAgendamento;
    private String horarioAgendamento;
    /**
     * Written by Gson under its own key and set through setConfirmado, but isConfirmado never
     * reads it, so the two can disagree.
     */
    private boolean confirmado;
    private String nomeBeneficiario;
    private String dsLaudo;
    private String dtLaudo;
    private String flTipoExame;
    private String cdAtendimento;
    private String cdOcorrencia;
    private String cdOrdem;
    private String flBanco;
    /**
     * Same Expose rule as isRemarcacao: it only matters when the Gson in use honours Expose
     * annotations.
     */
    @Expose(deserialize = false, serialize = false)
    private String cdSenha;
    private String dtCarenciaExame;

    private String dsProcedimento;
    private String cdProcedimento;
    private boolean preparo;
    private String nuPedido;

    /**
     * Defaults to true. Because the class has an implicit no-argument constructor, Gson runs this
     * initializer before filling fields, so a response without avaliado yields true rather than
     * false.
     */
    private boolean avaliado = true;

    /**
     * Serialized under the key isGrupo, taken from the field name and not from the setIsGrupo or
     * isGrupo accessor names.
     */
    private boolean isGrupo;

    public long getNuExame() {
        return nuExame;
    }

    public void setNuExame(long nuExame) {
        this.nuExame = nuExame;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDtExameMarcado() {
        return dtExameMarcado;
    }

    public void setDtExameMarcado(String dtExameMarcado) {
        this.dtExameMarcado = dtExameMarcado;
    }

    public String getFlConfirmado() {
        return flConfirmado;
    }

    public void setFlConfirmado(String flConfirmado) {
        this.flConfirmado = flConfirmado;
    }

    public long getCdPrestadorFisico() {
        return cdPrestadorFisico;
    }

    public void setCdPrestadorFisico(long cdPrestadorFisico) {
        this.cdPrestadorFisico = cdPrestadorFisico;
    }

    public String getNmPrestadorFisico() {
        return nmPrestadorFisico;
    }

    public void setNmPrestadorFisico(String nmPrestadorFisico) {
        this.nmPrestadorFisico = nmPrestadorFisico;
    }

    public long getCdPrestadorJuridico() {
        return cdPrestadorJuridico;
    }

    public void setCdPrestadorJuridico(long cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public String getNmPrestadorJuridico() {
        return nmPrestadorJuridico;
    }

    public void setNmPrestadorJuridico(String nmPrestadorJuridico) {
        this.nmPrestadorJuridico = nmPrestadorJuridico;
    }

    public String getDsEnderecoPrestadorJuridico() {
        return dsEnderecoPrestadorJuridico;
    }

    public void setDsEnderecoPrestadorJuridico(String dsEnderecoPrestadorJuridico) {
        this.dsEnderecoPrestadorJuridico = dsEnderecoPrestadorJuridico;
    }

    public String getSenhaExame() {
        return senhaExame;
    }

    public void setSenhaExame(String senhaExame) {
        this.senhaExame = senhaExame;
    }

    public String getStatusAutorizacao() {
        return statusAutorizacao;
    }

    public void setStatusAutorizacao(String statusAutorizacao) {
        this.statusAutorizacao = statusAutorizacao;
    }

    public String getCdTipoExame() {
        return cdTipoExame;
    }

    public void setCdTipoExame(String cdTipoExame) {
        this.cdTipoExame = cdTipoExame;
    }

    public String getNmTipoExame() {
        return nmTipoExame;
    }

    public void setNmTipoExame(String nmTipoExame) {
        this.nmTipoExame = nmTipoExame;
    }

    public String getNmProtocolo() {
        return nmProtocolo;
    }

    public void setNmProtocolo(String nmProtocolo) {
        this.nmProtocolo = nmProtocolo;
    }

    public String getCdPontoEntrada() {
        return cdPontoEntrada;
    }

    public void setCdPontoEntrada(String cdPontoEntrada) {
        this.cdPontoEntrada = cdPontoEntrada;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public String getDtAgendamento() {
        return dtAgendamento;
    }

    public void setDtAgendamento(String dtAgendamento) {
        this.dtAgendamento = dtAgendamento;
    }

    public String getHorarioAgendamento() {
        return horarioAgendamento;
    }

    public void setHorarioAgendamento(String horarioAgendamento) {
        this.horarioAgendamento = horarioAgendamento;
    }

    /**
     * True only when flConfirmado is exactly "S". For example "S" gives true, while "N", lowercase
     * "s" and null all give false; calling setConfirmado does not change the result.
     */
    public boolean isConfirmado() {
        return "S".equals(flConfirmado);
    }

    public void setConfirmado(boolean confirmado) {
        this.confirmado = confirmado;
    }

    public boolean isRemarcacao() {
        return isRemarcacao;
    }

    public void setRemarcacao(boolean remarcacao) {
        isRemarcacao = remarcacao;
    }

    public void setNomeBeneficiario(String nomeBeneficiario) {
        this.nomeBeneficiario = nomeBeneficiario;
    }

    public String getNomeBeneficiario() {
        return nomeBeneficiario;
    }

    public String getDsLaudo() {
        return dsLaudo;
    }

    public void setDsLaudo(String dsLaudo) {
        this.dsLaudo = dsLaudo;
    }

    public String getDtLaudo() {
        return dtLaudo;
    }

    public void setDtLaudo(String dtLaudo) {
        this.dtLaudo = dtLaudo;
    }

    public String getFlTipoExame() {
        return flTipoExame;
    }

    public void setFlTipoExame(String flTipoExame) {
        this.flTipoExame = flTipoExame;
    }

    public String getCdAtendimento() {
        return cdAtendimento;
    }

    public void setCdAtendimento(String cdAtendimento) {
        this.cdAtendimento = cdAtendimento;
    }

    public String getCdOcorrencia() {
        return cdOcorrencia;
    }

    public void setCdOcorrencia(String cdOcorrencia) {
        this.cdOcorrencia = cdOcorrencia;
    }

    public String getCdOrdem() {
        return cdOrdem;
    }

    public void setCdOrdem(String cdOrdem) {
        this.cdOrdem = cdOrdem;
    }

    public String getFlBanco() {
        return flBanco;
    }

    public void setFlBanco(String flBanco) {
        this.flBanco = flBanco;
    }

    public String getCdSenha() {
        return cdSenha;
    }

    public void setCdSenha(String cdSenha) {
        this.cdSenha = cdSenha;
    }

    public String getDtCarenciaExame() {
        return dtCarenciaExame;
    }

    public void setDtCarenciaExame(String dtCarenciaExame) {
        this.dtCarenciaExame = dtCarenciaExame;
    }

    public String getDsProcedimento() {
        return dsProcedimento;
    }

    public void setDsProcedimento(String dsProcedimento) {
        this.dsProcedimento = dsProcedimento;
    }

    public String getCdProcedimento() {
        return cdProcedimento;
    }

    public void setCdProcedimento(String cdProcedimento) {
        this.cdProcedimento = cdProcedimento;
    }

    public void setAvaliado(boolean avaliado) {
        this.avaliado = avaliado;
    }

    /**
     * Returns the stored flag, which is true unless a response or a caller set it to false.
     */
    public boolean getAvaliado() {
        return this.avaliado;
    }

    public void setIsGrupo(boolean isGrupo) {
        this.isGrupo = isGrupo;
    }

    public boolean isGrupo() {
        return this.isGrupo;
    }

    public boolean isPreparo() {
        return preparo;
    }

    public void setPreparo(boolean preparo) {
        this.preparo = preparo;
    }

    public String getNuPedido() {
        return nuPedido;
    }

    public void setNuPedido(String nuPedido) {
        this.nuPedido = nuPedido;
    }
}
