/*
 * Holds one record of four values that getters and setters store and return unchanged; with no
 * annotations, Gson maps each under its field name.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class ClinicaExameResponse {
    /**
     * Primitive int: a record without this key leaves 0, so 0 cannot be told apart from a missing
     * code.
     */
    private int cdPrestadorJuridico;
    private String nmFantasia;
    private String dsEndereco;
    private String dsPontoReferencia;

    public ClinicaExameResponse() {
    }

    public int getCdPrestadorJuridico() {
        return cdPrestadorJuridico;
    }

    public String getNmFantasia() {
        return nmFantasia;
    }

    public String getDsEndereco() {
        return dsEndereco;
    }

    public String getDsPontoReferencia() {
        return dsPontoReferencia;
    }

    public void setCdPrestadorJuridico(int cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public void setNmFantasia(String nmFantasia) {
        this.nmFantasia = nmFantasia;
    }

    public void setDsEndereco(String dsEndereco) {
        this.dsEndereco = dsEndereco;
    }

    public void setDsPontoReferencia(String dsPontoReferencia) {
        this.dsPontoReferencia = dsPontoReferencia;
    }
}
