/*
 * Holds one provider's identity codes, name, a location string and a list of date strings. Gson
 * @SerializedName maps several JSON key spellings onto one field. Reading accepts any listed name,
 * but writing always uses the value name, so a read-then-write round trip renames keys.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Medico
implements Serializable {
    /**
     * The primitive fields, id and the three long codes, read 0 when unset or absent from input,
     * so 0 can't be told apart from a missing value.
     */
    private int id;
    private String cdUsuario;
    /**
     * For example, JSON {"cdPrestador": 42} fills cdPrestadorFisico with 42, and writing the
     * object back produces "cdPrestadorFisico": 42. If several of the names appear in one object,
     * the last one processed wins.
     */
    @SerializedName(value="cdPrestadorFisico", alternate={"cdPrestador"})
    private long cdPrestadorFisico;
    @SerializedName(value="nomeMedico", alternate={"nmPrestadorFisico", "nmPrestador"})
    private String nomeMedico;
    private long cdPrestadorJuridico;
    private long cdEspecialidade;
    private String nmBairro;
    @SerializedName(value="dtConsulta", alternate={"datasDisponiveis"})
    private List<String> consultas;
    /**
     * Stored as a String, not a number, and never derived from the size of consultas.
     */
    private String totalDiasDisponiveis;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getConsultas() {
        return this.consultas;
    }

    public void setConsultas(List<String> consultas) {
        this.consultas = consultas;
    }

    public String getCdUsuario() {
        return this.cdUsuario;
    }

    public long getCdPrestadorFisico() {
        return this.cdPrestadorFisico;
    }

    public String getNomeMedico() {
        return this.nomeMedico;
    }

    public void setNomeMedico(String nomeMedico) {
        this.nomeMedico = nomeMedico;
    }

    public long getCdPrestadorJuridico() {
        return this.cdPrestadorJuridico;
    }

    public long getCdEspecialidade() {
        return this.cdEspecialidade;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public void setCdPrestadorFisico(long cdPrestadorFisico) {
        this.cdPrestadorFisico = cdPrestadorFisico;
    }

    public void setCdPrestadorJuridico(long cdPrestadorJuridico) {
        this.cdPrestadorJuridico = cdPrestadorJuridico;
    }

    public void setCdEspecialidade(long cdEspecialidade) {
        this.cdEspecialidade = cdEspecialidade;
    }

    public String getNmBairro() {
        return this.nmBairro;
    }

    public void setNmBairro(String nmBairro) {
        this.nmBairro = nmBairro;
    }

    public String getTotalDiasDisponiveis() {
        return this.totalDiasDisponiveis;
    }

    public void setTotalDiasDisponiveis(String totalDiasDisponiveis) {
        this.totalDiasDisponiveis = totalDiasDisponiveis;
    }
}
