/*
 * onCreate reads the appointment id, token, beneficiary and pass-through extras, and attaches
 * observers before it makes any request. Positions reach mostrarPosicao from two sources: the one
 * direct fetch, and broadcasts from the service. A position that is not positive triggers an
 * appointment lookup, whose status opens the video screen or leaves the queue. Network errors from
 * every path share one error dialog whose retry restarts the service. onBackPressed stops the
 * service and goes back to the instructions screen.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.databinding.ActivityFilaTeleatendimentoBinding;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.util.AtualizaFilaTelemedicinaService;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.FilaTeleatendimentoViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.MaidaViewModel;

/**
 * The telemedicine queue: shows the patient's position, kept up to date by
 * AtualizaFilaTelemedicinaService, and opens the video consultation once the doctor calls
 * (the appointment leaves the queue with status 6). On the Maida path (a queue token and no
 * appointment id) it asks the Maida queue for the patient's turn.
 */
public class FilaTeleatendimentoActivity extends BaseActivity {

    /**
     * The receiver is registered for this action only, so queue updates must be broadcast with
     * exactly this string.
     */
    public static final String ATUALIZACAO_FILA = "br.com.norbeno.norbeno.modules.teleatendimento.view.activity.ATUALIZACAO_FILA";
    /**
     * Static, so one value covers all instances: set true in onStart and false in onStop.
     */
    public static boolean active;

    private ActivityFilaTeleatendimentoBinding binding;
    private FilaTeleatendimentoViewModel viewModel;
    private MaidaViewModel maidaViewModel;
    /**
     * Read with a default of 0, so a missing extra gives 0; together with a non-null token, that
     * selects the Maida path in onCreate.
     */
    private long idAtendimento;
    private String token;
    private Beneficiario beneficiario;
    private ArrayList beneficiarios;
    private Contrato contratoSelecionado;
    private DialogErroRede dialogErroRede;

    private final BroadcastReceiver atualizacaoFilaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checked in this order, so the position wins when a broadcast carries several of
            // these extras; a broadcast carrying none of them is ignored.
            if (intent.hasExtra("posicaoFila")) {
                mostrarPosicao(intent.getIntExtra("posicaoFila", 0));
            } else if (intent.hasExtra("semInternet")) {
                new DialogOffline(FilaTeleatendimentoActivity.this, () -> iniciarAtualizacaoFila());
            } else if (intent.hasExtra("erroFila")) {
                renderDialogErroFila();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilaTeleatendimentoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        idAtendimento = getIntent().getLongExtra("idAtendimento", 0);
        token = getIntent().getStringExtra("token");
        beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
        beneficiarios = (ArrayList) getIntent().getSerializableExtra("beneficiarios");
        contratoSelecionado = getIntent().getParcelableExtra("contratoSelecionado");
        // The beneficiario extra is required: its name is read at once, so a missing extra throws
        // here.
        binding.textViewNomePacienteFilaTelemedicina.setText(beneficiario.getNmUsuarioC());

        // Attached before any request below, so the first queue answer already reaches
        // processFilaResponse; tied to this lifecycle, the observers deliver only while the
        // activity is started.
        viewModel = ViewModelProviders.of(this).get(FilaTeleatendimentoViewModel.class);
        viewModel.obterFilaAtendimentoTelemedicinaObservable().observe(this, this::processFilaResponse);
        viewModel.obterAtendimentoTeleconsultaObservable().observe(this, this::processAtendimentoResponse);
        maidaViewModel = ViewModelProviders.of(this).get(MaidaViewModel.class);
        maidaViewModel.checarPosicaoObservable().observe(this, this::processPosicaoMaidaResponse);

        IntentFilter filter = new IntentFilter(ATUALIZACAO_FILA);
        // The flag overload exists from API 33 on; RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts out, and older versions register without it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(atualizacaoFilaReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(atualizacaoFilaReceiver, filter);
        }

