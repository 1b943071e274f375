/*
 * Lists the locally stored contracts and, when one is tapped, records it in shared preferences. It
 * then opens EscolhaBeneficiarioOffActivity with the contract number and plan name as extras. An
 * AsyncTask loads the contracts: doInBackground reads the database and onPostExecute passes the
 * list to the adapter already attached in onCreate. As on the other offline screens, resuming with
 * internet available switches to MenuActivity.
 */
package br.com.norbeno.norbeno.modules.carteira.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.EscolhaContratoAdapterOff;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import java.util.List;

public class EscolhaContratoOffActivity extends AppCompatActivity {

    private RecyclerView recyclerViewContratosOff;
    private EscolhaContratoAdapterOff escolhaContratoAdapterOff;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Contrato contratoSelecionado;
    private SharedPreferences preferences;

    private String numeroContrato;
    private String nomeContrato;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolha_contrato_inicio_off);

        preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        getSupportActionBar().hide();

        recyclerViewContratosOff = findViewById(R.id.recyclerViewContratosOff);
        recyclerViewContratosOff.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewContratosOff.setHasFixedSize(true);

        escolhaContratoAdapterOff = new EscolhaContratoAdapterOff(this, (contrato, posicao) -> {
            contratoSelecionado = contrato;
            SharedPreferences.Editor editor = preferences.edit();

            // Only keys that already exist are updated. A stored selected contract is replaced; if
            // only a default is stored, both keys are set to the tapped contract. If neither
            // exists, nothing is written and the choice travels only in the intent extras.
            if(preferences.contains("numeroContratoSelecionado")){
                editor.putString("numeroContratoSelecionado", contratoSelecionado.getNumeroContrato());
            } else if(preferences.contains("numeroContratoPadrao")){
                editor.putString("numeroContratoSelecionado", contratoSelecionado.getNumeroContrato());
                editor.putString("numeroContratoPadrao", contratoSelecionado.getNumeroContrato());
            }
            editor.apply();

            // These values are passed as extras; the next screen queries its beneficiaries by
            // numeroContrato.
            numeroContrato = contrato.getNumeroContrato();
            nomeContrato = contrato.getNomePlano();
            Intent intent = new Intent(getApplicationContext(), EscolhaBeneficiarioOffActivity.class);
            intent.putExtra("numeroContrato", numeroContrato);
            intent.putExtra("nomeContrato", nomeContrato);
            startActivity(intent);
            finish();
        }
        );

        recyclerViewContratosOff.setAdapter(escolhaContratoAdapterOff);

        // The database is set before execute, so the background task finds it ready; the list
        // appears once onPostExecute runs.
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);

        new GetContratosAsync().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Regaining a connection moves the user to MenuActivity and closes this picker.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When online, back also opens MenuActivity in addition to the base handling.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The inner class reads beneficiarioDatabase from the enclosing activity. doInBackground runs
     * off the main thread, and onPostExecute runs on it, where touching the adapter is allowed.
     */
    private class GetContratosAsync extends AsyncTask<Void, Void, List<Contrato>> {

        @Override
        protected List<Contrato> doInBackground(Void... voids) {
            return beneficiarioDatabase.contratoDao().getContratos();
        }

        @Override
        protected void onPostExecute(List<Contrato> contratos) {
            super.onPostExecute(contratos);
            escolhaContratoAdapterOff.setContratos(contratos);
        }
    }
}
