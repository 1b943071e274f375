/*
 * Groups two Integer codes and one String code behind plain get/set pairs with no checks.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class EspecialidadeTeleconsulta
implements Serializable {
    /**
     * Boxed Integer, so an unset value is null rather than 0, and auto-unboxing it into int throws
     * NullPointerException.
     */
    private Integer cdEspecialidade;
    private Integer cdPrestadorJuridico;
    private String cdFilial;

    public Integer getCdEspecialidade() {
        return this.cdEspecialidade;
    }

    public void setCdEspecialidade(Integer cdEspecialidade) {
        this.cdEspecialidade = cdEspecialidade;
    }

    public Integer getCdPrestadorJuridico() {
        return this.cdPrestadorJuridico;
    }

    public void setCdPrestadorJuridico(Integer cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public String getCdFilial() {
        return this.cdFilial;
    }

    public void setCdFilial(String cdFilial) {
        this.cdFilial = cdFilial;
    }
}
