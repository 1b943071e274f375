/*
 * Holds five String values for one specialty behind plain accessors. Nothing is parsed, so values
 * that look numeric, such as the day counts, stay text and may be null.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class EspecialidadeObject {
    private String codigo;
    private String descricao;
    private String diasRetornoConsulta;
    /**
     * These explicit null initializers equal the default for String fields; both values stay null
     * until their setters run.
     */
    private String quantidadeDiasAns = null;
    private String odontologia = null;

    public String getCodigo() {
        return this.codigo;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public String getDiasRetornoConsulta() {
        return this.diasRetornoConsulta;
    }

    public String getQuantidadeDiasAns() {
        return this.quantidadeDiasAns;
    }

    public String getOdontologia() {
        return this.odontologia;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setDiasRetornoConsulta(String diasRetornoConsulta) {
        this.diasRetornoConsulta = diasRetornoConsulta;
    }

    public void setQuantidadeDiasAns(String quantidadeDiasAns) {
        this.quantidadeDiasAns = quantidadeDiasAns;
    }

    public void setOdontologia(String odontologia) {
        this.odontologia = odontologia;
    }
}
