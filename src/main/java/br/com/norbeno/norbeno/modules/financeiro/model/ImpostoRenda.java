package br.com.norbeno.norbeno.modules.financeiro.model;

/**
 * One line of an income-tax statement: a beneficiary and the amount paid for them in the year.
 */
public class ImpostoRenda {

    private int id;
    private String nome;
    private String tipoBeneficiario;
    private double valor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipoBeneficiario() {
        return tipoBeneficiario;
    }

    public void setTipoBeneficiario(String tipoBeneficiario) {
        this.tipoBeneficiario = tipoBeneficiario;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
