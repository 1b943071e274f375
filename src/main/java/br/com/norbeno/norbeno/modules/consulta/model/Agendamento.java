/*
 * Wraps a list of Consulta objects; the list is null until set and is kept by reference.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.util.List;

public class Agendamento{

    private List<Consulta> agendamentos;

    public List<Consulta> getAgendamentos() {
        return agendamentos;
    }

    public void setAgendamentos(List<Consulta> agendamentos) {
        this.agendamentos = agendamentos;
    }
}
