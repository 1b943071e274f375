/*
 * Holds three String values behind plain accessors: the same code, enderecoCorrespondencia and
 * pessoa fields as LocalObject, without filial. Each stays null until set.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class MedicoObject {
    private String codigo;
    private String enderecoCorrespondencia = null;
    private String pessoa = null;

    public String getCodigo() {
        return this.codigo;
    }

    public String getEnderecoCorrespondencia() {
        return this.enderecoCorrespondencia;
    }

    public String getPessoa() {
        return this.pessoa;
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
}
