package br.com.norbeno.norbeno.modules.menu.model;

/**
 * An error report typed by the user (body and answer of ReportarErroAPI's POST erros).
 */
public class Erro {

    private int id;
    private String mensagemErro;

    public Erro() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMensagemErro() {
        return mensagemErro;
    }

    public void setMensagemErro(String mensagemErro) {
        this.mensagemErro = mensagemErro;
    }
}
