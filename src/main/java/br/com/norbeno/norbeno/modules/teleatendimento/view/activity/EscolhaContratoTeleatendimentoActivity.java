/*
 * Lists the signed-in member's health contracts and opens beneficiary selection for the one
 * tapped. On each resume it reads the beneficiario extra, then loads on an io thread the member's
 * beneficiary records and the SAUDE+ODONTO and SAUDE contracts. It keeps a contract for each
 * matching record whose plan is not odonto, and the main thread then fills the RecyclerView and
 * hides the loading views. A tap loads that contract's beneficiaries on io and, once done, passes
 * the list, contract and beneficiario on. The load is disposed in onPause, and back opens
 * MenuActivity.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.adapter.ContratosTeleAtendimentoAdapter;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.EscolhaBeneficiarioTeleatendimentoViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//EscolhaContratoTeleatendimentoActivity : Selecionar contrato
public class EscolhaContratoTeleatendimentoActivity extends AppCompatActivity {

    private EscolhaBeneficiarioTeleatendimentoViewModel viewModel;
    /**
     * SAUDE+ODONTO contracts, with the SAUDE ones appended by addAll on the list the DAO returned.
     */
    private List<Contrato> contratos;
    private RecyclerView recyclerViewEscolhaContratoTeleatendimento;
    private Button buttonFecharTelaEcolhaContratoTeleatendimento;
    private Contrato contratoSelecionado;
    private String numeroContratoSelecionado;
    private List<Beneficiario> beneficiarios;
    /**
     * May hold one contract more than once, because it is added once per matching non-odonto
     * record. Contract "123" shared by two such records of the member appears twice.
     */
    private ArrayList<Contrato> contratoListSaude;
    private ProgressBar progressBarEscolhaContratoTelemedicina;
    private TextView textViewEscolhaContratoTelemedicinaCarregando;
    /**
     * Records whose person code is the logged-in user's, used to filter the contracts.
     */
    private List<Beneficiario> beneficiariosPorPessoa;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Beneficiario beneficiario;
    /**
     * Tracks only the contract load so onPause can dispose it; a later resume starts a new one.
     */
    private Disposable disposableContratos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolha_contrato_teleatendimento);
        bindViews();
        // Closing goes through onBackPressed, which opens the menu.
        buttonFecharTelaEcolhaContratoTeleatendimento.setOnClickListener(view -> onBackPressed());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);
    }

    private void bindViews() {
        this.recyclerViewEscolhaContratoTeleatendimento = findViewById(R.id.recyclerViewEscolhaContratoTeleatendimento);
        this.buttonFecharTelaEcolhaContratoTeleatendimento = findViewById(R.id.buttonFecharTelaEcolhaContratoTeleatendimento);
        this.progressBarEscolhaContratoTelemedicina = findViewById(R.id.progressBarEscolhaContratoTelemedicina);
        this.textViewEscolhaContratoTelemedicinaCarregando = findViewById(R.id.textViewEscolhaContratoTelemedicinaCarregando);
    }

    @Override
    public void onBackPressed() {
        voltarParaTeleInicial();
    }

    private void voltarParaTeleInicial() {
        Intent intent = new Intent(this, MenuActivity.class);
        // The menu replaces this screen, since startNewActivity finishes it.
        startNewActivity(intent);
    }

    private void startNewActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the contracts.
        carregarExtras();
        carregarContratos();
    }

    @Override
    protected void onPause() {
        if (disposableContratos != null) {
            // Disposing stops the pending doOnComplete from touching views after the pause.
            disposableContratos.dispose();
        }
        super.onPause();
    }

    /**
     * The beneficiario extra is handed on to the beneficiary choice.
     */
    private void carregarExtras() {
        this.beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
    }

    private void carregarContratos() {
        // Database reads run on Schedulers.io, and observeOn moves the view updates to the main
        // thread.
        disposableContratos = Completable.fromRunnable(() -> {
            // The signed-in member's cards: the beneficiario extra is the patient on the way back.
            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(UserPreferences.Companion.provider().getLoggerUserCdPessoa());
            // Must follow the query above, because the filtering loop reads
            // beneficiariosPorPessoa.
            obterContratosSaudeUsuarioSelecionado();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // doOnComplete runs before subscribe's empty completion callback, so the view
                    // setup lives here.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerViewEscolhaContratoTeleatendimento.setLayoutManager(layoutManager);
                    recyclerViewEscolhaContratoTeleatendimento.setAdapter(
                            new ContratosTeleAtendimentoAdapter(this, contratoListSaude, (contrato, i) -> {
                                escolherContrato(contrato);
                            })
                    );
                    textViewEscolhaContratoTelemedicinaCarregando.setVisibility(View.GONE);
                    progressBarEscolhaContratoTelemedicina.setVisibility(View.GONE);
                }).subscribe(() -> { }, erro -> {
                    // On failure the loading views are hidden and no adapter is set, leaving the
                    // list empty.
                    textViewEscolhaContratoTelemedicinaCarregando.setVisibility(View.GONE);
                    progressBarEscolhaContratoTelemedicina.setVisibility(View.GONE);
                });
    }

    private void obterContratosSaudeUsuarioSelecionado() {
        this.contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
        List<Contrato> saude = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
        // Either DAO list may be null. A null SAUDE list keeps the first list as it is, and a null
        // first list takes the SAUDE list.
        if (saude != null) {
            if (this.contratos != null) {
                this.contratos.addAll(saude);
            } else {
                this.contratos = saude;
            }
        }
        contratoListSaude = new ArrayList<>();
        // Compares each contract number with each record's contract code, skipping a record whose
        // plan type is odonto in any letter case.
        for (Contrato contrato : contratos) {
            for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                    // getTipoPlanoC must be non-null for every matching record.
                    if (!beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                        contratoListSaude.add(contrato);
                    }
                }
            }
        }
    }

    private void escolherContrato(Contrato contrato) {
        // Set before the io task because the query reads numeroContratoSelecionado.
        this.contratoSelecionado = contrato;
        this.numeroContratoSelecionado = contrato.getNumeroContrato();

        Completable.fromRunnable(() -> {
            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Opening the next screen waits for completion so that beneficiarios is
                    // filled.
                    irParaTelaEscolhaBeneficiarioTeleatendimento();
                })
                .subscribe();
    }

    private void irParaTelaEscolhaBeneficiarioTeleatendimento() {
        Intent intent = new Intent(getApplicationContext(), EscolhaBeneficiarioTeleatendimentoActivity.class);
        // The DAO's List is copied into an ArrayList so it can go into the Bundle as Serializable.
        ArrayList<Beneficiario> beneficiariosArray = new ArrayList<>();
        beneficiariosArray.addAll(beneficiarios);
        Bundle extras = new Bundle();
        // These keys match what the beneficiary screen reads in obterExtrasDaIntent.
        extras.putSerializable("beneficiarios", beneficiariosArray);
        extras.putParcelable("contratoSelecionado", contratoSelecionado);
        extras.putSerializable("beneficiario", beneficiario);
        intent.putExtras(extras);
        startNewActivity(intent);
    }
}
