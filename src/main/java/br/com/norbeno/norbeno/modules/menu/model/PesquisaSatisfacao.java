/*
 * Carries one service record for a satisfaction survey as a mutable bean: plain string fields plus
 * three nested objects, each with a getter and setter, and a no-argument constructor for
 * reflection-based mapping. The snake_case field names carry no serialization annotations, so a
 * name-based JSON mapper expects keys spelled exactly like these fields. Renaming a field changes
 * the key it maps to.
 */
package br.com.norbeno.norbeno.modules.menu.model;

public class PesquisaSatisfacao {

    private String codigo_atendimento;
    private String data_atendimento;
    /**
     * The nested objects are stored and returned by reference with no copy, so changes made
     * through a getter's result alter this instance, and each one may be null if never set.
     */
    private Profissional profissional;
    private Local local;
    private Especialidade especialidade;
    private String uf;
    private String cidade_endereco;
    private String natureza_juridica;
    /**
     * Flags such as fl_odonto are kept as strings rather than booleans, so their values are
     * compared as text.
     */
    private String fl_odonto;
    private String local_fantasia;
    private String contexto;

    public PesquisaSatisfacao() {
    }

    public String getCodigo_atendimento() {
        return codigo_atendimento;
    }

    public void setCodigo_atendimento(String codigo_atendimento) {
        this.codigo_atendimento = codigo_atendimento;
    }

    public String getData_atendimento() {
        return data_atendimento;
    }

    public void setData_atendimento(String data_atendimento) {
        this.data_atendimento = data_atendimento;
    }

    public Profissional getProfissional() {
        return profissional;
    }

    public void setProfissional(Profissional profissional) {
        this.profissional = profissional;
    }

    public Local getLocal() {
        return local;
    }

    public void setLocal(Local local) {
        this.local = local;
    }

    public Especialidade getEspecialidade() {
        return especialidade;
    }

    public void setEspecialidade(Especialidade especialidade) {
        this.especialidade = especialidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCidade_endereco() {
        return cidade_endereco;
    }

    public void setCidade_endereco(String cidade_endereco) {
        this.cidade_endereco = cidade_endereco;
    }

    public String getNatureza_juridica() {
        return natureza_juridica;
    }

    public void setNatureza_juridica(String natureza_juridica) {
        this.natureza_juridica = natureza_juridica;
    }

    public String getFl_odonto() {
        return fl_odonto;
    }

    public void setFl_odonto(String fl_odonto) {
        this.fl_odonto = fl_odonto;
    }

    public String getLocal_fantasia() {
        return local_fantasia;
    }

    public void setLocal_fantasia(String local_fantasia) { this.local_fantasia = local_fantasia; }

    public String getContexto() { return contexto; }

    public void setContexto(String contexto) { this.contexto = contexto; }
}
