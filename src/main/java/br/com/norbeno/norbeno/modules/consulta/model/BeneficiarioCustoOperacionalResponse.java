/*
 * Carries the values of one response, read and written through getters and setters with no checks
 * or conversions; Gson maps each field under its own name, including the spelling codidoEmpresa.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class BeneficiarioCustoOperacionalResponse {
    private String codidoEmpresa;
    private String ativo;
    private String exigeSenha;
    private String mensagem;
    /**
     * Primitive boolean, so an absent key leaves it false and a missing value reads the same as an
     * explicit false; ativo and exigeSenha are strings and stay null instead.
     */
    private boolean obrigatorioSenha;

    public BeneficiarioCustoOperacionalResponse() {
    }

    public String getCodidoEmpresa() {
        return codidoEmpresa;
    }

    public String getAtivo() {
        return ativo;
    }

    public String getExigeSenha() {
        return exigeSenha;
    }

    public String getMensagem() {
        return mensagem;
    }

    public boolean getObrigatorioSenha() {
        return obrigatorioSenha;
    }

    public void setCodidoEmpresa(String codidoEmpresa) {
        this.codidoEmpresa = codidoEmpresa;
    }

    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }

    public void setExigeSenha(String exigeSenha) {
        this.exigeSenha = exigeSenha;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setObrigatorioSenha(boolean obrigatorioSenha) {
        this.obrigatorioSenha = obrigatorioSenha;
    }
}
