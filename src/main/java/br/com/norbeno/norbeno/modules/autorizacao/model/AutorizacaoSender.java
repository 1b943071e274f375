/*
 * Gathers the values sent for one authorization request: cdPontoEntrada, cdUf, cdUsuario, dsEmail,
 * dsPrestador, nmCidade and nuFone as strings, plus a list of ListaArquivo entries. It and
 * ListaArquivo both implement Serializable, so a sender and its attachment entries can be
 * serialized together. Fields are set either all at once through the full constructor or one by
 * one through the setters.
 */
package br.com.norbeno.norbeno.modules.autorizacao.model;

import java.io.Serializable;
import java.util.List;

public class AutorizacaoSender implements Serializable {
    private String cdPontoEntrada;
    private String cdUf;
    private String cdUsuario;
    private String dsEmail;
    private String dsPrestador;
    /**
     * Starts null, not empty: a sender built with the no-arg constructor returns null from
     * getListaArquivos, so callers must check before iterating.
     */
    private List<ListaArquivo> listaArquivos = null;
    private String nmCidade;
    private String nuFone;

    public AutorizacaoSender() {}

    /**
     * Arguments follow field order; the list reference is stored as given, so later changes to the
     * caller's list also show up in this sender.
     */
    public AutorizacaoSender(String cdPontoEntrada, String cdUf, String cdUsuario, String dsEmail, String dsPrestador, List<ListaArquivo> listaArquivos, String nmCidade, String nuFone) {
        this.cdPontoEntrada = cdPontoEntrada;
        this.cdUf = cdUf;
        this.cdUsuario = cdUsuario;
        this.dsEmail = dsEmail;
        this.dsPrestador = dsPrestador;
        this.listaArquivos = listaArquivos;
        this.nmCidade = nmCidade;
        this.nuFone = nuFone;
    }

    public String getCdPontoEntrada() {
        return cdPontoEntrada;
    }

    public void setCdPontoEntrada(String cdPontoEntrada) {
        this.cdPontoEntrada = cdPontoEntrada;
    }

    public String getCdUf() {
        return cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    public String getDsPrestador() {
        return dsPrestador;
    }

    public void setDsPrestador(String dsPrestador) {
        this.dsPrestador = dsPrestador;
    }


    /**
     * Returns the stored list itself, so adding to or removing from it changes this sender's
     * attachments directly.
     */
    public List<ListaArquivo> getListaArquivos() {
        return listaArquivos;
    }

    public void setListaArquivos(List<ListaArquivo> listaArquivos) {
        this.listaArquivos = listaArquivos;
    }

    public String getNmCidade() {
        return nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    public String getNuFone() {
        return nuFone;
    }

    public void setNuFone(String nuFone) {
        this.nuFone = nuFone;
    }
}
