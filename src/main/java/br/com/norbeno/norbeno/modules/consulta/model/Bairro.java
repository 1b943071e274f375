/*
 * A neighbourhood that is both a JSON reply item and a Room row. The SerializedName alternates let
 * it read either the cdBairro/nmBairro keys or the plain codigo/descricao keys. Embedded flattens
 * the city, and that city's state, into the same row.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A neighbourhood of the odonto bairros endpoint ("nmBairro"), kept in the bairro table of
 * BairroDatabase with its description as the key.
 */
@Entity(tableName = "bairro")
public class Bairro implements Serializable {

    @ColumnInfo(name = "cd_bairro")
    @SerializedName(value = "cdBairro", alternate = {"codigo"})
    private String codigo;

    /**
     * The description is the primary key, so two neighbourhoods with the same name share one key
     * in the table. The field starts non-null to satisfy NonNull before any setter runs.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "descricao_bairro")
    @SerializedName(value = "nmBairro", alternate = {"descricao"})
    private String descricao = "";

    /**
     * Cidade itself embeds Estado, so each bairro row also holds the city and state columns. A
     * null city leaves all of those columns null.
     */
    @Embedded
    private Cidade cidade;

    public Bairro() {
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

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }
}
