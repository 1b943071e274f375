/*
 * Shows the beneficiaries of one chosen contract and routes the member into a telemedicine screen.
 * Each onResume reads the list, contract and beneficiario from the intent extras and rebuilds the
 * list, and a tap sends the tapped beneficiario straight to the chat. The view model's four
 * LiveData streams drive a separate chain. A cost validation result builds and registers a
 * patient, a 201 registration asks for the queue with the attendance id stored for that
 * beneficiary, and the queue or attendance result picks the queue, video or chat screen. Failures
 * share one DialogErroRede whose retry repeats the failed request, and back returns to contract
 * selection.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.view.adapter.EscolhaBeneficiarioTeleatendimentoAdapter;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.EscolhaBeneficiarioTeleatendimentoViewModel;

import java.util.ArrayList;

// --RECEBE O CONTRATOSELECIONADO---> EscolhaBeneficiarioTeleatendimentoActivity --CONTRATOSELECIONADO, BENEFICIARIO---> ChatTeleatendimentoActivity
public class EscolhaBeneficiarioTeleatendimentoActivity extends AppCompatActivity {

    /**
     * Its observers are registered once in onCreate with this activity as lifecycle owner, so
     * responses reach the process methods on the main thread while the screen is active.
     */
    private EscolhaBeneficiarioTeleatendimentoViewModel viewModel;

    private RecyclerView recyclerViewEscolhaBeneficiarioTeleatendimento;
    private Button buttonFecharTelaEscolhaBeneficiarioTeleatendimento;
    private ImageButton buttonVoltarEscolhaBeneficiarioTeleatendimento;
    /**
     * Read from the "beneficiarios" extra on each resume, shown by the adapter and forwarded
     * unchanged to the queue and chat screens.
     */
    private ArrayList<Beneficiario> arraylistBeneficiarios;
    private EscolhaBeneficiarioTeleatendimentoAdapter escolhaBeneficiarioTeleatendimentoAdapter;
    private Contrato contratoSelecionado;
    private TextView textViewContratoTelaEscolhaBeneficiarioTeleatendimento;
    private DialogErroRede dialogErroRede;
    /**
     * Starts as the "beneficiario" extra and is replaced by the tapped item. Its getCdUsuarioC
     * code keys the attendance id kept in preferences and fills the patient's insurance number.
     */
    private Beneficiario beneficiario;
    private ConstraintLayout layoutLoadingBeneficiariosTeleatendimento;
    private String nomeMedico;
    private String codigoBeneficiario;
    private BeneficiarioDatabase beneficiarioDatabase;
    private boolean usuarioMedicoDaFamilia;
    private boolean usuarioSomenteHospitalar;
    private boolean usuarioInadimplente;
    private String empresaCustoOperacional;
    /**
     * Text form of the stored attendance id, or "0" when the stored value is empty. Long.parseLong
     * reads it when opening the queue or video screen, so it must hold decimal digits there.
     */
    private String idAtendimento;
    private Long atendimentoId;
    private AtendimentoTelemedicina atendimentoTelemedicina;
    /**
     * Built in processValidaCustoOperacionalResponse, replaced by the registration response body
     * on 201, and sent to the chat screen.
     */
    private PacienteTelemedicina pacienteTelemedicina;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the view model and listeners are configured because both touch
        // them. Data is loaded later in onResume, not here.
        setContentView(R.layout.activity_escolha_beneficiario_teleatendimento);
        bindViews();
        configViewModel();
        configClickListeners();
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);
    }

    private void bindViews() {
        this.recyclerViewEscolhaBeneficiarioTeleatendimento = findViewById(R.id.recyclerViewEscolhaBeneficiarioTeleatendimento);
        this.buttonFecharTelaEscolhaBeneficiarioTeleatendimento = findViewById(R.id.buttonFecharTelaEscolhaBeneficiarioTeleatendimento);
        this.buttonVoltarEscolhaBeneficiarioTeleatendimento = findViewById(R.id.buttonVoltarEscolhaBeneficiarioTeleatendimento);
        this.textViewContratoTelaEscolhaBeneficiarioTeleatendimento = findViewById(R.id.textViewContratoTelaEscolhaBeneficiarioTeleatendimento);
        this.layoutLoadingBeneficiariosTeleatendimento = findViewById(R.id.layoutLoadingBeneficiariosTeleatendimento);
        // The overlay stays visible until carregarListaBeneficiarios runs in onResume.
        layoutLoadingBeneficiariosTeleatendimento.setVisibility(View.VISIBLE);
    }

    private void obterExtrasDaIntent() {
        // Expects the bundle built by the contract screen. An intent without extras makes
        // getExtras return null, and the next line then throws.
        Bundle extras = getIntent().getExtras();
        // Unchecked cast: the extra is the ArrayList that the contract screen put as Serializable.
        arraylistBeneficiarios = (ArrayList<Beneficiario>) extras.getSerializable("beneficiarios");
        this.contratoSelecionado = extras.getParcelable("contratoSelecionado");
        beneficiario = (Beneficiario)extras.getSerializable("beneficiario");
    }

    private void configViewModel() {
        // ViewModelProviders.of(this) keeps the same view model across configuration changes of
        // this activity.
        viewModel = ViewModelProviders.of(this).get(EscolhaBeneficiarioTeleatendimentoViewModel.class);
        viewModel.cadastroPacienteResponsavelTelemedicinaObservable().observe(this, response ->
                processCadastroPacienteResponsavelTelemedicinaResponse(response)
        );
        viewModel.validaCustoOperacionalObservable().observe(this, response ->
                processValidaCustoOperacionalResponse(response)
        );
        viewModel.obterFilaAtendimentoTelemedicinaObservable().observe(this, response ->
                processObterFilaAtendimentoTelemedicinaResponse(response)
        );
        viewModel.obterAtendimentoTeleconsultaObservable().observe(this, response ->
                processObterAtendimentoTeleconsultaResponse(response)
        );
    }

    private void configClickListeners() {
        // Both buttons go through onBackPressed, so closing also opens contract selection instead
        // of just finishing.
        buttonFecharTelaEscolhaBeneficiarioTeleatendimento.setOnClickListener(view -> onBackPressed());
        buttonVoltarEscolhaBeneficiarioTeleatendimento.setOnClickListener(view -> onBackPressed());

    }

    /**
     * Back always opens contract selection and passes the current beneficiario on.
     */
    @Override
    public void onBackPressed() {
        voltar();
    }

    private void voltar() {
        Intent intent = new Intent(this, EscolhaContratoTeleatendimentoActivity.class);
        // The beneficiario goes back so the contract screen can send it forward again in its own
        // extras.
        intent.putExtra("beneficiario", beneficiario);
        startNewActivity(intent);
    }

    private void startNewActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        // finish removes this screen, so every navigation from here replaces it rather than
        // stacking on top of it.
        finish();
    }

    private void processCadastroPacienteResponsavelTelemedicinaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Only 201 continues the chain; any other success code shows DialogErroInesperado
                // and stops.
                if(response.code == 201){
                    pacienteTelemedicina = (PacienteTelemedicina) response.data;
                    // The stored id is looked up per beneficiary code. An empty value becomes "0",
                    // so a beneficiary with no saved attendance queries the queue with id "0", and
                    // parseLong later yields 0.
                    idAtendimento = GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), this);
                    if ("".equals(idAtendimento)){
                        idAtendimento = "0";
                    }
                    // The token is read from HomeFragment's static field at call time, as in every
                    // request here.
                    viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(idAtendimento, HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogErroInesperado(this);
                }
                break;
            case ERROR:
                renderDialogErroCadastroPaciente();
                break;
        }
    }

    private void processObterFilaAtendimentoTelemedicinaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Code 200 opens the queue screen, and 400 fetches the attendance itself to
                // inspect its status. Any other success code, for example 404, clears the stored
                // id and opens chat.
                if(response.code == 200){
                    irTelaFilaTeleconsulta();
                    break;
                } else {
                    if(response.code == 400){
                        // String.valueOf leaves the String id unchanged, so the lookup uses the
                        // same id the queue query used.
                        viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
                        break;
                    } else {
                        continuarParaChat();
                    }

                }

                break;
            case ERROR:
                renderDialogErroObterPosicaoFila();
                break;
        }
    }

    /**
     * dialogErroRede is shared by every render method. When no dialog is showing, a new one is
     * created with the retry callback of the step that just failed.
     */
    private void renderDialogErroObterPosicaoFila() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(this, () -> {
                // The retry checks connectivity first; when offline, DialogOffline is shown with
                // the same queue request as its callback.
                if (CheckInternet.isInternetAvailable(this)) {
                    viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(idAtendimento, HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> {
                        viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(idAtendimento, HomeFragment.accessTokenAplicativoTelemedicina);
                    });
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    private void irTelaFilaTeleconsulta() {
        Intent intent = new Intent(this, FilaTeleatendimentoActivity.class);
        intent.putExtra("idAtendimento", Long.parseLong(idAtendimento));
        intent.putExtra("beneficiario", beneficiario);
        // The queue screen receives the same list and contract this screen received.
        intent.putExtra("beneficiarios", arraylistBeneficiarios);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);
    }

    private void renderDialogErroCadastroPaciente() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if(CheckInternet.isInternetAvailable(this)){
                    // Retries with the current pacienteTelemedicina, the one built during
                    // validation.
                    viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina)
                    );
                }
            });
        } else {
            if(!dialogErroRede.isShowing()){
                dialogErroRede.show();
            }
        }
    }

    private void processObterAtendimentoTeleconsultaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code==200){
                    AtendimentoTelemedicina atendimento = (AtendimentoTelemedicina) response.data;
                    // A status of 6 opens the video screen with the doctor's name. Any other
                    // status, or a success code other than 200, clears the stored id and opens
                    // chat.
                    if(atendimento.getStatus() == 6){
                        // getDoctor is dereferenced without a check, so a status-6 attendance must
                        // carry a doctor.
                        nomeMedico = atendimento.getDoctor().getName();
                        irParaConsultaDeVideo();
                        break;
                    } else {
                        continuarParaChat();
                        break;
                    }
                } else {
                    continuarParaChat();
                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }

    private void continuarParaChat() {
        // Clearing the stored id for this beneficiary means a later registration reads an empty
        // value and queries the queue with "0".
        GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), this);
        irParaTeleChatTeleatendimento();
    }

    private void renderDialogErroObterAtendimento() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if (CheckInternet.isInternetAvailable(this)) {
                    // Same retry pattern, repeating the attendance lookup with the current
                    // idAtendimento.
                    viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> {
                        viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
                    });
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) dialogErroRede.show();
        }
    }

    private void irParaConsultaDeVideo() {
        Intent intent = new Intent(this, VideoTeleatendimentoActivity.class);
        // The video screen gets only the id, the beneficiary and the doctor name, not the list or
        // contract.
        intent.putExtra("idAtendimento", Long.parseLong(idAtendimento));
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("nomeMedico", nomeMedico);
        startNewActivity(intent);
    }

    private void processValidaCustoOperacionalResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The patient is built before the code is checked, so the 200 and 204 branches
                // register the same object, with the social name as name and the beneficiary code
                // as insurance number.
                pacienteTelemedicina = new PacienteTelemedicina();
                pacienteTelemedicina.setName(beneficiario.getNmSocialUsuarioC());
                pacienteTelemedicina.setHealthInsuranceNumber(beneficiario.getCdUsuarioC());
                if (response.code == 200) {
                    BeneficiarioCustoOperacionalResponse responseCustoOperacional = (BeneficiarioCustoOperacionalResponse) response.data;
                    empresaCustoOperacional = responseCustoOperacional.getCodidoEmpresa();
                    // The cost screen is chosen when Ativo is "N", or when Ativo and ExigeSenha
                    // are both "S" and ObrigatorioSenha is true. Ativo "S", ExigeSenha "S" and
                    // ObrigatorioSenha false registers the patient, and so does Ativo "S" with
                    // ExigeSenha "N". The string getters must return non-null values, since equals
                    // is called on them.
                    if (
                            responseCustoOperacional.getAtivo().equals("N") ||
                                    ((responseCustoOperacional.getAtivo().equals("S")
                                            && responseCustoOperacional.getExigeSenha().equals("S")) &&
                                            responseCustoOperacional.getObrigatorioSenha()
                                    )
                    ) {
                        irParaTelaCustoOperacional("saude", responseCustoOperacional.getMensagem());
                    } else {
                        // When online, registration starts at once; when offline, DialogOffline
                        // holds the same call as its callback.
                        if (CheckInternet.isInternetAvailable(this)) {
                            viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina);
                        }else{
                            new DialogOffline(this,()-> {
                                viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina);
                            });
                        }
                    }
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    if (CheckInternet.isInternetAvailable(this)) {
                        viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina);
                    }
                    else{
                        new DialogOffline(this,()-> {
                            viewModel.cadastrarPacienteResponsavelTelemedicinaFromNetwork(pacienteTelemedicina, HomeFragment.accessTokenAplicativoTelemedicina);
                        });
                    }
                }
                break;
            case ERROR:
                renderDialogErroValidaCustoOperacional();
                break;
        }
    }

    private void irParaTelaCustoOperacional(String saude, String mensagem) {
    }

    private void renderDialogErroValidaCustoOperacional() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if(CheckInternet.isInternetAvailable(this)){
                    // Retries the validation with the beneficiary's code.
                    viewModel.validaUsuarioCustoOperacionalFromNetwork(beneficiario.getCdUsuarioC());
                } else{
                    new DialogOffline(this,()-> {
                        viewModel.validaUsuarioCustoOperacionalFromNetwork(beneficiario.getCdUsuarioC());
                    });
                }

            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are read before the list is built because carregarListaBeneficiarios uses the
        // contract and list fields. Both run on every resume.
        obterExtrasDaIntent();
        carregarListaBeneficiarios();
    }

    private void irParaTeleChatTeleatendimento() {
        // The chat also receives the registered patient here, unlike the tap path in
        // escolherBeneficiario.
        Intent intent = new Intent(this, ChatTeleatendimentoActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        intent.putExtra("pacienteTelemedicina", pacienteTelemedicina);
        intent.putExtra("beneficiarios", arraylistBeneficiarios);
        startNewActivity(intent);
    }

    /**
     * This hides the loading overlay shown in bindViews. The header shows the chosen contract: plan
     * "X" and contract "123" give "<b>X<br>N°: </b>123", so only the label is bold.
     */
    private void carregarListaBeneficiarios() {
        // A new adapter is made on each resume, and the click callback ignores the position
        // argument.
        escolhaBeneficiarioTeleatendimentoAdapter = new EscolhaBeneficiarioTeleatendimentoAdapter((beneficiario, i) -> {
            escolherBeneficiario(beneficiario);
        });
        // concat throws on a null argument, so the contract's plan name and number must be
        // non-null.
        textViewContratoTelaEscolhaBeneficiarioTeleatendimento.setText(
                Html.fromHtml("<b>".concat(contratoSelecionado.getNomePlano().concat(
                        "<br>N°: ").concat("</b>")
                        .concat(contratoSelecionado.getNumeroContrato()))
                )
        );
        layoutLoadingBeneficiariosTeleatendimento.setVisibility(View.GONE);
        recyclerViewEscolhaBeneficiarioTeleatendimento.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewEscolhaBeneficiarioTeleatendimento.setAdapter(escolhaBeneficiarioTeleatendimentoAdapter);
        // The list is handed over after the adapter is attached to the RecyclerView.
        escolhaBeneficiarioTeleatendimentoAdapter.setBeneficiarios(arraylistBeneficiarios);
    }

    /**
     * A tap stores the chosen beneficiary and opens the chat, handing on the list and contract for
     * the way back. The validation and registration chain is not started from here.
     */
    private void escolherBeneficiario(Beneficiario beneficiario) {
        // The field is set before navigating, so the retry in
        // renderErroRedeObterDetalhamentoBeneficiario repeats this same choice.
        this.beneficiario = beneficiario;
        Intent intent = new Intent(this, ChatTeleatendimentoActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("beneficiarios", arraylistBeneficiarios);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);

    }

    private void renderErroRedeObterDetalhamentoBeneficiario() {
        // Only null is checked here. Once any render method has created dialogErroRede, this
        // re-shows that dialog with the retry callback it was built with.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, () -> {
                escolherBeneficiario(beneficiario);
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }
}
