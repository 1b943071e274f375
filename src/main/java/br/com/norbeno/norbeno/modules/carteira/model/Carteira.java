/*
 * Holds one card's data as 18 strings, one per column of the carteira table, with a getter and
 * setter for each field. Room builds it with the empty constructor and fills it through the
 * setters when reading, and reads it through the getters when writing.
 */
package br.com.norbeno.norbeno.modules.carteira.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A beneficiary's digital card as stored in the carteira table (CarteiraDao_Impl names the columns;
 * coberturaParcial is kept in the column coberturaParcil). numCarteira is the key.
 */
@Entity(tableName = "carteira")
public class Carteira {

    /**
     * Every field is a nullable String stored as TEXT. Changing a field's type or adding one
     * changes the table Room expects, and therefore needs a new schema version.
     */
    private String id;
    private String nome;
    private String tipo;
    private String setor;
    /**
     * numCarteira is the only key, so two cards with the same number cannot be stored as two rows.
     * The column is not declared NOT NULL, which matches the validation in CarteiraDatabase_Impl.
     */
    @PrimaryKey
    private String numCarteira;
    private String nascimento;
    private String cns;
    private String adesao;
    /**
     * The column must stay coberturaParcil, because createAllTables and onValidateSchema in
     * CarteiraDatabase_Impl expect that name. Changing it alters the expected schema, so existing
     * files would need a migration or a destructive fallback.
     */
    @ColumnInfo(name = "coberturaParcil")
    private String coberturaParcial;
    private String empresa;
    private String matricula;
    private String nmPlano;
    private String plano;
    private String nomeOperadora;
    private String tpPlano;
    private String flPlanoIntegrado;
    private String registroAns;
    private String logoCarteirinha;

    /**
     * Room needs this no-argument constructor because it creates each row object empty and then
     * sets every column through the setters.
     */
    public Carteira() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getNumCarteira() {
        return numCarteira;
    }

    public void setNumCarteira(String numCarteira) {
        this.numCarteira = numCarteira;
    }

    public String getNascimento() {
        return nascimento;
    }

    public void setNascimento(String nascimento) {
        this.nascimento = nascimento;
    }

    public String getCns() {
        return cns;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public String getAdesao() {
        return adesao;
    }

    public void setAdesao(String adesao) {
        this.adesao = adesao;
    }

    /**
     * The getter and setter keep the Java name coberturaParcial; Room pairs them with the field,
     * not with the column name.
     */
    public String getCoberturaParcial() {
        return coberturaParcial;
    }

    public void setCoberturaParcial(String coberturaParcial) {
        this.coberturaParcial = coberturaParcial;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getNmPlano() {
        return nmPlano;
    }

    public void setNmPlano(String nmPlano) {
        this.nmPlano = nmPlano;
    }

    public String getPlano() {
        return plano;
    }

    public void setPlano(String plano) {
        this.plano = plano;
    }

    public String getNomeOperadora() {
        return nomeOperadora;
    }

    public void setNomeOperadora(String nomeOperadora) {
        this.nomeOperadora = nomeOperadora;
    }

    public String getTpPlano() {
        return tpPlano;
    }

    public void setTpPlano(String tpPlano) {
        this.tpPlano = tpPlano;
    }

    public String getFlPlanoIntegrado() {
        return flPlanoIntegrado;
    }

    public void setFlPlanoIntegrado(String flPlanoIntegrado) {
        this.flPlanoIntegrado = flPlanoIntegrado;
    }

    public String getRegistroAns() {
        return registroAns;
    }

    public void setRegistroAns(String registroAns) {
        this.registroAns = registroAns;
    }

    public String getLogoCarteirinha() {
        return logoCarteirinha;
    }

    public void setLogoCarteirinha(String logoCarteirinha) {
        this.logoCarteirinha = logoCarteirinha;
    }
}
