package br.com.norbeno.norbeno.modules.consulta.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city as the cidades endpoints send it ("nmCidade" with its "estado"). CidadeDao reads and
 * writes it in the table named especialidade of CidadeDatabase; Bairro embeds it.
 */
@Entity(tableName = "especialidade")
public class Cidade implements Serializable {

    @ColumnInfo(name = "cd_cidade")
    @SerializedName(value = "cdCidade", alternate = {"codigo"})
    private String codigo;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "nm_cidade")
    @SerializedName(value = "nmCidade", alternate = {"nome"})
    private String nome = "";

    @Embedded
    @SerializedName("estado")
    private Estado estado;

    public Cidade() {
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }
}
