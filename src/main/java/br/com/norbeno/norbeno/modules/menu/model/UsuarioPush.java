/*
 * Pairs a beneficiary code with a token in a Gson-mapped body.
 */
package br.com.norbeno.norbeno.modules.menu.model;

import com.google.gson.annotations.SerializedName;

public class UsuarioPush {

    /**
     * Gson reads and writes this field under the key numeroBeneficiario, not codigoBeneficiario.
     */
    @SerializedName("numeroBeneficiario")
    private String codigoBeneficiario;
    private String token;

    public UsuarioPush() {
    }

    public String getCodigoBeneficiario() {
        return codigoBeneficiario;
    }

    public void setCodigoBeneficiario(String codigoBeneficiario) {
        this.codigoBeneficiario = codigoBeneficiario;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
