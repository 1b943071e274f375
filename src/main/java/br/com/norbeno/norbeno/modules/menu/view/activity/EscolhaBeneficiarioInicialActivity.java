/*
 * Lists the beneficiaries of one contract from the local BeneficiarioDatabase and sends the one
 * the user taps on to TornarBeneficiarioPadraoActivity. User, contract number and contract name
 * come from the intent in onCreate. Each onResume starts a load that queries on an io thread and
 * then, on the main thread, fills the header, hides the loading views and attaches the adapter.
 * onPause disposes that load. The on-screen back button and the system back both lead to
 * EscolhaContratoInicialActivity.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaBeneficiarioAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EscolhaBeneficiarioInicialActivity extends BaseActivity {

    private TextView textViewContratoTelaEscolhaBeneficiarioInicial;
    private RecyclerView recyclerViewEscolhaBeneficiarioInicio;
    private ProgressBar progressBarEscolhaInicialBeneficiario;
    private TextView textViewEscolhaBenefiarioInicialCarregando;
    private ImageButton buttonVoltarEscolhaBeneficiarioInicial;
    private Usuario usuario;
    private String numeroContrato;
    private String nomeContrato;
    private BeneficiarioDatabase beneficiarioDatabase;
    /**
     * Assigned on the io thread in carregarListaBeneficiarios and read on the main thread in its
     * completion step.
     */
    protected List<Beneficiario> beneficiarios;
    private EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter;
    /**
     * Replaced on every onResume; kept so onPause can cancel a load that has not finished.
     */
    private Disposable disposableCarregamento;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolha_beneficiario_inicio);
        bindFields();

        obterExtrasDaIntent();

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
    }

    private void bindFields() {

        recyclerViewEscolhaBeneficiarioInicio = findViewById(R.id.recyclerViewEscolhaBeneficiarioInicio);
        progressBarEscolhaInicialBeneficiario = findViewById(R.id.progressBarEscolhaInicialBeneficiario);
        textViewEscolhaBenefiarioInicialCarregando = findViewById(R.id.textViewEscolhaBenefiarioInicialCarregando);
        textViewContratoTelaEscolhaBeneficiarioInicial = findViewById(R.id.textViewContratoTelaEscolhaBeneficiarioInicial);

        buttonVoltarEscolhaBeneficiarioInicial = findViewById(R.id.buttonVoltarEscolhaBeneficiarioInicial);
        // The on-screen back button takes the same route as the system back press.
        buttonVoltarEscolhaBeneficiarioInicial.setOnClickListener(view -> voltar());
    }

    /**
     * Runs the query and builds the adapter off the main thread, then switches to the main thread
     * for all view updates. Errors are caught by the empty error handler passed to subscribe, so a
     * failed load leaves the progress views showing.
     */
    private void carregarListaBeneficiarios() {
        BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();

        disposableCarregamento = Completable.fromRunnable(() -> {

            // If the numeroContrato extra was absent, the query receives null.
            beneficiarios = beneficiarioDao.getBeneficiariosByCodigoContrato(numeroContrato);

            // The click callback passes the tapped beneficiary's getCdUsuarioC value as the
            // selected code.
            escolhaBeneficiarioAdapter = new EscolhaBeneficiarioAdapter((beneficiario, position) -> irParaTeleTornarBeneficiarioPadrao(beneficiario.getCdUsuarioC()));

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(EscolhaBeneficiarioInicialActivity.this))
                .doOnComplete(() -> {

                    // Builds the header markup as bold name, line break and "N°: ", then the
                    // number in normal weight; for name "Plano A" and number "123" the markup is
                    // <b>Plano A<br>N°: </b>123.
                    textViewContratoTelaEscolhaBeneficiarioInicial.setText(Html.fromHtml("<b>"
                            .concat(nomeContrato.concat("<br>")
                                    .concat("N°: ")
                                    .concat("</b>")
                                    .concat(numeroContrato))));

                    progressBarEscolhaInicialBeneficiario.setVisibility(View.GONE);
                    textViewEscolhaBenefiarioInicialCarregando.setVisibility(View.GONE);

                    recyclerViewEscolhaBeneficiarioInicio.setLayoutManager(new LinearLayoutManager(EscolhaBeneficiarioInicialActivity.this));
                    recyclerViewEscolhaBeneficiarioInicio.setAdapter(escolhaBeneficiarioAdapter);

                    // The list is handed over after the adapter is attached to the RecyclerView.
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);

                }).subscribe(() -> { }, throwable -> { });
    }

    /**
     * Passes user, contract and chosen code onward; finish() removes this screen, and the next
     * screen's back handler opens a new one with the same extras.
     */
    private void irParaTeleTornarBeneficiarioPadrao(String codigoBeneficiarioSelecionado) {
        Intent telaTornarBeneficiarioPadrao = new Intent(this, TornarBeneficiarioPadraoActivity.class);
        telaTornarBeneficiarioPadrao.putExtra("numeroContrato", numeroContrato);
        telaTornarBeneficiarioPadrao.putExtra("nomeContrato", nomeContrato);
        telaTornarBeneficiarioPadrao.putExtra("usuario", usuario);
        telaTornarBeneficiarioPadrao.putExtra("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
        startActivity(telaTornarBeneficiarioPadrao);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects the database each time the screen returns.
        carregarListaBeneficiarios();
    }

    @Override
    protected void onPause() {
        // Disposing stops the pending completion step from touching views while paused; the next
        // onResume starts a fresh load.
        if (disposableCarregamento != null) {
            disposableCarregamento.dispose();
        }
        super.onPause();
    }

    /**
     * An extra that is absent leaves its field null.
     */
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
    }

    @Override
    public void onBackPressed() {
        // voltar() runs after the default handling and opens the contract choice screen.
        super.onBackPressed();
        voltar();
    }

    private void voltar() {
        // No extras are sent, so the contract choice screen starts without a user or contract.
        Intent telaInicio = new Intent(this, EscolhaContratoInicialActivity.class);
        startActivity(telaInicio);
        finish();
    }
}
