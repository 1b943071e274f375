/*
 * Groups three text values with a list of Locais, each stored and returned as given and mapped by
 * Gson under its field name.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.util.List;

public class ClinicaOdontoResponse {

	private String data;
	private String cdEspecialidade;
	private String cdSubEspecialidade;
	/**
	 * getLocais returns the stored list itself and setLocais keeps the caller's reference, so
	 * changes on either side show here; the field stays null, not empty, when no list was set.
	 */
	private List<Locais> locais;

	public String getData() { return data;	}

	public void setData(String data) { this.data = data; }

	public String getCdEspecialidade() { return cdEspecialidade; }

	public void setCdEspecialidade(String cdEspecialidade) { this.cdEspecialidade = cdEspecialidade; }

	public String getCdSubEspecialidade() { return cdSubEspecialidade;	}

	public void setCdSubEspecialidade(String cdSubEspecialidade) { this.cdSubEspecialidade = cdSubEspecialidade; }

	public List<Locais> getLocais() { return locais; }

	public void setLocais(List<Locais> locais) { this.locais = locais; }
}
