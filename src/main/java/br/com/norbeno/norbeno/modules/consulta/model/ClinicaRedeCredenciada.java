/*
 * Holds one record of text fields plus an int id, stored and returned unchanged by getters and
 * setters with no validation. With no annotations, Gson maps every field under its own name, and
 * all fields are int or String, so Java serialization accepts every instance.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class ClinicaRedeCredenciada implements Serializable {

	/**
	 * Package access lets same-package code set id directly, bypassing setId; as a primitive int
	 * it defaults to 0 when the JSON lacks id.
	 */
	int id;
    private String cdPessoa;
	private String nmPrestador;
	private String flPessoa;
	private String nmLivro;
	private String dsEndereco;
	private String nmFantasia;
	/**
	 * Read and written only under the key nmCidade, and cdUf likewise; ClinicaRedeApoio accepts
	 * these same key names for its cidade and uf fields, but this class has no alternate keys.
	 */
	private String nmCidade;
	/**
	 * The = null initializer matches the field's default, so dsEmail and dsComplEndereco stay null
	 * when their keys are absent, like the other strings.
	 */
	private String dsEmail = null;
	private String nuTelefone;
	private String nmBairro;
	private String cep;
	private String cdUf;
	private String dsComplEndereco = null;
	private String dsServico;
	private String cdRede;
	private String cpfcnpj;
	private String crmcnes;
	/**
	 * distancia is text, so ordering records by it needs parsing first: as strings, "10" sorts
	 * before "9".
	 */
	private String distancia;

	public String getCdPessoa() { return cdPessoa; }

	public String getNmPrestador() { return nmPrestador; }

	public String getFlPessoa() { return flPessoa; }

	public String getNmLivro() { return nmLivro; }

	public String getDsEndereco() { return dsEndereco; }

	public String getNmFantasia() { return nmFantasia; }

	public String getNmCidade() { return nmCidade; }

	public String getDsEmail() { return dsEmail; }

	public String getNuTelefone() {	return nuTelefone; }

	public String getNmBairro() { return nmBairro; }

	public String getCep() { return cep; }

	public String getCdUf() { return cdUf; }

	public String getDsComplEndereco() { return dsComplEndereco; }

	public String getDsServico() { return dsServico; }

	public String getCdRede() { return cdRede; }

    public String getCpfcnpj() {
        return cpfcnpj;
    }

	public String getCrmcnes() { return crmcnes; }

	public String getDistancia() { return distancia; }

    public void setCdPessoa(String cdPessoa) { this.cdPessoa = cdPessoa; }

	public void setNmPrestador(String nmPrestador) { this.nmPrestador = nmPrestador; }

	public void setFlPessoa(String flPessoa) { this.flPessoa = flPessoa; }

	public void setNmLivro(String nmLivro) { this.nmLivro = nmLivro; }

	public void setDsEndereco(String dsEndereco) { this.dsEndereco = dsEndereco; }

	public void setNmFantasia(String nmFantasia) { this.nmFantasia = nmFantasia; }

	public void setNmCidade(String nmCidade) { this.nmCidade = nmCidade; }

	public void setDsEmail(String dsEmail) { this.dsEmail = dsEmail; }

	public void setNuTelefone(String nuTelefone) { this.nuTelefone = nuTelefone; }

	public void setNmBairro(String nmBairro) { this.nmBairro = nmBairro; }

	public void setCep(String cep) { this.cep = cep; }

	public void setCdUf(String cdUf) { this.cdUf = cdUf; }

	public void setDsComplEndereco(String dsComplEndereco) { this.dsComplEndereco = dsComplEndereco; }

	public void setDsServico(String dsServico) { this.dsServico = dsServico; }

	public void setCdRede(String cdRede) { this.cdRede = cdRede; }

    public void setCpfcnpj(String cpfcnpj) {
        this.cpfcnpj = cpfcnpj;
    }

	public void setCrmcnes(String crmcnes) { this.crmcnes = crmcnes; }

	public void setDistancia(String distancia) { this.distancia = distancia; }


    /**
     * The package-access id starts at 0 until it is set here, assigned directly, or filled by
     * Gson.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
