/*
 * A clinic record used in three ways. It is parsed from JSON, where cidade and uf also accept
 * nmCidade and cdUf. It is stored as a Room row keyed by codigo. It is passed between screens as a
 * Serializable. Every field except the primitive codigo and numero is a nullable String. The data
 * field is left out of the table, so a clinic read back from storage has no date.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A clinic (legal provider) of the locaisDisponiveis "unidades" list, kept in the clinica table of
 * ClinicaDatabase (key codigo) and handed between the booking screens.
 */
@Entity(tableName = "clinica")
public class Clinica implements Serializable {

    /**
     * The id field is a String separate from the numeric codigo key, and nothing in this class
     * ties the two together.
     */
    private String id;
    private String nome;
    /**
     * The distance is kept as text, so ordering clinics by distance needs a parse first.
     */
    private String distancia;
    private String endereco;
    /**
     * The key is a primitive long. A clinic whose JSON lacks codigo gets 0, and all such clinics
     * share that one key.
     */
    @PrimaryKey
    private long codigo;
    private String cep;
    /**
     * The number is a primitive int, so a missing street number reads as 0 rather than null.
     */
    private int numero;
    private String logradouro;
    private String complemento;
    private String bairro;
    @SerializedName(value = "cidade", alternate = {"nmCidade"})
    private String cidade;
    @SerializedName(value = "uf", alternate = {"cdUf"})
    private String uf;
    /**
     * Latitude and longitude are strings, so they must be parsed before any numeric or map use.
     */
    private String latitude;
    private String longitude;
    // First free date of the clinic (odonto list); not stored.
    @Ignore
    private String data;

    public Clinica() {
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getNome() { return nome; }

    public void setNome(String nome) { this.nome = nome; }

    public String getDistancia() { return distancia; }

    public void setDistancia(String distancia) { this.distancia = distancia; }

    public String getEndereco() { return endereco; }

    public void setEndereco(String endereco) { this.endereco = endereco; }

    public long getCodigo() { return codigo; }

    public void setCodigo(long codigo) { this.codigo = codigo; }

    public String getCep() { return cep; }

    public void setCep(String cep) { this.cep = cep; }

    public int getNumero() { return numero; }

    public void setNumero(int numero) { this.numero = numero; }

    public String getLogradouro() { return logradouro; }

    public void setLogradouro(String logradouro) { this.logradouro = logradouro; }

    public String getComplemento() { return complemento; }

    public void setComplemento(String complemento) { this.complemento = complemento; }

    public String getBairro() { return bairro; }

    public void setBairro(String bairro) { this.bairro = bairro; }

    public String getCidade() { return cidade; }

    public void setCidade(String cidade) { this.cidade = cidade; }

    public String getUf() { return uf; }

    public void setUf(String uf) { this.uf = uf; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getData() { return data; }

    public void setData(String data) { this.data = data; }
}
