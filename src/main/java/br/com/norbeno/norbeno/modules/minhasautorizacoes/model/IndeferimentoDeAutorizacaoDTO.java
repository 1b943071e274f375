/*
 * Holds one record of twenty-one String values as a mutable bean. The constructor takes every
 * value in field declaration order, each field has a plain getter and setter, and toString prints
 * all of them. No value is checked, parsed or defaulted, so date, time, flag and code fields stay
 * exactly as the strings passed in, null included.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

/**
 * No equals or hashCode is defined, so two instances holding the same values are unequal under
 * equals and collide only by identity in hash collections.
 */
public class IndeferimentoDeAutorizacaoDTO {

    /**
     * Field names keep their underscores, and so do the accessors, for example getCd_chave_senha
     * and setCd_chave_senha. Callers must use these exact spellings.
     */
    private String cd_chave_senha;
    private String cd_filial;
    private String cd_proc;
    private String cd_uf;
    private String cd_usuario;
    private String ds_motivo_negativa;
    private String ds_nosso_plano;
    private String ds_parecer_medico_auditor;
    private String ds_registro;
    /**
     * Stored as a String, and nothing in this class parses or checks its format. Comparing two of
     * these values sorts them as text, not as dates.
     */
    private String dt_autorizacao;
    private String dt_cadastro;
    private String dt_liberacao;
    private String endereco_filial;
    private String endereco_matriz;
    /**
     * A String rather than a boolean, so callers must compare its text. A null here is distinct
     * from every other value it can hold.
     */
    private String fl_liberado_emissao;
    /**
     * Kept separate from dt_autorizacao as its own string. Nothing here joins the two into one
     * moment.
     */
    private String hr_autorizacao;
    private String nm_cidade;
    private String nm_fantasia;
    private String nm_procedimento;
    private String nm_usuario;
    private String pl_registro_ans;

    /**
     * Twenty-one positional parameters of the same type mean that swapping two arguments still
     * compiles and silently stores values in the wrong fields. Call sites must follow this exact
     * order.
     */
    public IndeferimentoDeAutorizacaoDTO(String cd_chave_senha, String cd_filial, String cd_proc, String cd_uf, String cd_usuario, String ds_motivo_negativa, String ds_nosso_plano, String ds_parecer_medico_auditor, String ds_registro, String dt_autorizacao, String dt_cadastro, String dt_liberacao, String endereco_filial, String endereco_matriz, String fl_liberado_emissao, String hr_autorizacao, String nm_cidade, String nm_fantasia, String nm_procedimento, String nm_usuario, String pl_registro_ans) {
        this.cd_chave_senha = cd_chave_senha;
        this.cd_filial = cd_filial;
        this.cd_proc = cd_proc;
        this.cd_uf = cd_uf;
        this.cd_usuario = cd_usuario;
        this.ds_motivo_negativa = ds_motivo_negativa;
        this.ds_nosso_plano = ds_nosso_plano;
        this.ds_parecer_medico_auditor = ds_parecer_medico_auditor;
        this.ds_registro = ds_registro;
        this.dt_autorizacao = dt_autorizacao;
        this.dt_cadastro = dt_cadastro;
        this.dt_liberacao = dt_liberacao;
        this.endereco_filial = endereco_filial;
        this.endereco_matriz = endereco_matriz;
        this.fl_liberado_emissao = fl_liberado_emissao;
        this.hr_autorizacao = hr_autorizacao;
        this.nm_cidade = nm_cidade;
        this.nm_fantasia = nm_fantasia;
        this.nm_procedimento = nm_procedimento;
        this.nm_usuario = nm_usuario;
        this.pl_registro_ans = pl_registro_ans;
    }

    public String getCd_chave_senha() {
        return cd_chave_senha;
    }

    /**
     * Setters, like this one, overwrite without any check. Null is accepted and later prints as
     * 'null' in toString.
     */
    public void setCd_chave_senha(String cd_chave_senha) {
        this.cd_chave_senha = cd_chave_senha;
    }

    public String getCd_filial() {
        return cd_filial;
    }

    public void setCd_filial(String cd_filial) {
        this.cd_filial = cd_filial;
    }

    public String getCd_proc() {
        return cd_proc;
    }

    public void setCd_proc(String cd_proc) {
        this.cd_proc = cd_proc;
    }

    public String getCd_uf() {
        return cd_uf;
    }

    public void setCd_uf(String cd_uf) {
        this.cd_uf = cd_uf;
    }

    public String getCd_usuario() {
        return cd_usuario;
    }

    public void setCd_usuario(String cd_usuario) {
        this.cd_usuario = cd_usuario;
    }

    public String getDs_motivo_negativa() {
        return ds_motivo_negativa;
    }

