package br.com.norbeno.norbeno.modules.consulta.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A state (UF) as the estados endpoints send it ("cdUf", "nmUf") and as the estados table and the
 * bairro table (embedded) keep it.
 */
@Entity(tableName = "estados")
public class Estado implements Serializable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "codigo")
    @SerializedName(value = "cdUf", alternate = {"codigo"})
    private String codigo = "";

    @ColumnInfo(name = "descricao")
    @SerializedName(value = "nmUf", alternate = {"descricao"})
    private String descricao;

    public Estado() {
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
