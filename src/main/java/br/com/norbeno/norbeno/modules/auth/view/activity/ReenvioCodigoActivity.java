/*
 * Shows a waiting screen before a validation code can be sent again, then sends it through
 * ReenvioCodigoViewModel in one of two flows. Unless the extras say a counter is already active,
 * it starts CounterReenvioCodigoService. In every case it registers a receiver for
 * "COUNTDOWN_UPDATED" broadcasts, which write the remaining time on the wait button and, once
 * finished, swap that button for the resend button. A "recuperarSenha" extra selects the
 * password-recovery flow, keyed by the codigoPessoa of usuarioNovaSenha; otherwise the new-user
 * flow sends novoUsuario. Response handlers return through voltar(), show a toast, or show a
 * network-error dialog whose retry repeats the request.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.CounterReenvioCodigoService;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.viewmodel.ReenvioCodigoViewModel;

public class ReenvioCodigoActivity extends AppCompatActivity {
     CountDownTimer countDownTimer;
     String textoContador;

    private Intent intentService;

    private ReenvioCodigoViewModel reenvioCodigoViewModel;

    private Usuario novoUsuario;

     ImageView buttonReenvioVoltar;
     TextView textViewReenvioTempo;
     Button buttonAguardar;
     Button buttonReenviar;

    /**
     * Read from the "contadorAtivo" extra and false when absent, so the counter service is started
     * unless the caller passed true.
     */
    private boolean contadorAtivo;

    private Usuario usuario;

    private Usuario usuarioNovaSenha;
    private boolean isRecuperacaoSenha;

    /**
     * Last "countdownExecut" value from the service broadcast, sent back as "contadorReenvio" by
     * voltar(); it stays 0 if no broadcast arrived before leaving.
     */
    private long contadorTempo;

    /**
     * Shared by both response handlers, so its retry action is fixed by whichever handler builds
     * it first.
     */
    private DialogErroRede dialogErroRede;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reenvio_codigo);

        textViewReenvioTempo = findViewById(R.id.textViewReenvioTempo);
        buttonAguardar = findViewById(R.id.buttonAguardar);
        buttonReenviar = findViewById(R.id.buttonReenviar);
        buttonReenvioVoltar = findViewById(R.id.buttonReenvioVoltar);

        reenvioCodigoViewModel = ViewModelProviders.of(ReenvioCodigoActivity.this).get(ReenvioCodigoViewModel.class);
        // Both results are observed from the start, although the resend click only triggers the
        // one matching isRecuperacaoSenha.
        reenvioCodigoViewModel.reenvioCodigoEsqueciSenhaObservable().observe(this, this::processRequisitarReenvioCodigoValidacaoEsqueciSenhaApiResponse);

        reenvioCodigoViewModel.reenvioCodigoObservable().observe(this, this::processRequisitarReenvioCodigoValidacaoApiResponse);

        buttonReenvioVoltar.setOnClickListener(v -> voltar());


        Intent intent = ReenvioCodigoActivity.this.getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            contadorAtivo = extras.getBoolean("contadorAtivo");

            if(getIntent().getSerializableExtra("novoUsuario") != null){
                novoUsuario = (Usuario) getIntent().getSerializableExtra("novoUsuario");
            }

            if(getIntent().getSerializableExtra("usuarioConfirmacao") != null){
                usuario = (Usuario) getIntent().getSerializableExtra("usuarioConfirmacao");
            }
        }

        if (!contadorAtivo) {
            //inicia o serviço
            intentService = new Intent(ReenvioCodigoActivity.this, CounterReenvioCodigoService.class);
            startService(intentService);
        }

        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out of
        // this receiver; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(uiUpdated,new IntentFilter("COUNTDOWN_UPDATED"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(uiUpdated,new IntentFilter("COUNTDOWN_UPDATED"));
        }

        // Only the presence of the "recuperarSenha" string matters; its value is not read.
        isRecuperacaoSenha = false;
        if(intent.getExtras().getString("recuperarSenha") != null){
            isRecuperacaoSenha = true;
        }

        if(intent.hasExtra("usuarioNovaSenha") && getIntent().getSerializableExtra("usuarioNovaSenha") != null){
            usuarioNovaSenha = (Usuario) getIntent().getSerializableExtra("usuarioNovaSenha");
        }

        if(isRecuperacaoSenha){
            buttonReenviar.setOnClickListener(v -> {
                // The user is read from the intent again on each click rather than taken from the
                // field.
                usuarioNovaSenha = (Usuario) getIntent().getSerializableExtra("usuarioNovaSenha");
                String cpfCodigoPessoa = usuarioNovaSenha.getCodigoPessoa();
                reenvioCodigoViewModel.requisitarReenvioCodigoValidacaoEsqueciSenhaApi(cpfCodigoPessoa);
            });
        }else{
            buttonReenviar.setOnClickListener(v -> {
                String cpfCodigoPessoa = getIntent().getStringExtra("codigoPessoaReenvio");
                reenvioCodigoViewModel.requisitarReenvioCodigoValidacaoApi(novoUsuario);
            });
        }

    }

    private void processRequisitarReenvioCodigoValidacaoEsqueciSenhaApiResponse(Response response){
        switch (response.status) {
            case ERROR:
                // The first error builds the dialog with its retry action; later errors reuse that
                // dialog and call show() only when it is not already on screen.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(ReenvioCodigoActivity.this, () -> {
                        Usuario usuarioRecuperacao = (Usuario) getIntent().getSerializableExtra("usuarioNovaSenha");
                        // The retry sends the whole codigoPessoa, as the resend button does.
                        String cpfCodigoPessoa = usuarioRecuperacao.getCodigoPessoa();
                        reenvioCodigoViewModel.requisitarReenvioCodigoValidacaoEsqueciSenhaApi(cpfCodigoPessoa);
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            case SUCCESS:
                // This flow treats both 200 and 201 as success; any other code under SUCCESS
                // leaves the screen as it is.
                if (response.code == 200 || response.code == 201) {
                    voltar();
                }

                break;

            default:
                break;
        }
    }

    private void processRequisitarReenvioCodigoValidacaoApiResponse(Response response){
        switch (response.status) {
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(ReenvioCodigoActivity.this, () -> {
                        reenvioCodigoViewModel.requisitarReenvioCodigoValidacaoApi(novoUsuario);
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            case SUCCESS:
                // Only 200 returns to the previous screen; a 400 shows response.data as a short
                // toast, so the data must then be a String for the cast; other codes do nothing.
                if (response.code == 200) {
                    voltar();
                } else if (response.code == 400) {
                    Toast.makeText(this, (String) response.data, Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        voltar();
    }

    private void voltar() {
        // Rebuilds the intent for CadastroLoginActivity with the remaining countdown, the recovery
        // marker and whichever users are non-null, so that screen can restore its state.
        Intent intent = new Intent(ReenvioCodigoActivity.this, CadastroLoginActivity.class);
        intent.putExtra("contadorReenvio", contadorTempo);

        if(isRecuperacaoSenha){
            intent.putExtra("recuperarSenhaReenvio", "recuperarSenhaReenvio");
        }

        if(usuario != null){
            intent.putExtra("usuarioConfirmacao", usuario);
        }

        if(novoUsuario != null){
            intent.putExtra("novoUsuario", novoUsuario);
        }

        if(usuarioNovaSenha != null){
            intent.putExtra("usuarioNovaSenha", usuarioNovaSenha);
        }

        startActivity(intent);

        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        // finish() removes this screen, so pressing back from the login screen does not come back
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs on the main thread for each "COUNTDOWN_UPDATED" broadcast and expects its extras to be
     * present; a missing "countdownFinish" reads as false, so the resend button appears only once
     * the sender sets it true.
     */
    private BroadcastReceiver uiUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            textoContador = intent.getExtras().getString("countdown");
            contadorTempo = intent.getExtras().getLong("countdownExecut");

            buttonAguardar.setText(textoContador);

            boolean countdownFinish = intent.getExtras().getBoolean("countdownFinish");
            if (countdownFinish) {
                buttonAguardar.setVisibility(View.GONE);
                buttonReenviar.setVisibility(View.VISIBLE);
            }
        }
    };
}
