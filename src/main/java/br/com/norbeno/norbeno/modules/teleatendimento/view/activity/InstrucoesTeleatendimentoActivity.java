/*
 * Shows the tele-service instructions and, when the user confirms, either resumes an attendance
 * stored for the beneficiary or opens a new urgent one, then routes to the queue, video or chat
 * screen. The confirm click reads the attendance id saved under the beneficiary code. An empty id
 * starts a chain of three requests (urgency request, token login, urgency opening); each reply
 * arrives through a LiveData observer whose handler fires the next request. A stored id instead
 * asks for the queue position, and a 400 there leads to loading the attendance and checking its
 * status. The handlers share idAtendimento, tokenAuth, beneficiario and one error dialog, and pass
 * them on as intent extras.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia;
import br.com.norbeno.norbeno.modules.consulta.model.AtendimentoUrgenciaPerguntasResquest;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.TeleconsultaViewModel;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoUrgenciaMaida;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.model.ResponseAuthMaida;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.InstrucoesTeleatendimentoViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.MaidaViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InstrucoesTeleatendimentoActivity extends BaseActivity {


    /**
     * Hidden while a request chain runs, with the progress bar shown in its place; only the
     * urgency handler's non-200 branch restores it.
     */
    private Button buttonEntendiInstrucoesTeleatendimento;
    private Button buttonFecharTelaFilaTeleatendimento;
    private ConstraintLayout layoutUnidadesEmergencia;
    private ProgressBar progressBarEntendiInstrucaoTeleconsulta;
    /**
     * One dialog instance shared by the three render methods, so its retry action is fixed by
     * whichever of them created it first.
     */
    private DialogErroRede dialogErroRede;
    private String nomePaciente;
    /**
     * Raw list received as the "beneficiarios" extra and handed unchanged to the next screens.
     */
    private ArrayList beneficiaiosArrayList;
    private Beneficiario beneficiario;
    private Contrato contratoSelecionado;
    private PacienteTelemedicina pacienteTelemedicina;
    private AtendimentoTelemedicina atendimentoTelemedicina;
    private InstrucoesTeleatendimentoViewModel viewModel;
    /**
     * 0 when the extra is absent; overwritten when a stored id is parsed or a new attendance is
     * created.
     */
    private long idAtendimento;
    /**
     * Holds "Bearer " plus the token, e.g. token "abc" gives "Bearer abc"; null until a token
     * response succeeds, and read by the polling task and the queue screen extras.
     */
    private String tokenAuth;
    private Timer timer;
    /**
     * Handles token login, urgency opening and queue-position requests.
     */
    private MaidaViewModel maidaViewModel;
    private TeleconsultaViewModel teleconsultaViewModel;


    /**
     * Extras are read first because every click path and response handler uses beneficiario and
     * idAtendimento. Observers are registered once here, and LiveData delivers to them only while
     * the activity is at least started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instrucoes_teleatendimento);
        getExtras();
        bindViews();
        configViewModel();
        configCliks();
    }


    private void getExtras(){
        idAtendimento = getIntent().getLongExtra("idAtendimento", 0);
        beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
        // The click handler and request methods dereference beneficiario, so this extra is required.
        if(beneficiario != null){
            nomePaciente = beneficiario.getNmUsuarioC();
        }
        beneficiaiosArrayList = (ArrayList) getIntent().getSerializableExtra("beneficiarios");
        contratoSelecionado = getIntent().getParcelableExtra("contratoSelecionado");
        pacienteTelemedicina = (PacienteTelemedicina) getIntent().getSerializableExtra("pacienteTelemedicina");
        // An explicit "nomePaciente" extra overrides the name taken from the beneficiary.
        if (getIntent().hasExtra("nomePaciente")) nomePaciente = getIntent().getStringExtra("nomePaciente");
    }

    private void bindViews() {
        buttonEntendiInstrucoesTeleatendimento = findViewById(R.id.buttonEntendiInstrucoesTeleatendimento);
        buttonFecharTelaFilaTeleatendimento = findViewById(R.id.buttonFecharTelaFilaTeleatendimento);
        layoutUnidadesEmergencia = findViewById(R.id.constraintLayoutUnidadesEmergencia);
        progressBarEntendiInstrucaoTeleconsulta = findViewById(R.id.progressBarEntendiInstrucaoTeleconsulta);
    }


    private void configViewModel() {
        // View models come from the activity scope, so they survive configuration changes together
        // with their LiveData values.
        viewModel = ViewModelProviders.of(this).get(InstrucoesTeleatendimentoViewModel.class);
        viewModel.solicitarAtendimentoTelemedicinaObservable().observe(this, response ->
                processSolicitarAtendimentoTelemedicinaResponse(response)
        );
        viewModel.obterFilaAtendimentoTelemedicinaObservable().observe(this, response ->
                processObterFilaAtendimentoTelemedicinaResponse(response)
        );
        viewModel.obterAtendimentoTeleconsultaObservable().observe(this, response ->
                processObterAtendimentoTeleconsultaResponse(response)
        );

        maidaViewModel = ViewModelProviders.of(this).get(MaidaViewModel.class);
        maidaViewModel.tokenAuthObservable().observe(this, response ->
                processObterTokenMaidaResponse(response)
        );
        maidaViewModel.abrirUrgenciaObservable().observe(this, response ->
                processUrgenciaMaidaResponse(response)
        );
        maidaViewModel.checarPosicaoObservable().observe(this, response ->
                processPosicaoQueueResponse(response)
        );
        teleconsultaViewModel = ViewModelProviders.of(this).get(TeleconsultaViewModel.class);
        teleconsultaViewModel.urgenciaNorbenoObservable().observe(this, response ->
                processObterUrgenciaNorbenoResponse(response)
        );
    }



    /**
     * Second link of the new-attendance chain: a 200 keeps the bearer token for later screens and
     * at once uses it to open the urgency. A SUCCESS with another code does nothing, and ERROR
     * shows the attendance error dialog.
     */
    private void processObterTokenMaidaResponse(Response response){
        switch (response.status){
            case SUCCESS:
                if(response.code == 200){
                    ResponseAuthMaida responseAuthMaida = (ResponseAuthMaida) response.data;
                    tokenAuth = "Bearer " + responseAuthMaida.getToken();
                    maidaViewModel.getAberturaUrgenciaFromNetwork("Bearer " + responseAuthMaida.getToken());
                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }


    /**
     * First link: a 200 means the urgency request was accepted, so it logs in with the beneficiary
     * code as login. Any other code hides the progress bar and shows the confirm button again so
     * the user can retry.
     */
    private void processObterUrgenciaNorbenoResponse(Response response){
        switch (response.status){
            case SUCCESS:
                if(response.code == 200){
                    UserPasswordMaida maida = new UserPasswordMaida();
                    maida.setLogin(beneficiario.getCdUsuarioC());
                    maida.setPassword("<MAIDA_PASSWORD>");
                    maidaViewModel.getTokenMaidaFromNetwork(maida);
                }else {
                    progressBarEntendiInstrucaoTeleconsulta.setVisibility(View.GONE);
                    buttonEntendiInstrucoesTeleatendimento.setVisibility(View.VISIBLE);
                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }


    /**
     * Last link: only a 201 moves to the queue screen, which receives idAtendimento and tokenAuth.
     */
    private void processUrgenciaMaidaResponse(Response response){
        switch (response.status){
            case SUCCESS:
                if(response.code == 201){
                    AtendimentoUrgenciaMaida atendimentoUrgenciaMaida = (AtendimentoUrgenciaMaida) response.data;
                    irParaTelaFilaTeleatendimento();

                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }


    /**
     * Receives the replies to the queue-position requests sent by SalaTask; an ERROR shows the
     * attendance error dialog.
     */
    private void processPosicaoQueueResponse(Response response){
        switch (response.status){
            case SUCCESS:
                if(response.code == 200){
                    AtendimentoUrgenciaMaida atendimentoUrgenciaMaida = (AtendimentoUrgenciaMaida) response.data;

                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }

    /**
     * Reached after the queue lookup returns 400. Status 6 opens the video screen. Status 12, or
     * any non-200 reply, clears the stored id for this beneficiary and requests a fresh
     * attendance, so later clicks will not reuse the old id. Any other status with a 200 leaves
     * the screen as it is.
     */
    private void processObterAtendimentoTeleconsultaResponse(Response response) {
        switch (response.status){
            case SUCCESS:
                if(response.code == 200){
                   AtendimentoTelemedicina atendimentoTelemedicina = (AtendimentoTelemedicina) response.data;
                   if(atendimentoTelemedicina.getStatus() == 6){
                       irParaTelaDaConsulta();
                   }else if(atendimentoTelemedicina.getStatus() == 12) {
                       GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this);
                       solicitarTeleconsulta();
                   }
                }else {
                    GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this);
                    solicitarTeleconsulta();
                }
                break;
            case ERROR:
                renderDialogErroObterAtendimento();
                break;
        }
    }

    /**
     * No initial delay and a 5000 ms period: the task runs at once, then every 5 seconds on the
     * timer's own thread until the timer is cancelled.
     */
    private void startBuscaSala() {
        timer = new Timer();
        InstrucoesTeleatendimentoActivity.SalaTask st = new InstrucoesTeleatendimentoActivity.SalaTask();
        timer.schedule(st, 0, 5000);
    }


    /**
     * Inner task, so each run reads the activity's current tokenAuth; it calls the view model from
     * the timer thread, not the main thread.
     */
    class SalaTask extends TimerTask {
        @Override
        public void run() {

            maidaViewModel.getPositionQueueFromNetwork(tokenAuth);

        }
    }

    /**
     * The video screen receives only the id and the beneficiary.
     */
    private void irParaTelaDaConsulta() {
        Intent intent = new Intent(this, VideoTeleatendimentoActivity.class);
        intent.putExtra("idAtendimento", idAtendimento);
        intent.putExtra("beneficiario", beneficiario);
        startNewActivity(intent);
    }

    /**
     * The first call creates the shared dialog with a retry that reloads the attendance; later
     * calls only re-show it if it is hidden. When offline, the retry opens DialogOffline, whose
     * action repeats the same request.
     */
    private void renderDialogErroObterAtendimento() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if (CheckInternet.isInternetAvailable(this)) {
                    // The access token is read from the HomeFragment static field at retry time,
                    // not when the dialog is built.
                    viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina));
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) dialogErroRede.show();
        }
    }


    /**
     * Queue lookup for a known attendance: 200 goes to the queue screen, and 400 falls back to
     * loading the attendance itself to choose between video and a new request. Any other code, or
     * ERROR, shows the queue error dialog.
     */
    private void processObterFilaAtendimentoTelemedicinaResponse(Response response) {
        switch (response.status){
            case SUCCESS:
                if(response.code == 200){
                    int posicaoFila = (int) response.data;
                    irParaTelaFilaTeleatendimento();
                }else if(response.code == 400){
                    viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
                }else {
                  renderDialogErroObterPosicaoFila();
                }
                break;
            case ERROR:
                renderDialogErroObterPosicaoFila();
                break;
        }
    }


    /**
     * The retry reads the id from preferences when it runs rather than using idAtendimento, so it
     * follows whatever id is stored at that moment.
     */
    private void renderDialogErroObterPosicaoFila(){
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if (CheckInternet.isInternetAvailable(this)) {
                    viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(String.valueOf(GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this)), HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(String.valueOf(GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this)), HomeFragment.accessTokenAplicativoTelemedicina));
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) dialogErroRede.show();
        }
    }

    /**
     * On 201 the new id is saved under the beneficiary code, so a later click resumes this
     * attendance instead of creating another. The queue is then queried with the id read back from
     * preferences.
     */
    private void processSolicitarAtendimentoTelemedicinaResponse(Response response) {
        switch (response.status){
            case SUCCESS:
                if(response.code == 201){
                    AtendimentoTelemedicina atendimentoTelemedicina = (AtendimentoTelemedicina) response.data;
                    GerenciadorPreferencias.setIdAtendimentoTelemedicina(String.valueOf(atendimentoTelemedicina.getId()), beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this);
                    idAtendimento = atendimentoTelemedicina.getId();
                    viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(String.valueOf(GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), InstrucoesTeleatendimentoActivity.this)), HomeFragment.accessTokenAplicativoTelemedicina);
                }else {
                    renderDialogErroSolicitacaoAtendimento();

                }
                break;
            case ERROR:
                renderDialogErroSolicitacaoAtendimento();
                break;
        }
    }

    /**
     * The retry re-sends the attendance request for the patient id from the pacienteTelemedicina
     * extra.
     */
    private void renderDialogErroSolicitacaoAtendimento(){
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, () -> {
                if (CheckInternet.isInternetAvailable(this)) {
                    viewModel.solicitarAtendimentoTelemedicinaFromNetwork(atendimentoTelemedicina, pacienteTelemedicina.getId(), HomeFragment.accessTokenAplicativoTelemedicina);
                } else {
                    new DialogOffline(this, () -> viewModel.solicitarAtendimentoTelemedicinaFromNetwork(atendimentoTelemedicina, pacienteTelemedicina.getId(), HomeFragment.accessTokenAplicativoTelemedicina));
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) dialogErroRede.show();
        }
    }

    private void configCliks() {

        // The button is swapped for the progress bar before any request, so it cannot be pressed
        // again while the chain runs.
        buttonEntendiInstrucoesTeleatendimento.setOnClickListener(view -> {
            progressBarEntendiInstrucaoTeleconsulta.setVisibility(View.VISIBLE);
            buttonEntendiInstrucoesTeleatendimento.setVisibility(View.GONE);
            String idAtendimentoTelemedicina = GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), this);
            // An empty stored id means no open attendance for this beneficiary.
            if(idAtendimentoTelemedicina.equals("")){ //SOLICITA TELECONSULTA
                solicitarTeleconsulta();
            }else{
                // Stored values are written as the string of a long or as an empty string, so
                // parsing expects digits, e.g. "57" gives 57.
                idAtendimento = Long.parseLong(idAtendimentoTelemedicina);
                viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(String.valueOf(GerenciadorPreferencias.getIdAtendimentoTelemedicina(beneficiario.getCdUsuarioC(), this)), HomeFragment.accessTokenAplicativoTelemedicina);

            }
        });

        buttonFecharTelaFilaTeleatendimento.setOnClickListener(view -> onBackPressed());
        layoutUnidadesEmergencia.setOnClickListener(view -> irParaTelaUnidadesEmergencia());
    }

    /**
     * Builds the urgency request from the beneficiary's data; the chain continues in the urgency
     * response handler.
     */
    private void solicitarTeleconsulta() {
        AberturaUrgencia aberturaUrgencia = new AberturaUrgencia();
        aberturaUrgencia.setCdOperadora("1");
        aberturaUrgencia.setNmAplicativo("MOBILE");
        aberturaUrgencia.setCdBeneficiario(beneficiario.getCdUsuarioC());
        aberturaUrgencia.setNmBeneficiario(beneficiario.getNmUsuarioC());
        aberturaUrgencia.setNuCpf(beneficiario.getNuCpfC());
        aberturaUrgencia.setDtNascimento(beneficiario.getDtNascimentoUsuarioC());
        // Keeps only the first character of the sex field, e.g. "Masculino" becomes "M"; an empty
        // value makes substring throw.
        aberturaUrgencia.setFlSexo(beneficiario.getFlSexoUsuarioC().substring(0, 1));
        aberturaUrgencia.setNuTelefone("00000000000");
        aberturaUrgencia.setDsEmail(beneficiario.getCdUsuarioC() + "@beneficiario.example");
        aberturaUrgencia.setFlTipoUrgencia("PA");
        // Ages below 12 go to the child queue: "11" gives INFANTIL, "12" gives ADULTO; a
        // non-numeric age makes parseInt throw.
        if(Integer.parseInt(beneficiario.getIdadeC()) < 12){
            aberturaUrgencia.setFlTipoFila("INFANTIL");
        }else{
            aberturaUrgencia.setFlTipoFila("ADULTO");
        }
        aberturaUrgencia.setFlAbreAtendimento(true);

        // One fixed question and answer pair is sent with every request.
        AtendimentoUrgenciaPerguntasResquest perguntasResquest = new AtendimentoUrgenciaPerguntasResquest();
        perguntasResquest.setDsPergunta("chatCovid");
        perguntasResquest.setDsResposta("sem resposta");
        List<AtendimentoUrgenciaPerguntasResquest> atendimentoUrgenciaPerguntasResquests = new ArrayList<>();
        atendimentoUrgenciaPerguntasResquests.add(perguntasResquest);
        aberturaUrgencia.setAtendimentoUrgenciaPerguntasResquest(atendimentoUrgenciaPerguntasResquests);

        teleconsultaViewModel.getUrgenciaNorbenoFromNetwork(aberturaUrgencia);
    }


    /**
     * Back does not just finish; it opens the chat screen with the beneficiary data.
     */
    @Override
    public void onBackPressed() {
        voltar();
    }


    /**
     * Rebuilds the extras the chat screen needs from what this screen received.
     */
    private void voltar(){
        Intent intent = new Intent(InstrucoesTeleatendimentoActivity.this, ChatTeleatendimentoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiarios", beneficiaiosArrayList);
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putParcelable("contratoSelecionado", contratoSelecionado);
        intent.putExtras(bundle);
        startNewActivity(intent);
    }

    private void irParaTelaUnidadesEmergencia(){
        Intent intent = new Intent(InstrucoesTeleatendimentoActivity.this, UnidadesEmergenciaActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("beneficiarios", beneficiaiosArrayList);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);
    }

    /**
     * On the stored-id path no token request is made, so tokenAuth is null here unless an earlier
     * token response set it.
     */
    private void irParaTelaFilaTeleatendimento(){
        Intent intent = new Intent(this, FilaTeleatendimentoActivity.class);
        intent.putExtra("idAtendimento", idAtendimento);
        intent.putExtra("token", tokenAuth);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("beneficiarios", beneficiaiosArrayList);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);
    }


}
