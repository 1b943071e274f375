/*
 * Holds one record of text fields plus an int id, stored and returned unchanged by getters and
 * setters. Gson maps fields by name, except cidade and uf, which accept two JSON keys each; all
 * fields are int or String, so Java serialization accepts every instance.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClinicaRedeApoio implements Serializable {

	/**
	 * id has package access, so code in the same package can write it without setId; as a
	 * primitive int it stays 0 when the JSON has no id.
	 */
	int id;
	private String nomeMedico;
	private String enderecoComercial;
	private String nuEnderecoComercial;
	/**
	 * The = null initializer equals the default a reference field already has, so a record without
	 * this key leaves it null like the other strings; the same holds for ramal.
	 */
	private String complementoEnderecoComercial = null;
	private String bairro;
	/**
	 * Gson reads this field from either nmCidade or cidade but writes it as nmCidade; likewise uf
	 * reads cdUf or uf and writes cdUf, so output JSON need not echo the key that came in.
	 */
	@SerializedName(value = "nmCidade", alternate = "cidade")
	private String cidade;
	@SerializedName(value = "cdUf", alternate = "uf")
	private String uf;
	private String telefone;
	private String ramal = null;
	private String ordemEndereco;
	private String localAtendimento;
	private String instrucoes;
	private String distancia;

	public int getId() { return id; }

	public String getNomeMedico() { return nomeMedico; }

	public String getEnderecoComercial() { return enderecoComercial; }

	public String getNuEnderecoComercial() { return nuEnderecoComercial; }

	public String getComplementoEnderecoComercial() { return complementoEnderecoComercial; }

	public String getBairro() { return bairro; }

	public String getCidade() { return cidade; }

	public String getUf() { return uf; }

	public String getTelefone() { return telefone; }

	public String getRamal() { return ramal; }

	public String getOrdemEndereco() { return ordemEndereco; }

	public String getLocalAtendimento() { return localAtendimento; }

	public String getInstrucoes() { return instrucoes; }

	public String getDistancia() { return distancia; }

	public void setId(int id) { this.id = id; }

	public void setNomeMedico(String nomeMedico) { this.nomeMedico = nomeMedico; }

	public void setEnderecoComercial(String enderecoComercial) { this.enderecoComercial = enderecoComercial; }

	public void setNuEnderecoComercial(String nuEnderecoComercial) { this.nuEnderecoComercial = nuEnderecoComercial; }

	public void setComplementoEnderecoComercial(String complementoEnderecoComercial) { this.complementoEnderecoComercial = complementoEnderecoComercial; }

	public void setBairro(String bairro) { this.bairro = bairro; }

	public void setCidade(String cidade) { this.cidade = cidade; }

	public void setUf(String uf) { this.uf = uf; }

	public void setTelefone(String telefone) { this.telefone = telefone; }

	public void setRamal(String ramal) { this.ramal = ramal; }

	public void setOrdemEndereco(String ordemEndereco) { this.ordemEndereco = ordemEndereco; }

	public void setLocalAtendimento(String localAtendimento) { this.localAtendimento = localAtendimento; }

	public void setInstrucoes(String instrucoes) { this.instrucoes = instrucoes; }

	public void setDistancia(String distancia) { this.distancia = distancia; }
}
