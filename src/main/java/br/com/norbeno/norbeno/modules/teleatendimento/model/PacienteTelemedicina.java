package br.com.norbeno.norbeno.modules.teleatendimento.model;

import java.io.Serializable;

/**
 * The patient registered on the telemedicine platform (body and answer of POST client/api/patients):
 * the beneficiary's name and card number; the platform answers with the patient's id. Passed between
 * the telemedicine screens as an extra.
 */
public class PacienteTelemedicina implements Serializable {

    private String id;
    private String name;
    private String healthInsuranceNumber;

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHealthInsuranceNumber(String healthInsuranceNumber) {
        this.healthInsuranceNumber = healthInsuranceNumber;
    }
}
