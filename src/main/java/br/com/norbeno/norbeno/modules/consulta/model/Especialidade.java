/*
 * Describes one specialty record: code and flag values, an id and a name, and a nested list of
 * Subespecialidade values. There is no logic here. Each getter returns its field and each setter
 * replaces it, so any list passed in is stored by reference, not copied.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Especialidade
implements Serializable {
    /**
     * Primitive int, so it reads 0 when never set or when input has no value for it, never null.
     */
    private int cdEspecialidade;
    private String flMedPrev;
    /**
     * Kept as a String, so no numeric parsing or range check happens in this class.
     */
    private String numeroDiasRetornoConsulta;
    private String odontoPura;
    private String medPrev;
    private String excluido;
    private String dsEspecialidade;
    @Expose(deserialize=false, serialize=false)
    private String id;
    @Expose(deserialize=false, serialize=false)
    private String nome;
    /**
     * A single String kept beside the list; nothing here keeps it consistent with the codes inside
     * subEspecialidades.
     */
    private String subespecialidadeId;
    @Expose(deserialize=false, serialize=false)
    private List<Subespecialidade> subEspecialidades;

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCdEspecialidade() {
        return this.cdEspecialidade;
    }

    public String getDsEspecialidade() {
        return this.dsEspecialidade;
    }

    public String getFlMedPrev() {
        return this.flMedPrev;
    }

    public String getNumeroDiasRetornoConsulta() {
        return this.numeroDiasRetornoConsulta;
    }

    public String getOdontoPura() {
        return this.odontoPura;
    }

    public String getMedPrev() {
        return this.medPrev;
    }

    public String getExcluido() {
        return this.excluido;
    }

    public void setCdEspecialidade(int cdEspecialidade) {
        this.cdEspecialidade = cdEspecialidade;
    }

    public void setDsEspecialidade(String dsEspecialidade) {
        this.dsEspecialidade = dsEspecialidade;
    }

    public void setFlMedPrev(String flMedPrev) {
        this.flMedPrev = flMedPrev;
    }

    public void setNumeroDiasRetornoConsulta(String numeroDiasRetornoConsulta) {
        this.numeroDiasRetornoConsulta = numeroDiasRetornoConsulta;
    }

    public void setOdontoPura(String odontoPura) {
        this.odontoPura = odontoPura;
    }

    public void setMedPrev(String medPrev) {
        this.medPrev = medPrev;
    }

    public void setExcluido(String excluido) {
        this.excluido = excluido;
    }

    /**
     * Returns the stored list itself, or null until set, so a caller's changes to it show up in
     * this object.
     */
    public List<Subespecialidade> getSubespecialidades() {
        return this.subEspecialidades;
    }

    public void setSubespecialidades(List<Subespecialidade> subespecialidades) {
        this.subEspecialidades = subespecialidades;
    }

    public String getSubespecialidadeId() {
        return this.subespecialidadeId;
    }

    public void setSubespecialidadeId(String subespecialidadeId) {
        this.subespecialidadeId = subespecialidadeId;
    }
}
