/*
 * Holds three String values for one entry behind plain get/set pairs with no checks, so each value
 * stays null until its setter runs or a deserializer fills it.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel inside the list held by ResponseDentistas when
 * that object is Java-serialized.
 */
public class Dentista implements Serializable {
    private String cdPrestadorFisico;
    private String nmPrestadorFisico;
    private String nmBairro;

    public String getCdPrestadorFisico() {
        return this.cdPrestadorFisico;
    }

    public void setCdPrestadorFisico(String cdPrestadorFisico) {
        this.cdPrestadorFisico = cdPrestadorFisico;
    }

    public String getNmPrestadorFisico() {
        return this.nmPrestadorFisico;
    }

    public void setNmPrestadorFisico(String nmPrestadorFisico) {
        this.nmPrestadorFisico = nmPrestadorFisico;
    }

    public String getNmBairro() {
        return this.nmBairro;
    }

    public void setNmBairro(String nmBairro) {
        this.nmBairro = nmBairro;
    }
}
