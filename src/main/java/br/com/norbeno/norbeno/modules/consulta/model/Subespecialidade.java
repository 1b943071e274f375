/*
 * Holds two int codes, an int flag and five strings behind plain get/set pairs with no validation;
 * Especialidade keeps a list of these.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class Subespecialidade {
    /**
     * An int like the Especialidade field of the same name, but nothing checks that entries in an
     * Especialidade's list carry that specialty's code.
     */
    private int cdEspecialidade;
    private int cdSubEspecialidade;
    private String dsSubEspecialidade;
    private String cdOperador;
    /**
     * Kept as a String, so no date parsing happens here.
     */
    private String dtOperacao;
    /**
     * Primitive int, so it is 0 when unset; any meaning of nonzero values is decided by callers,
     * not here.
     */
    private int flAtivo;
    private String nmCidade;
    private String cdUf;

    public int getCdEspecialidade() {
        return this.cdEspecialidade;
    }

    public int getCdSubEspecialidade() {
        return this.cdSubEspecialidade;
    }

    public String getDsSubEspecialidade() {
        return this.dsSubEspecialidade;
    }

    public String getCdOperador() {
        return this.cdOperador;
    }

    public String getDtOperacao() {
        return this.dtOperacao;
    }

    public int getFlAtivo() {
        return this.flAtivo;
    }

    public void setCdEspecialidade(int cdEspecialidade) {
        this.cdEspecialidade = cdEspecialidade;
    }

    public void setCdSubEspecialidade(int cdSubEspecialidade) {
        this.cdSubEspecialidade = cdSubEspecialidade;
    }

    public void setDsSubEspecialidade(String dsSubEspecialidade) {
        this.dsSubEspecialidade = dsSubEspecialidade;
    }

    public void setCdOperador(String cdOperador) {
        this.cdOperador = cdOperador;
    }

    public void setDtOperacao(String dtOperacao) {
        this.dtOperacao = dtOperacao;
    }

    public void setFlAtivo(int flAtivo) {
        this.flAtivo = flAtivo;
    }

    public String getNmCidade() {
        return this.nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    public String getCdUf() {
        return this.cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }
}
