/*
 * A mutable, Serializable bean that carries the data for an urgency request: operator and app
 * codes, the beneficiary's identity and contact details, two type flags, an open-attendance flag
 * and a list of question entries. Every field is private and is reached only through its getter
 * and setter. No method checks, converts or combines values, so any format rules belong to the
 * code that fills or reads the object.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;
import java.util.List;

public class AberturaUrgencia implements Serializable {

        private String cdOperadora;
        private String nmAplicativo;
        private String cdBeneficiario;
        private String nmBeneficiario;
        /**
         * The CPF is kept as a String, so leading zeros and any punctuation stay exactly as set,
         * and nothing here checks its digits.
         */
        private String nuCpf;
        /**
         * The birth date stays as text and is never parsed, so it keeps whatever format the caller
         * stores.
         */
        private String dtNascimento;
        private String flSexo;
        private String nuTelefone;
        private String dsEmail;
        private String flTipoUrgencia;
        private String flTipoFila;
        /**
         * This is a boxed Boolean with three states: true, false, and null when never set.
         * Unboxing it in a condition while it is null throws NullPointerException.
         */
        private Boolean flAbreAtendimento;
        /**
         * It starts as null rather than an empty list, so readers must handle null before they
         * iterate. Serializing the object also needs the list and its elements to be serializable.
         */
        private List<AtendimentoUrgenciaPerguntasResquest> atendimentoUrgenciaPerguntasResquest = null;

    public String getCdOperadora() {
        return cdOperadora;
    }

    public void setCdOperadora(String cdOperadora) {
        this.cdOperadora = cdOperadora;
    }

    public String getNmAplicativo() {
        return nmAplicativo;
    }

    public void setNmAplicativo(String nmAplicativo) {
        this.nmAplicativo = nmAplicativo;
    }

    public String getCdBeneficiario() {
        return cdBeneficiario;
    }

    public void setCdBeneficiario(String cdBeneficiario) {
        this.cdBeneficiario = cdBeneficiario;
    }

    public String getNmBeneficiario() {
        return nmBeneficiario;
    }

    public void setNmBeneficiario(String nmBeneficiario) {
        this.nmBeneficiario = nmBeneficiario;
    }

    public String getNuCpf() {
        return nuCpf;
    }

    public void setNuCpf(String nuCpf) {
        this.nuCpf = nuCpf;
    }

    public String getDtNascimento() {
        return dtNascimento;
    }

    public void setDtNascimento(String dtNascimento) {
        this.dtNascimento = dtNascimento;
    }

    public String getFlSexo() {
        return flSexo;
    }

    public void setFlSexo(String flSexo) {
        this.flSexo = flSexo;
    }

    public String getNuTelefone() {
        return nuTelefone;
    }

    public void setNuTelefone(String nuTelefone) {
        this.nuTelefone = nuTelefone;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    public String getFlTipoUrgencia() {
        return flTipoUrgencia;
    }

    public void setFlTipoUrgencia(String flTipoUrgencia) {
        this.flTipoUrgencia = flTipoUrgencia;
    }

    public String getFlTipoFila() {
        return flTipoFila;
    }

    public void setFlTipoFila(String flTipoFila) {
        this.flTipoFila = flTipoFila;
    }

    public Boolean getFlAbreAtendimento() {
        return flAbreAtendimento;
    }

    public void setFlAbreAtendimento(Boolean flAbreAtendimento) {
        this.flAbreAtendimento = flAbreAtendimento;
    }

    public List<AtendimentoUrgenciaPerguntasResquest> getAtendimentoUrgenciaPerguntasResquest() {
        return atendimentoUrgenciaPerguntasResquest;
    }

    /**
     * The given list is kept by reference, so later changes the caller makes to it show up through
     * the getter.
     */
    public void setAtendimentoUrgenciaPerguntasResquest(List<AtendimentoUrgenciaPerguntasResquest> atendimentoUrgenciaPerguntasResquest) {
        this.atendimentoUrgenciaPerguntasResquest = atendimentoUrgenciaPerguntasResquest;
    }
}
