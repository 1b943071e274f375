/*
 * Keeps Consulta records in the local ConsultaDatabase and reads them back as a list padded with
 * placeholder text. inserirConsultasDB replaces the table contents with the list given to the
 * constructor, using an AsyncTask. getConsultasDB blocks its caller until GetConsultasAsync has
 * filled consultasComPlaceholderRetono, then returns that field. The two tasks share the database
 * handle and those two lists.
 */
package br.com.norbeno.norbeno.modules.menu.repository;

import android.app.Application;
import android.os.AsyncTask;

import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.ConsultaAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ConsultaRepository {

    private ConsultaDatabase consultaDatabase;
    private List<Consulta> consultas;
    /**
     * Written only by GetConsultasAsync; stays null until the first read completes, and holds
     * Consulta objects mixed with placeholder Strings.
     */
    private List<Object> consultasComPlaceholderRetono;
    private ConsultaAPI consultaAPI;

    public ConsultaRepository(Application application, List<Consulta> consultas){

        this.consultaDatabase = ConsultaDatabase.getDatabase(application);

        // The caller's list is stored by reference, and SaveConsultasAsync writes whatever it
        // holds when the task runs.
        this.consultas = consultas;
    }

    public List<Object> getConsultasComPlaceholderRetono() {
        return consultasComPlaceholderRetono;
    }

    public void inserirConsultasDB() {
        new SaveConsultasAsync().execute();
    }

    /**
     * Waits for the read started here (queued after any save still running) and returns the list
     * it stored.
     */
    public List<Object> getConsultasDB() {

        try {
            // get() blocks the calling thread until doInBackground returns; on interruption or
            // failure the trace is printed and the last stored list, possibly null, is returned.
            new GetConsultasAsync().execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return getConsultasComPlaceholderRetono();
    }

    private class SaveConsultasAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            // Deleting first makes the table hold exactly the constructor's list rather than a
            // merge with older rows.
            consultaDatabase.ConsultaDao().deleteAll();
            consultaDatabase.ConsultaDao().insertAll(consultas);

            return null;
        }
    }

    private class GetConsultasAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void[] objects) {

            List<Consulta> consultasBuscadas = consultaDatabase.ConsultaDao().getConsultas();

            List<Object> todasConsultas = new ArrayList<>(consultasBuscadas);

            // Pads the result to at least two entries: 0 rows gives 3 placeholders, 1 row gives
            // that Consulta plus 1 placeholder, and 2 or more rows are returned unchanged.
            if (todasConsultas.size() == 0) {

                todasConsultas.add("Suas próximas consultas aqui!");
                todasConsultas.add("Suas próximas consultas aqui!");
                todasConsultas.add("Suas próximas consultas aqui!");
            } else if (todasConsultas.size() == 1){

                todasConsultas.add("Suas próximas consultas aqui!");
            }

            consultasComPlaceholderRetono = todasConsultas;

            return null;
        }
    }
}
