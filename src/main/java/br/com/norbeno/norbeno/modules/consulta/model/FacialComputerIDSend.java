/*
 * Bundles a cdPessoa with a list of image strings and four String options, behind plain accessors
 * with no validation.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;
import java.util.List;

public class FacialComputerIDSend
implements Serializable {
    private Integer cdPessoa;
    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show through getImagens.
     */
    private List<String> imagens = null;
    private String carregarImagens;
    private String fAtualizar;
    private String app;
    private String infAdd;

    public Integer getCdPessoa() {
        return this.cdPessoa;
    }

    public void setCdPessoa(Integer cdPessoa) {
        this.cdPessoa = cdPessoa;
    }

    public List<String> getImagens() {
        return this.imagens;
    }

    public void setImagens(List<String> imagens) {
        this.imagens = imagens;
    }

    public String getCarregarImagens() {
        return this.carregarImagens;
    }

    public void setCarregarImagens(String carregarImagens) {
        this.carregarImagens = carregarImagens;
    }

    /**
     * Under JavaBeans naming, the getfAtualizar/setfAtualizar pair maps to a property named
     * fAtualizar, the same as the field.
     */
    public String getfAtualizar() {
        return this.fAtualizar;
    }

    public void setfAtualizar(String fAtualizar) {
        this.fAtualizar = fAtualizar;
    }

    public String getApp() {
        return this.app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getInfAdd() {
        return this.infAdd;
    }

    public void setInfAdd(String infAdd) {
        this.infAdd = infAdd;
    }
}