    public void setDs_motivo_negativa(String ds_motivo_negativa) {
        this.ds_motivo_negativa = ds_motivo_negativa;
    }

    public String getDs_nosso_plano() {
        return ds_nosso_plano;
    }

    public void setDs_nosso_plano(String ds_nosso_plano) {
        this.ds_nosso_plano = ds_nosso_plano;
    }

    public String getDs_parecer_medico_auditor() {
        return ds_parecer_medico_auditor;
    }

    public void setDs_parecer_medico_auditor(String ds_parecer_medico_auditor) {
        this.ds_parecer_medico_auditor = ds_parecer_medico_auditor;
    }

    public String getDs_registro() {
        return ds_registro;
    }

    public void setDs_registro(String ds_registro) {
        this.ds_registro = ds_registro;
    }

    public String getDt_autorizacao() {
        return dt_autorizacao;
    }

    public void setDt_autorizacao(String dt_autorizacao) {
        this.dt_autorizacao = dt_autorizacao;
    }

    public String getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(String dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public String getDt_liberacao() {
        return dt_liberacao;
    }

    public void setDt_liberacao(String dt_liberacao) {
        this.dt_liberacao = dt_liberacao;
    }

    public String getEndereco_filial() {
        return endereco_filial;
    }

    public void setEndereco_filial(String endereco_filial) {
        this.endereco_filial = endereco_filial;
    }

    public String getEndereco_matriz() {
        return endereco_matriz;
    }

    public void setEndereco_matriz(String endereco_matriz) {
        this.endereco_matriz = endereco_matriz;
    }

    public String getFl_liberado_emissao() {
        return fl_liberado_emissao;
    }

    public void setFl_liberado_emissao(String fl_liberado_emissao) {
        this.fl_liberado_emissao = fl_liberado_emissao;
    }

    public String getHr_autorizacao() {
        return hr_autorizacao;
    }

    public void setHr_autorizacao(String hr_autorizacao) {
        this.hr_autorizacao = hr_autorizacao;
    }

    public String getNm_cidade() {
        return nm_cidade;
    }

    public void setNm_cidade(String nm_cidade) {
        this.nm_cidade = nm_cidade;
    }

    public String getNm_fantasia() {
        return nm_fantasia;
    }

    public void setNm_fantasia(String nm_fantasia) {
        this.nm_fantasia = nm_fantasia;
    }

    public String getNm_procedimento() {
        return nm_procedimento;
    }

    public void setNm_procedimento(String nm_procedimento) {
        this.nm_procedimento = nm_procedimento;
    }

    public String getNm_usuario() {
        return nm_usuario;
    }

    public void setNm_usuario(String nm_usuario) {
        this.nm_usuario = nm_usuario;
    }

    public String getPl_registro_ans() {
        return pl_registro_ans;
    }

    public void setPl_registro_ans(String pl_registro_ans) {
        this.pl_registro_ans = pl_registro_ans;
    }

    /**
     * Builds IndeferimentoDeAutorizacaoDTO{name='value', ...} with each value in single quotes. A
     * null field and the string "null" print the same text, so the output cannot tell them apart.
     */
    @Override
    public String toString() {
        return "IndeferimentoDeAutorizacaoDTO{" +
                "cd_chave_senha='" + cd_chave_senha + '\'' +
                ", cd_filial='" + cd_filial + '\'' +
                ", cd_proc='" + cd_proc + '\'' +
                ", cd_uf='" + cd_uf + '\'' +
                ", cd_usuario='" + cd_usuario + '\'' +
                ", ds_motivo_negativa='" + ds_motivo_negativa + '\'' +
                ", ds_nosso_plano='" + ds_nosso_plano + '\'' +
                ", ds_parecer_medico_auditor='" + ds_parecer_medico_auditor + '\'' +
                ", ds_registro='" + ds_registro + '\'' +
                ", dt_autorizacao='" + dt_autorizacao + '\'' +
                ", dt_cadastro='" + dt_cadastro + '\'' +
                ", dt_liberacao='" + dt_liberacao + '\'' +
                ", endereco_filial='" + endereco_filial + '\'' +
                ", endereco_matriz='" + endereco_matriz + '\'' +
                ", fl_liberado_emissao='" + fl_liberado_emissao + '\'' +
                ", hr_autorizacao='" + hr_autorizacao + '\'' +
                ", nm_cidade='" + nm_cidade + '\'' +
                ", nm_fantasia='" + nm_fantasia + '\'' +
                ", nm_procedimento='" + nm_procedimento + '\'' +
                ", nm_usuario='" + nm_usuario + '\'' +
                ", pl_registro_ans='" + pl_registro_ans + '\'' +
                '}';
    }
}
