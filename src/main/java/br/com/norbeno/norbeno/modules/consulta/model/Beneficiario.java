/*
 * Holds one record as many text fields plus one Boolean. Getters and setters store and return each
 * value as given, with no validation, conversion or derived values. Gson maps the fields to and
 * from JSON by field name, except two fields renamed with @SerializedName and several marked with
 * @Expose. Many values come in pairs, a plain field and a C-suffixed one such as cdUsuario and
 * cdUsuarioC; the two are stored separately and nothing here copies one into the other.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Beneficiario implements Serializable {

	/**
	 * cdUsuarioC and cdUsuario have separate setters and storage, so setCdUsuario("10") leaves
	 * getCdUsuarioC() unchanged; the same holds for nuCpf and nuCpfC, nmUsuario and nmUsuarioC,
	 * and every other plain and C-suffixed pair.
	 */
	private String cdUsuarioC;
	private String cdUsuario;
	private String nuContrato;
	private String nmUsuario;
	private String nmSocialUsuario;
	/**
	 * Dates are kept as the text that arrived and nothing here parses or checks them, so any
	 * comparison or sorting needs the caller to parse them first; two spellings of the same day
	 * compare unequal as strings.
	 */
	private String dtNascimentoUsuario;
	private String nmMaeUsuario;
	private String nmPaiUsuario;
	private String flSexoUsuario;
	/**
	 * Identifiers are held as String, which keeps leading zeros: "01234567890" stays 11
	 * characters, while storing it in a long would give 1234567890.
	 */
	private String nuCpf;
	private String cdPessoaC;
	private String cdPessoa;
	private String nuCpfC;
	private String nuCNS;
	private String nmUsuarioC;
	private String nmSocialUsuarioC;
	private String dtNascimentoUsuarioC;
	/**
	 * idadeC is stored, not computed from dtNascimentoUsuarioC, so the two agree only if whatever
	 * fills this object sets them consistently.
	 */
	private String idadeC;
	private String nmMaeUsuarioC;
	private String nmPaiUsuarioC;
	private String flSexoUsuarioC;
	private String tipoUsuarioC;
	private String nuContratoC;
	private String dtAdesaoC;
	private String dtCarenciaC;
	private String dtCarenciaOdontoC;
	private String tipoPlanoC;
	private String tipoDependenteC;
	private String nmPlano;
	private String nuRegistroPlano;
	private String segmentacaoPlano;
	private String redePlano;
	private String tipoAcomodacaoPlano;
	/**
	 * Address parts are independent strings; nothing here joins them into one line or requires any
	 * of them, so each may be null on its own.
	 */
	private String tipoLogradouro;
	private String ruaEndereco;
	private String nuEndereco;
	private String complementoEndereco;
	private String pontoReferencia;
	private String bairroEndereco;
	private String cidadeEndereco;
	private String ufEndereco;
	private String cepEndereco;
	private String tipoContratacao;
	private String cdEmpresaConveniada;
	private String nomeEmpresa;
	private String nuMatriculaEmpresa;
	private String cdFilial;
	private String nmFilial;
	@Expose(deserialize = false, serialize = false) private Boolean isAvaliado;
	@Expose(deserialize = false, serialize = false) private String dataUltimaConsulta;
	@Expose(deserialize = false, serialize = false) private String localUltimaConsulta;
	@Expose(deserialize = false, serialize = false) private String nomeMedico;
	/**
	 * nome is a field of its own, apart from nmUsuario and nmUsuarioC; setting one name field
	 * never fills the others.
	 */
	@Expose(deserialize = false, serialize = false) private String nome;
	private String id;
	/**
	 * ultimaConsulta is stored apart from dataUltimaConsulta, localUltimaConsulta and
	 * especialidadeUltimaConsulta, and none of them is derived from another.
	 */
	@Expose(deserialize = false, serialize = false) private String ultimaConsulta;
	@Expose(deserialize = false, serialize = false) private String especialidadeUltimaConsulta;

	@SerializedName("nuSenha")
	private String senhaCustoOperacional;
	/**
	 * Read and written under the key cdEmpresa; this is separate storage from cdEmpresaConveniada,
	 * which maps under its own name.
	 */
	@SerializedName("cdEmpresa")
	private String cdEmpresaCustoOperacional;
	/**
	 * These two carry no annotation and map under their field names, so renaming either in Java
	 * changes the JSON key it uses.
	 */
	private String nmOpeContratada;
	private String dataReferenciaConsulta;

	/**
	 * The only constructor takes no arguments, which lets Gson and other reflection create an
	 * instance before filling its fields; an object built here and never set returns null from
	 * every getter.
	 */
	public Beneficiario() {}

	public String getCdUsuarioC() { return cdUsuarioC; }

	public void setCdUsuarioC(String cdUsuarioC) { this.cdUsuarioC = cdUsuarioC; }

	public String getCdUsuario() { return cdUsuario;	}

	public void setCdUsuario(String cdUsuario) { this.cdUsuario = cdUsuario; }

	public String getNuContrato() { return nuContrato; }

	public void setNuContrato(String nuContrato) { this.nuContrato = nuContrato; }

	public String getNmUsuario() { return nmUsuario; }

	public void setNmUsuario(String nmUsuario) { this.nmUsuario = nmUsuario; }

	public String getNmSocialUsuario() { return nmSocialUsuario; }

	public void setNmSocialUsuario(String nmSocialUsuario) { this.nmSocialUsuario = nmSocialUsuario; }

	public String getDtNascimentoUsuario() { return dtNascimentoUsuario; }

	public void setDtNascimentoUsuario(String dtNascimentoUsuario) { this.dtNascimentoUsuario = dtNascimentoUsuario; }

	public String getNmMaeUsuario() { return nmMaeUsuario; }

	public void setNmMaeUsuario(String nmMaeUsuario) { this.nmMaeUsuario = nmMaeUsuario; }

	public String getNmPaiUsuario() { return nmPaiUsuario; }

	public void setNmPaiUsuario(String nmPaiUsuario) { this.nmPaiUsuario = nmPaiUsuario; }

	public String getFlSexoUsuario() { return flSexoUsuario; }

	public void setFlSexoUsuario(String flSexoUsuario) {this.flSexoUsuario = flSexoUsuario;	}

	public String getNuCpf() { return nuCpf; }

	public void setNuCpf(String nuCpf) { this.nuCpf = nuCpf; }

	public String getCdPessoaC() { return cdPessoaC; }

	public void setCdPessoaC(String cdPessoaC){this.cdPessoaC = cdPessoaC; }

	public String getCdPessoa() { return cdPessoa; }

	public void setCdPessoa(String cdPessoa) {this.cdPessoa = cdPessoa; }

	public String getNuCpfC() { return nuCpfC; }

	public void setNuCpfC(String nuCpfC) {this.nuCpfC = nuCpfC; }

	public String getNuCNS() { return nuCNS; }

	public void setNuCNS(String nuCNS) { this.nuCNS = nuCNS; }

	public String getNmUsuarioC() { return nmUsuarioC; }

	public void setNmUsuarioC(String nmUsuarioC) { this.nmUsuarioC = nmUsuarioC; }

	public String getNmSocialUsuarioC() { return nmSocialUsuarioC; }

	public void setNmSocialUsuarioC(String nmSocialUsuarioC) { this.nmSocialUsuarioC = nmSocialUsuarioC; }

	public String getDtNascimentoUsuarioC() { return dtNascimentoUsuarioC; }

	public void setDtNascimentoUsuarioC(String dtNascimentoUsuarioC) { this.dtNascimentoUsuarioC = dtNascimentoUsuarioC; }

	public String getIdadeC() { return idadeC; }

	public void setIdadeC(String idadeC) { this.idadeC = idadeC; }

	public String getNmMaeUsuarioC() { return nmMaeUsuarioC; }

	public void setNmMaeUsuarioC(String nmMaeUsuarioC) { this.nmMaeUsuarioC = nmMaeUsuarioC; }

	public String getNmPaiUsuarioC() { return nmPaiUsuarioC; }

	public void setNmPaiUsuarioC(String nmPaiUsuarioC) { this.nmPaiUsuarioC = nmPaiUsuarioC; }

	public String getFlSexoUsuarioC() { return flSexoUsuarioC; }

	public void setFlSexoUsuarioC(String flSexoUsuarioC) {this.flSexoUsuarioC = flSexoUsuarioC; }

	public String getTipoUsuarioC() { return tipoUsuarioC; }

	public void setTipoUsuarioC(String tipoUsuarioC) { this.tipoUsuarioC = tipoUsuarioC; }

	public String getNuContratoC() { return nuContratoC; }

	public void setNuContratoC(String nuContratoC) { this.nuContratoC = nuContratoC; }

	public String getDtAdesaoC() { return dtAdesaoC; }

	public void setDtAdesaoC(String dtAdesaoC) { this.dtAdesaoC = dtAdesaoC; }

	public String getDtCarenciaC() { return dtCarenciaC; }

	public String getDtCarenciaOdontoC() { return dtCarenciaOdontoC; }

	public void setDtCarenciaC(String dtCarenciaC) {	this.dtCarenciaC = dtCarenciaC; }

	public void setDtCarenciaOdontoC(String dtCarenciaOdontoC) { this.dtCarenciaOdontoC = dtCarenciaOdontoC; }

	public String getTipoPlanoC() { return tipoPlanoC; }

	public void setTipoPlanoC(String tipoPlanoC) { this.tipoPlanoC = tipoPlanoC; }

	public String getTipoDependenteC() { return tipoDependenteC; }

	public void setTipoDependenteC(String tipoDependenteC) { this.tipoDependenteC = tipoDependenteC; }

	public String getNmPlano() { return nmPlano; }

	public void setNmPlano(String nmPlano) { this.nmPlano = nmPlano; }

	public String getNuRegistroPlano() { return nuRegistroPlano; }

	public void setNuRegistroPlano(String nuRegistroPlano) { this.nuRegistroPlano = nuRegistroPlano;	}

	public String getSegmentacaoPlano() { return segmentacaoPlano; }

	public void setSegmentacaoPlano(String segmentacaoPlano) { this.segmentacaoPlano = segmentacaoPlano; }

	public String getRedePlano() { return redePlano; }

	public void setRedePlano(String redePlano) { this.redePlano = redePlano; }

	public String getTipoAcomodacaoPlano() { return tipoAcomodacaoPlano; }

	public void setTipoAcomodacaoPlano(String tipoAcomodacaoPlano) { this.tipoAcomodacaoPlano = tipoAcomodacaoPlano;	}

	public String getTipoLogradouro() { return tipoLogradouro; }

	public void setTipoLogradouro(String tipoLogradouro) { this.tipoLogradouro = tipoLogradouro; }

	public String getRuaEndereco() { return ruaEndereco; }

	public void setRuaEndereco(String ruaEndereco) { this.ruaEndereco = ruaEndereco; }

	public String getNuEndereco() { return nuEndereco; }

	public void setNuEndereco(String nuEndereco) { this.nuEndereco = nuEndereco; }

	public String getComplementoEndereco() { return complementoEndereco; }

	public void setComplementoEndereco(String complementoEndereco) { this.complementoEndereco = complementoEndereco; }

	public String getPontoReferencia() { return pontoReferencia; }

	public void setPontoReferencia(String pontoReferencia) { this.pontoReferencia = pontoReferencia; }

	public String getBairroEndereco() { return bairroEndereco; }

	public void setBairroEndereco(String bairroEndereco) { this.bairroEndereco = bairroEndereco; }

	public String getCidadeEndereco() { return cidadeEndereco; }

	public void setCidadeEndereco(String cidadeEndereco) { this.cidadeEndereco = cidadeEndereco; }

	public String getUfEndereco() { return ufEndereco; }

	public void setUfEndereco(String ufEndereco) { this.ufEndereco = ufEndereco; }

	public String getCepEndereco() { return cepEndereco; }

	public void setCepEndereco(String cepEndereco) { this.cepEndereco = cepEndereco; }

	public String getTipoContratacao() { return tipoContratacao; }

	public void setTipoContratacao(String tipoContratacao) { this.tipoContratacao = tipoContratacao; }

	public String getCdEmpresaConveniada() { return cdEmpresaConveniada; }

	public void setCdEmpresaConveniada(String cdEmpresaConveniada) { this.cdEmpresaConveniada = cdEmpresaConveniada; }

	public String getNomeEmpresa() { return nomeEmpresa; }

	public void setNomeEmpresa(String nomeEmpresa) { this.nomeEmpresa = nomeEmpresa; }

	public String getNuMatriculaEmpresa() { return nuMatriculaEmpresa; }

	public void setNuMatriculaEmpresa(String nuMatriculaEmpresa) { this.nuMatriculaEmpresa = nuMatriculaEmpresa; }

	public String getCdFilial() { return cdFilial; }

	public void setCdFilial(String cdFilial) { this.cdFilial = cdFilial; }

	public String getNmFilial() { return nmFilial; }

	public void setNmFilial(String nmFilial) { this.nmFilial = nmFilial; }

	/**
	 * Returns the wrapper as stored, which is null when never set, so unboxing it, as in if
	 * (b.getIsAvaliado()), throws NullPointerException; Boolean.TRUE.equals(b.getIsAvaliado())
	 * reads null as false.
	 */
	public Boolean getIsAvaliado() { return isAvaliado; }

	public void setIsAvaliado(Boolean avaliado) { isAvaliado = avaliado;	}

	public String getDataUltimaConsulta() { return dataUltimaConsulta; }

	public void setDataUltimaConsulta(String dataUltimaConsulta) { this.dataUltimaConsulta = dataUltimaConsulta; }

	public String getLocalUltimaConsulta() { return localUltimaConsulta; }

	public void setLocalUltimaConsulta(String localUltimaConsulta) { this.localUltimaConsulta = localUltimaConsulta; }

	public String getNomeMedico() { return nomeMedico; }

	public void setNomeMedico(String nomeMedico) { this.nomeMedico = nomeMedico; }

	public String getNome() { return nome; }

	public void setNome(String nome) { this.nome = nome; }

	public String getId() { return id; }

	public void setId(String id) { this.id = id; }

	public String getUltimaConsulta() { return ultimaConsulta; }

	public void setUltimaConsulta(String ultimaConsulta) { this.ultimaConsulta = ultimaConsulta; }

	public String getEspecialidadeUltimaConsulta() { return especialidadeUltimaConsulta; }

	public void setEspecialidadeUltimaConsulta(String especialidadeUltimaConsulta) { this.especialidadeUltimaConsulta = especialidadeUltimaConsulta; }

	/**
	 * Returns the value that arrived under the JSON key nuSenha, not under senhaCustoOperacional.
	 */
	public String getSenhaCustoOperacional() { return senhaCustoOperacional; }

	public void setSenhaCustoOperacional(String senhaCustoOperacional) { this.senhaCustoOperacional = senhaCustoOperacional; }

	public String getCdEmpresaCustoOperacional() { return cdEmpresaCustoOperacional; }

	public void setCdEmpresaCustoOperacional(String cdEmpresaCustoOperacional) { this.cdEmpresaCustoOperacional = cdEmpresaCustoOperacional; }

	public String getDataReferenciaConsulta() { return dataReferenciaConsulta; }

	public void setDataReferenciaConsulta(String dataReferenciaConsulta) { this.dataReferenciaConsulta = dataReferenciaConsulta; }

	public void setNmOpeContratada(String nmOpeContratada) {
		this.nmOpeContratada = nmOpeContratada;
	}

	/**
	 * Returns null until setNmOpeContratada is called or Gson fills it from the nmOpeContratada
	 * key.
	 */
	public String getNmOpeContratada() {
		return nmOpeContratada;
	}
}
