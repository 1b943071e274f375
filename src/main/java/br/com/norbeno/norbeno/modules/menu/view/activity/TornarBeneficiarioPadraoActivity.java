/*
 * Asks whether the beneficiary picked on the previous screen should become the default. In
 * onResume it reads the intent extras, then loads that beneficiary by code on an io thread and
 * shows the contract name, title-cased beneficiary name and type on the main thread. "Não" stores
 * the pick as the current selection only, "Sim" stores it as both the selection and the default.
 * Both buttons mark the contract as chosen and open MenuActivity. The "user_preferences" file
 * written here is the one SplashScreenActivity clears when no beneficiaries are stored.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TornarBeneficiarioPadraoActivity extends AppCompatActivity {

    private TextView textViewNomePlanoBeneficiarioPadrao;
    private TextView textViewNomeBeneficiarioPadrao;
    private TextView textViewTipoBeneficiarioPadrao;
    private Button buttonNaoTornarBeneficiarioPadrao;
    private Button buttonSimTornarBeneficiarioPadrao;
    private String numeroContrato;
    private String nomeContrato;
    private BeneficiarioDatabase beneficiarioDatabase;
    private String codigoBeneficiarioSelecionado;
    private Usuario usuario;
    private Beneficiario beneficiario;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tornar_beneficiario_padrao);

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);

        // Same file name and mode as in SplashScreenActivity, so both screens work on the same key
        // set.
        preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        bindViews();

        // "Não" path: saves only the selection keys, leaving any earlier default keys as they
        // were.
        buttonNaoTornarBeneficiarioPadrao.setOnClickListener(view -> {

            adicionarPreferenceBeneficiarioSelecionado(preferences);

            // The chosen flag is also recorded through GerenciadorPreferencias, besides the
            // contrato_ja_selecionado key the helper writes.
            GerenciadorPreferencias.setContratoJaSelecionado(true, TornarBeneficiarioPadraoActivity.this);

            irParaTelaInicial();
        });

        buttonSimTornarBeneficiarioPadrao.setOnClickListener(view -> {

            adicionarPreferenceBeneficiarioPadrao(preferences);

            GerenciadorPreferencias.setContratoJaSelecionado(true, this);

            irParaTelaInicial();
        });
    }

    /**
     * Writes the same contract number and beneficiary code under both the Padrao and the
     * Selecionado keys, so selection and default agree after this call.
     */
    private void adicionarPreferenceBeneficiarioPadrao(SharedPreferences preferences) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("contrato_ja_selecionado", true);
        editor.putString("codigoBeneficiarioPadrao", codigoBeneficiarioSelecionado);
        editor.putString("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
        editor.putString("numeroContratoSelecionado", numeroContrato);
        editor.putString("numeroContratoPadrao", numeroContrato);
        // apply() is asynchronous; the new values are visible in memory immediately, before
        // MenuActivity starts.
        editor.apply();
    }

    /**
     * Updates the selection keys and the chosen flag only; codigoBeneficiarioPadrao and
     * numeroContratoPadrao keep their previous values.
     */
    private void adicionarPreferenceBeneficiarioSelecionado(SharedPreferences preferences) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("contrato_ja_selecionado", true);
        editor.putString("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
        editor.putString("numeroContratoSelecionado", numeroContrato);
        editor.apply();
    }

    private void irParaTelaInicial() {

        Intent telaInicial = new Intent(this, MenuActivity.class);
        telaInicial.putExtra("numeroContrato", numeroContrato);
        telaInicial.putExtra("usuario", usuario);
        // The selected code is sent under the key codigoBeneficiarioPadraoSelecionado whichever
        // button was pressed.
        telaInicial.putExtra("codigoBeneficiarioPadraoSelecionado", codigoBeneficiarioSelecionado);
        // The marker's value is the same string as its key.
        telaInicial.putExtra("veio_do_login", "veio_do_login");
        startActivity(telaInicial);
        finish();
    }

    private void bindViews() {

        textViewNomePlanoBeneficiarioPadrao = findViewById(R.id.textViewNomePlanoBeneficiarioPadrao);
        textViewNomeBeneficiarioPadrao = findViewById(R.id.textViewNomeBeneficiarioPadrao);
        textViewTipoBeneficiarioPadrao = findViewById(R.id.textViewTipoBeneficiarioPadrao);
        buttonNaoTornarBeneficiarioPadrao = findViewById(R.id.buttonNaoTornarBeneficiarioPadrao);
        buttonSimTornarBeneficiarioPadrao = findViewById(R.id.buttonSimTornarBeneficiarioPadrao);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Must run before the lookup, since the query uses codigoBeneficiarioSelecionado and the
        // header uses nomeContrato.
        obterExtrasDaIntent();
        obterBeneficiarioSelecionado();
    }

    private void obterExtrasDaIntent() {
        Intent intent = getIntent();

        if (intent.hasExtra("usuario")) {
            usuario = (Usuario) intent.getSerializableExtra("usuario");
        }

        if (intent.hasExtra("numeroContrato")) {
            numeroContrato = intent.getStringExtra("numeroContrato");
        }

        if (intent.hasExtra("nomeContrato")) {
            nomeContrato = intent.getStringExtra("nomeContrato");
        }

        if (intent.hasExtra("codigoBeneficiarioSelecionado")) {
            codigoBeneficiarioSelecionado = intent.getStringExtra("codigoBeneficiarioSelecionado");
        }
    }

    /**
     * Not kept as a Disposable, so a lookup still running when the screen pauses completes and
     * updates the views anyway.
     */
    private void obterBeneficiarioSelecionado() {

        Completable.fromRunnable(() -> {

            // Assigned on the io thread and read on the main thread in the completion step below.
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> {

            textViewNomePlanoBeneficiarioPadrao.setText(nomeContrato);
            textViewNomeBeneficiarioPadrao.setText(Mask.toTitleCase(beneficiario.getNmUsuarioC()));
            setarTipoBeneficiarioSelecionado();
        })
        .subscribe();
    }

    private void setarTipoBeneficiarioSelecionado() {
        // TITULAR gets a fixed label; any other type string is shown through Mask.toTitleCase.
        if (beneficiario.getTipoUsuarioC().equals("TITULAR")) {
            textViewTipoBeneficiarioPadrao.setText("Titular do Plano");
        } else {
            textViewTipoBeneficiarioPadrao.setText(Mask.toTitleCase(beneficiario.getTipoUsuarioC()));
        }
    }

    /**
     * Opens the beneficiary list again with the same user and contract extras; super is not
     * called, so this screen is not finished here.
     */
    @Override
    public void onBackPressed() {
        Intent telaEscolhaBeneficiario = new Intent(this, EscolhaBeneficiarioInicialActivity.class);
        telaEscolhaBeneficiario.putExtra("usuario", usuario);
        telaEscolhaBeneficiario.putExtra("numeroContrato", numeroContrato);
        telaEscolhaBeneficiario.putExtra("nomeContrato", nomeContrato);
        startActivity(telaEscolhaBeneficiario);
    }
}
