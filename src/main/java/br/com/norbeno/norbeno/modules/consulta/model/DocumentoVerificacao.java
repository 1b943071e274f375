package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * One check of the document validation (POST Validate): whether it passed.
 */
public class DocumentoVerificacao {

    private Boolean validated;

    public Boolean getValidated() {
        return validated;
    }
}
