/*
 * A Serializable holder for appointmentId and urlSala. Both fields are public, so code can read or
 * change them directly as well as through the accessors.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class AppointmentMaida implements Serializable {

    public String appointmentId;
    public String urlSala;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getUrlSala() {
        return urlSala;
    }

    public void setUrlSala(String urlSala) {
        this.urlSala = urlSala;
    }
}
