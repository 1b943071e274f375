/*
 * Wraps a single String, dtCarenciaExame, which stays null until set and is never parsed as a date
 * here.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class ExameCarenciaResponse {
    private String dtCarenciaExame;

    public String getDtCarenciaExame() {
        return this.dtCarenciaExame;
    }

    public void setDtCarenciaExame(String dtCarenciaExame) {
        this.dtCarenciaExame = dtCarenciaExame;
    }
}
