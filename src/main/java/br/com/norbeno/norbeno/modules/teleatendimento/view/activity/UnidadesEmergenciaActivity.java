/*
 * Shows a list of emergency units and opens a bottom sheet with a unit's formatted address when a
 * row is tapped. onCreate runs its steps in a fixed order. Extras are read first, then views are
 * bound, then the ViewModel observer is set up, and finally the list and click handlers are
 * configured; configRecyclerView and configClicks rely on bindViews having filled the view fields.
 * The list is filled from getUnidades, which builds it in code, and a ViewModel response with
 * ERROR status opens a retry dialog. Back navigation starts InstrucoesTeleatendimentoActivity with
 * the same extras that came in.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.teleatendimento.view.adapter.UnidadesEmergenciaAdapter;
import br.com.norbeno.norbeno.modules.teleatendimento.view.fragment.CustomBottomSheetDialog;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.UnidadesEmergenciaViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class UnidadesEmergenciaActivity extends BaseActivity {

    private UnidadesEmergenciaViewModel viewModel;

    private Button buttonFecharTelaFilaTeleatendimento;
    private NestedScrollView nestedScrollView;

    private RecyclerView recyclerViewUnidadesEmergencia;
    private UnidadesEmergenciaAdapter unidadesAdapter;

    private Consulta consulta;
    private Beneficiario beneficiario;
    private ArrayList<Beneficiario> beneficiaiosArrayList;
    private Contrato contratoSelecionado;

    /**
     * Holds the last bottom sheet opened; each row tap replaces it with a new instance.
     */
    private BottomSheetDialogFragment bottomSheetDialog;
    /**
     * Created on the first error and reused afterwards, so repeated errors do not build new
     * dialogs.
     */
    private DialogErroRede dialogErroRede;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unidades_emergencia);

        getExtras();
        bindViews();
        configViewModel();
        configRecyclerView();
        configClicks();
    }

    /**
     * The extras are read under the same keys that onBackPressed writes back, so the previous
     * screen gets them unchanged. Each may be null if the launching intent lacks it.
     */
    private void getExtras() {
        beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
        beneficiaiosArrayList = (ArrayList<Beneficiario>) getIntent().getSerializableExtra("beneficiarios");
        contratoSelecionado = getIntent().getParcelableExtra("contratoSelecionado");
    }

    private void configViewModel() {
        viewModel = ViewModelProviders.of(this).get(UnidadesEmergenciaViewModel.class);
        final UnidadesEmergenciaActivity activity = this;

        // Routes each emitted response to processObterUnidadesEmergenciaResponse, with this
        // activity as the lifecycle owner.
        viewModel.obterUnidadesEmergenciaObservable().observe(this, response -> activity.processObterUnidadesEmergenciaResponse(response));
    }

    private void processObterUnidadesEmergenciaResponse(Response response) {
        // Any status other than SUCCESS or ERROR falls to default and is ignored.
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    final List<Clinica> unidades = (List<Clinica>) response.data;
                }
                break;
            case ERROR:
                renderDialogErroSolicitacaoAtendimento();
                break;
            default:
                break;
        }
    }

    private void renderDialogErroSolicitacaoAtendimento() {
        // The first error only constructs the dialog; a later error shows it again if it is not
        // already visible.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, () -> {
                // The retry checks connectivity first: when online it refetches at once, and when
                // offline it opens DialogOffline, whose action performs the refetch.
                if (CheckInternet.isInternetAvailable(this))
                    viewModel.obterUnidadesEmergenciaFromNetwork(consulta);
                else
                    new DialogOffline(this, () -> viewModel.obterUnidadesEmergenciaFromNetwork(consulta));
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void configClicks() {
        buttonFecharTelaFilaTeleatendimento.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void bindViews() {
        recyclerViewUnidadesEmergencia = findViewById(R.id.recyclerViewUnidadesEmergencia);
        buttonFecharTelaFilaTeleatendimento = findViewById(R.id.buttonFecharTelaFilaTeleatendimento);
        nestedScrollView = findViewById(R.id.nestedScrollViewUnidadesEmergencia);
    }

    private void configRecyclerView() {
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // rather than scrolling on its own.
        recyclerViewUnidadesEmergencia.setNestedScrollingEnabled(false);
        unidadesAdapter = new UnidadesEmergenciaAdapter((clinica, position) -> {
            // Builds a two-line address from the tapped unit: logradouro A, numero 610, bairro B,
            // cidade C and uf D give "A, 610 - B," on the first line and "C - D" on the second.
            String endereco = String.format("%s, %s - %s,\n%s - %s",
                    clinica.getLogradouro(),
                    clinica.getNumero(),
                    clinica.getBairro(),
                    clinica.getCidade(),
                    clinica.getUf()
            );
            startBottomSheetDialog(endereco, clinica);

        }, UnidadesEmergenciaActivity.this);

        // The adapter gets its items before it is attached, and they come from the fixed list in
        // getUnidades, not from the ViewModel.
        unidadesAdapter.setUnidades(getUnidades());
        recyclerViewUnidadesEmergencia.setAdapter(unidadesAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the order is not
        // reversed.
        recyclerViewUnidadesEmergencia.setLayoutManager(new LinearLayoutManager(UnidadesEmergenciaActivity.this, 1, false));
    }

    /**
     * Builds four Clinica entries in code, each name and address part passed through
     * Mask.toTitleCase; the last three carry the same values.
     */
    private List<Clinica> getUnidades() {

        List<Clinica> unidades = new ArrayList<>();
        Clinica hapCentro = new Clinica();
        hapCentro.setCodigo(57319502L);
        hapCentro.setNome(Mask.toTitleCase("UNIDADE ALFA"));
        hapCentro.setNumero(610);
        hapCentro.setLogradouro(Mask.toTitleCase("AV DAS ACACIAS"));
        hapCentro.setBairro(Mask.toTitleCase("JARDIM CENTRAL"));
        hapCentro.setCidade(Mask.toTitleCase("FORTALEZA"));
        hapCentro.setUf(Mask.toTitleCase("CE"));

        Clinica hapMessejana = new Clinica();
        hapMessejana.setCodigo(105253240L);
        hapMessejana.setNome(Mask.toTitleCase("UNIDADE BETA"));
        hapMessejana.setNumero(234);
        hapMessejana.setLogradouro(Mask.toTitleCase("R DOS IPES"));
        hapMessejana.setBairro(Mask.toTitleCase("VILA NOVA"));
        hapMessejana.setCidade(Mask.toTitleCase("FORTALEZA"));
        hapMessejana.setUf(Mask.toTitleCase("CE"));

        Clinica hapAlvaro = new Clinica();
        hapAlvaro.setCodigo(105253240L);
        hapAlvaro.setNome(Mask.toTitleCase("UNIDADE BETA"));
        hapAlvaro.setNumero(234);
        hapAlvaro.setLogradouro(Mask.toTitleCase("R DOS IPES"));
        hapAlvaro.setBairro(Mask.toTitleCase("VILA NOVA"));
        hapAlvaro.setCidade(Mask.toTitleCase("FORTALEZA"));
        hapAlvaro.setUf(Mask.toTitleCase("CE"));

        Clinica cardio = new Clinica();
        cardio.setCodigo(105253240L);
        cardio.setNome(Mask.toTitleCase("UNIDADE BETA"));
        cardio.setNumero(234);
        cardio.setLogradouro(Mask.toTitleCase("R DOS IPES"));
        cardio.setBairro(Mask.toTitleCase("VILA NOVA"));
        cardio.setCidade(Mask.toTitleCase("FORTALEZA"));
        cardio.setUf(Mask.toTitleCase("CE"));

        unidades.add(hapCentro);
        unidades.add(hapMessejana);
        unidades.add(hapAlvaro);
        unidades.add(cardio);

        return unidades;
    }

    private void startBottomSheetDialog(String endereco, Clinica unidade) {
        // A new sheet is created for each tap from the address string and the tapped Clinica, and
        // the sheet's own tag is used as its fragment tag.
        bottomSheetDialog = CustomBottomSheetDialog.newInstance(endereco, unidade);
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates to the base class; no request code is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back launches InstrucoesTeleatendimentoActivity through startNewActivity instead of only
        // finishing, and passes along the extras read in getExtras.
        Intent intent = new Intent(this, InstrucoesTeleatendimentoActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("beneficiarios", beneficiaiosArrayList);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the scroll view returns to the top.
        nestedScrollView.scrollTo(0, 0);
    }


}
