/*
 * Holds three text values, mes, ano and mesDescricao, that Gson maps to JSON keys with the same
 * names; they stay unparsed Strings behind plain accessors.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * It does not implement Serializable, unlike the other models here, so Java serialization of any
 * object graph that holds one fails with NotSerializableException.
 */
public class ResponseMinhasAutorizaco {

    @Expose
    @SerializedName("mes")
    private String mes;

    @Expose
    @SerializedName("ano")
    private String ano;

    @Expose
    @SerializedName("mesDescricao")
    private String mesDescricao;

    /**
     * This is the only constructor; values are stored as given, with no check that mes or ano hold
     * digits.
     */
    public ResponseMinhasAutorizaco(String mes, String ano, String mesDescricao) {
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
        return "ResponseMinhasAutorizaco{" +
                "mes='" + mes + '\'' +
                ", ano='" + ano + '\'' +
                ", mesDescricao='" + mesDescricao + '\'' +
                '}';
    }
}
