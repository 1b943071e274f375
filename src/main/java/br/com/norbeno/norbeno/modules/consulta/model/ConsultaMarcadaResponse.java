/*
 * Wraps the consultaMarcada JSON object along with two untyped lists, and reads the protocol
 * number through it.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultaMarcadaResponse {

    ArrayList<Object> nuTelefones = new ArrayList<>();

    ArrayList<Object> dsRecomentacoes = new ArrayList<>();

    @SerializedName("consultaMarcada")
    ConsultaMarcada ConsultaMarcadaObject;

    public ConsultaMarcada getConsultaMarcada() {
        return ConsultaMarcadaObject;
    }
    public void setConsultaMarcada(ConsultaMarcada consultaMarcadaObject) {
        this.ConsultaMarcadaObject = consultaMarcadaObject;
    }

    /**
     * Dereferences the wrapped object, so consultaMarcada must be set first; its nuProtocolo may
     * itself be null.
     */
    public String getProtocolo(){
        return getConsultaMarcada().getNuProtocolo();
    }
}
