/*
 * Lists the beneficiaries of one contract from the local database and stores the tapped one in
 * shared preferences before opening CarteirasOffActivity. The contract number arrives as an intent
 * extra from EscolhaContratoOffActivity, so obterExtrasDaIntent must run before the io-thread
 * query that uses it. When internet is available on resume, the screen hands over to MenuActivity
 * instead.
 */
package br.com.norbeno.norbeno.modules.carteira.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.EscolhaBeneficiarioAdapterOff;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EscolhaBeneficiarioOffActivity extends AppCompatActivity {

    private BeneficiarioDatabase beneficiarioDatabase;
    private Usuario usuario;
    private String numeroContrato;
    private String nomeContrato;

    private RecyclerView recyclerViewBeneficiariosOff;
    private EscolhaBeneficiarioAdapterOff escolhaBeneficiarioAdapterOff;
    private SharedPreferences preferences;

    protected List<Beneficiario> beneficiarios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same preferences file that EscolhaContratoOffActivity writes. Which key gets
        // written below depends on what the file already holds.
        preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_escolha_beneficiario_off);

        getSupportActionBar().hide();

        recyclerViewBeneficiariosOff = findViewById(R.id.recyclerViewBeneficiariosOff);
        recyclerViewBeneficiariosOff.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewBeneficiariosOff.setHasFixedSize(true);
        // Must come before the query below, which reads numeroContrato; if the extra is absent,
        // the query runs with null.
        obterExtrasDaIntent();

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);

       // The click handler is created before the list loads, so it works with whatever beneficiary
       // the adapter reports at tap time.
       escolhaBeneficiarioAdapterOff = new EscolhaBeneficiarioAdapterOff((beneficiario, posicao) -> {
           SharedPreferences.Editor editor = preferences.edit();
           // If a default beneficiary key already exists, it is overwritten with the tapped one;
           // otherwise only the selected-beneficiary key is written.
           if(preferences.contains("codigoBeneficiarioPadrao")){
               editor.putString("codigoBeneficiarioPadrao", beneficiario.getCdUsuarioC());
           }else{
               editor.putString("codigoBeneficiarioSelecionado", beneficiario.getCdUsuarioC());
           }
           // apply writes to disk in the background, but the in-memory preferences already hold
           // the new value when the next screen reads them.
           editor.apply();
           Intent intent = new Intent(getApplicationContext(), CarteirasOffActivity.class);
           startActivity(intent);
           finish();
        });

        // The query runs on the io scheduler and its result reaches the adapter on the main
        // thread. The adapter is attached below, before the query ends, and receives the list only
        // on completion.
        Completable.fromRunnable(() -> {
            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContrato);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(EscolhaBeneficiarioOffActivity.this))
                .doOnComplete(() ->{
                    escolhaBeneficiarioAdapterOff.setBeneficiarios(beneficiarios);
                })
                .subscribe();

        recyclerViewBeneficiariosOff.setAdapter(escolhaBeneficiarioAdapterOff);
    }

    private void obterExtrasDaIntent() {
        Intent intent = getIntent();

        if(intent.hasExtra("usuario")){
            usuario = (Usuario) intent.getSerializableExtra("usuario");
        }

        if(intent.hasExtra("numeroContrato")){
            numeroContrato = intent.getStringExtra("numeroContrato");
        }

        if(intent.hasExtra("nomeContrato")){
            nomeContrato = intent.getStringExtra("nomeContrato");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Regaining a connection while this screen is resumed sends the user to MenuActivity.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The base call already handles back; when online, MenuActivity is also opened so the user
        // returns to the online flow.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
