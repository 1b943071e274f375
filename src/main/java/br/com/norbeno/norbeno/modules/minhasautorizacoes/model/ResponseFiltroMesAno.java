/*
 * Holds three strings that Gson maps to the JSON keys mes, ano and mesDescricao. The class is
 * Serializable, so instances can also travel through Java serialization.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseFiltroMesAno implements Serializable {

    /**
     * A fixed value keeps serialized instances loadable after compatible class changes. Changing
     * it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7795686644856580289L;

    /**
     * Expose takes effect only when Gson is set to require it. SerializedName keeps the JSON key
     * fixed even if the field is renamed.
     */
    @Expose
    @SerializedName("mes")
    private String mes;

    @Expose
    @SerializedName("ano")
    private String ano;

    @Expose
    @SerializedName("mesDescricao")
    private String mesDescricao;

    public ResponseFiltroMesAno(String mes, String ano, String mesDescricao) {
        this.mes = mes;
        this.ano = ano;
        this.mesDescricao = mesDescricao;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getMesDescricao() {
        return mesDescricao;
    }

    public void setMesDescricao(String mesDescricao) {
        this.mesDescricao = mesDescricao;
    }

    @Override
    public String toString() {
        return "ResponseFiltroMesAno{" +
                "mes='" + mes + '\'' +
                ", ano='" + ano + '\'' +
                ", mesDescricao='" + mesDescricao + '\'' +
                '}';
    }

    /**
     * Static accessor that returns the fixed serialVersionUID.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
