/*
 * Holds a code and three optional strings. The class and its no-arg constructor have package
 * access, so only code in this package can name or create it directly.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Has the same four fields and accessors as the public LocalObject, but the two types are
 * unrelated, so neither can stand in for the other.
 */
class Local {
    private String codigo;
    private String enderecoCorrespondencia = null;
    private String pessoa = null;
    private String filial = null;

    Local() {
    }

    public String getCodigo() {
        return this.codigo;
    }

    public String getEnderecoCorrespondencia() {
        return this.enderecoCorrespondencia;
    }

    public String getPessoa() {
        return this.pessoa;
    }

    public String getFilial() {
        return this.filial;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setEnderecoCorrespondencia(String enderecoCorrespondencia) {
        this.enderecoCorrespondencia = enderecoCorrespondencia;
    }

    public void setPessoa(String pessoa) {
        this.pessoa = pessoa;
    }

    public void setFilial(String filial) {
        this.filial = filial;
    }
}
