/*
 * Carries the preparation text for an exam as a main description plus complementary information,
 * both plain strings that Gson maps from keys matching the field names.
 */
package br.com.norbeno.norbeno.modules.exames.model;

public class PreparoExame {
    private String dsDescricao;
    private String dsInfoComplementar;

    public String getDsDescricao() {
        return dsDescricao;
    }

    public String getDsInfoComplementar() {
        return dsInfoComplementar;
    }

    public void setDsDescricao(String dsDescricao) {
        this.dsDescricao = dsDescricao;
    }

    public void setDsInfoComplementar(String dsInfoComplementar) {
        this.dsInfoComplementar = dsInfoComplementar;
    }
}