        // Example: idAtendimento 0 with a non-null token shows the Maida button and skips the
        // fetch and the service; idAtendimento 15 hides the button, fetches the position once and
        // starts the service.
        boolean filaMaida = idAtendimento == 0 && token != null;
        binding.buttonEntrarNaUrgenciaMaida.setVisibility(filaMaida ? View.VISIBLE : View.GONE);
        binding.buttonEntrarNaUrgenciaMaida.setOnClickListener(v -> maidaViewModel.getPositionQueueFromNetwork(token));
        binding.buttonFecharTelaFilaTeleatendimento.setOnClickListener(v -> onBackPressed());
        if (!filaMaida) {
            // Uses the telemedicine access token that HomeFragment holds in a static field.
            viewModel.obterFilaAtendimentoTelemedicinaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
            iniciarAtualizacaoFila();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate; the polling service is not stopped here.
        unregisterReceiver(atualizacaoFilaReceiver);
        super.onDestroy();
    }

    /**
     * Also serves as the retry action of both dialogs. On the Maida path it sends id 0.
     */
    private void iniciarAtualizacaoFila() {
        Intent service = new Intent(this, AtualizaFilaTelemedicinaService.class);
        service.putExtra("atendimentoId", idAtendimento);
        service.putExtra("beneficiario", beneficiario);
        startService(service);
    }

    private void processFilaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Only a 200 carries a position in data; any other success code counts as 0, so a
                // 204 leads mostrarPosicao to request the appointment.
                mostrarPosicao(response.code == 200 ? (int) response.data : 0);
                break;
            case ERROR:
                renderDialogErroFila();
                break;
        }
    }

    /** Position 0: the appointment has left the queue, its details tell whether the doctor called. */
    private void mostrarPosicao(int posicaoFila) {
        // Anything not above 0, negatives included, goes to the lookup, and the number already
        // shown stays as it is.
        if (posicaoFila > 0) {
            binding.textViewPosicaoFila.setText(String.valueOf(posicaoFila));
        } else {
            viewModel.getAtendimentoTeleconsultaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
        }
    }

    private void processAtendimentoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // A success that is not a 200 is ignored: no screen change and no error dialog.
                if (response.code != 200) {
                    break;
                }
                AtendimentoTelemedicina atendimento = (AtendimentoTelemedicina) response.data;
                // Only statuses 6 and 12 act; any other leaves the user waiting for the next
                // position update.
                if (atendimento.getStatus() == 6) {
                    Intent intent = new Intent(this, VideoTeleatendimentoActivity.class);
                    intent.putExtra("idAtendimento", idAtendimento);
                    intent.putExtra("beneficiario", beneficiario);
                    intent.putExtra("nomeMedico", atendimento.getDoctor() == null ? null : atendimento.getDoctor().getName());
                    startNewActivity(intent);
                } else if (atendimento.getStatus() == 12) {
                    // Overwrites the saved appointment id for this beneficiary's code with an
                    // empty string, then leaves through onBackPressed, which also stops the
                    // service.
                    GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), this);
                    onBackPressed();
                }
                break;
            case ERROR:
                renderDialogErroFila();
                break;
        }
    }

    private void processPosicaoMaidaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    // A 200 shows the waiting message instead of a number; other codes leave the
                    // text unchanged.
                    binding.textViewPosicaoFila.setText(R.string.fila_teleatendimento_aguarde);
                }
                break;
            case ERROR:
                renderDialogErroFila();
                break;
        }
    }

    private void renderDialogErroFila() {
        // The first error only constructs the dialog; later errors call show when it is not
        // visible, so one dialog is reused.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(this, this::iniciarAtualizacaoFila);
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; the service is stopped first, then the instructions screen opens
        // with the extras received. The close button and status 12 both land here.
        stopService(new Intent(this, AtualizaFilaTelemedicinaService.class));
        Intent intent = new Intent(this, InstrucoesTeleatendimentoActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("beneficiarios", beneficiarios);
        intent.putExtra("contratoSelecionado", contratoSelecionado);
        startNewActivity(intent);
    }
}
