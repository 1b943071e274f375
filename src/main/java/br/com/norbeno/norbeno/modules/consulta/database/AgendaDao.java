/*
 * Declares the data access for stored Agenda records: reading all of them or filtering by clinic
 * code, id or date string, plus single and bulk insert, update, and delete-all.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import br.com.norbeno.norbeno.modules.consulta.model.Agenda;

import java.util.List;

public interface AgendaDao {

    List<Agenda> getAgendas();

    List<Agenda> getAgendaPorClinica(String codigoLocal);

    Agenda getAgendaById(String id);

    List<Agenda> getAgendaPorData(String data);

    void insert(Agenda agenda);

    void insertAll(List<Agenda> agendas);

    void update(Agenda agenda);

    void updateAll(List<Agenda> agendas);

    void deleteAll();

}
