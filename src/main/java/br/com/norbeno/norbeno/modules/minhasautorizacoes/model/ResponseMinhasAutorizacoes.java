/*
 * Wraps the list that Gson reads from or writes to the solicitacoesAutorizacao JSON key. The empty
 * constructor leaves the list null, and the other constructor stores the caller's list.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMinhasAutorizacoes implements Serializable {

    private static final long serialVersionUID = 9207386350930747048L;

    /**
     * Starts null and stays null when the key is absent. The getter returns this same list, so
     * changes to it affect this object. Java serialization also needs every element to be
     * serializable.
     */
    @Expose
    @SerializedName("solicitacoesAutorizacao")
    private List<SolicitacoesAutorizacao> solicitacoesAutorizacao = null;

    public ResponseMinhasAutorizacoes(){

    }
    public ResponseMinhasAutorizacoes(List<SolicitacoesAutorizacao> solicitacoesAutorizacao) {
        this.solicitacoesAutorizacao = solicitacoesAutorizacao;
    }

    public List<SolicitacoesAutorizacao> getSolicitacoesAutorizacao() {
        return solicitacoesAutorizacao;
    }

    public void setSolicitacoesAutorizacao(List<SolicitacoesAutorizacao> solicitacoesAutorizacao) {
        this.solicitacoesAutorizacao = solicitacoesAutorizacao;
    }
}
