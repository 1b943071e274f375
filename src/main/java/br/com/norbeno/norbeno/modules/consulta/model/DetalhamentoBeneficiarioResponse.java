/*
 * A read-only reply that Gson fills through the SerializedName keys; the getters return the values
 * as they arrived. The three flags stay raw strings, so each caller compares them against "SIM" or
 * "NAO" itself.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The beneficiario/detalhamento reply: phones, contracts and the "SIM"/"NAO" flags the booking
 * checks read (arrears, hospital-only plan, family doctor).
 */
public class DetalhamentoBeneficiarioResponse {

    /**
     * When the reply omits telefones or contratos, the list is null rather than empty, so callers
     * check before iterating.
     */
    @SerializedName("telefones")
    private List<String> telefones;
    @SerializedName("contratos")
    private List<Contrato> contratos;
    @SerializedName("inadimplente")
    private String inadimplente;
    @SerializedName("flPlanoSomenteHospitalar")
    private String flPlanoSomenteHospitalar;
    @SerializedName("flMedicoFamilia")
    private String flMedicoFamilia;

    public List<String> getTelefones() {
        return telefones;
    }

    public List<Contrato> getContratos() {
        return contratos;
    }

    public String getInadimplente() {
        return inadimplente;
    }

    public String getFlPlanoSomenteHospitalar() {
        return flPlanoSomenteHospitalar;
    }

    public String getFlMedicoFamilia() {
        return flMedicoFamilia;
    }
}
