/*
 * Holds a numeric cdPessoa and two Boolean flags behind plain accessors.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class FacialVerificacao
implements Serializable {
    /**
     * Primitive long, so it is 0 when unset, while both Boolean flags are null when unset; callers
     * must handle both defaults.
     */
    private long cdPessoa;
    private Boolean preCadastro;
    private Boolean facialCadastrada;

    public long getCdPessoa() {
        return this.cdPessoa;
    }

    public void setCdPessoa(long cdPessoa) {
        this.cdPessoa = cdPessoa;
    }

    public Boolean getPreCadastro() {
        return this.preCadastro;
    }

    public void setPreCadastro(Boolean preCadastro) {
        this.preCadastro = preCadastro;
    }

    public Boolean getFacialCadastrada() {
        return this.facialCadastrada;
    }

    public void setFacialCadastrada(Boolean facialCadastrada) {
        this.facialCadastrada = facialCadastrada;
    }
}
