/*
 * Public counterpart of the package-private Local, with the same four String fields and accessors,
 * so code outside this package can use it. Each value is stored as given and stays null until set.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class LocalObject {
    private String codigo;
    private String enderecoCorrespondencia = null;
    private String pessoa = null;
    private String filial = null;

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
