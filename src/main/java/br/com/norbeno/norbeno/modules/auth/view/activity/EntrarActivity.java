/*
 * Serves as the entry screen. onCreate starts an asynchronous Google Play in-app update check, and
 * it jumps to IntroBemVindoActivity when a saved flag shows the user has logged in before. The
 * login and sign-up buttons go straight to their screens once the terms of use are accepted;
 * otherwise they open the terms dialog first. Accepting in that dialog saves the choice, updates
 * termosAceitos and continues to the screen named by the button that opened it. Every button click
 * is also logged as a Firebase Analytics event.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

public class EntrarActivity extends AppCompatActivity {

    private boolean termosAceitos;
    /**
     * Tags the update flow's request so that onActivityResult can pick out its result from other
     * activity results.
     */
    private final int UPDATE_REQUEST_CODE = 2022;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView voltar;

    static {
        // Runs once, when the class loads, before any instance inflates layouts that use vector
        // drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrar_com);

        // Only registers a listener here; the update decision arrives later, after the rest of
        // onCreate has run.
        getInAppUpdate();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Se o usuário já logou no app, vai direto para a introdução
        SharedPreferences dados = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // A missing key reads as false, so a first install stays on this screen. finish() in the
        // called method does not end onCreate, so the buttons below are still wired.
        if (dados.contains("ja_logou_no_app") && dados.getBoolean(
                "ja_logou_no_app", false)) {
            irParaTelaDeIntoducao();
        }

        // Cached once per creation and changed only by the dialog. After acceptance, later clicks
        // on this screen skip the dialog.
        termosAceitos = GerenciadorPreferencias.getAceiteTermosDeUso(this);

        //Seta as referências pra começar funcionar a Activity
        configurarComponentesDaTela();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void configurarComponentesDaTela() {
        Button buttonEntrarComMatriculaOperadoraSenha = findViewById(R.id.buttonEntrarNoHaplicativo);
        // The analytics event is logged on every click, whether the click navigates or opens the
        // dialog.
        buttonEntrarComMatriculaOperadoraSenha.setOnClickListener(v -> {
            if (termosAceitos)
                irParaTelaLogin();
            else
                startDialog("login");
            Bundle bundle = new Bundle();
            bundle.putString("image_name", "nome");
            mFirebaseAnalytics.logEvent("entrar_click", bundle);
        });

        //Ir para a tela de cadastro/atualizar cadastro
        Button buttonFazerCadastroLogin = findViewById(R.id.buttonFazerCadastroLogin);
        buttonFazerCadastroLogin.setOnClickListener(v -> {
            if (termosAceitos)
                irParaTelaCadastrar();
            else
                startDialog("cadastrar");
            Bundle bundle = new Bundle();
            bundle.putString("image_name", "nome");
            mFirebaseAnalytics.logEvent("fazer_cadastro_click", bundle);
        });

        TextView textoTermosDeUsoAviso = findViewById(R.id.termosUsoLink);
        // Opens the dialog with "termos", which matches neither "login" nor "cadastrar". Accepting
        // from this link only records acceptance and closes the dialog.
        textoTermosDeUsoAviso.setOnClickListener(v -> {
            startDialog("termos");
        });
    }

    //Ir para a Activity de introdução
    private void irParaTelaDeIntoducao() {
        startActivity(new Intent(EntrarActivity.this, IntroBemVindoActivity.class));
        finish();
    }

    //Ir para a activity de cadastro
    public void irParaTelaCadastrar() {
        startActivity(new Intent(EntrarActivity.this, CadastroLoginActivity.class));
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    //Ir para a activity de login normal
    public void irParaTelaLogin() {
        startActivity(new Intent(EntrarActivity.this, TypeLoginActivity.class));
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * click names the screen to open after acceptance; any other value only saves acceptance and
     * closes the dialog.
     */
    private void startDialog(String click) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_termos_e_condicoes_de_uso);

        FloatingActionButton floatingActionButtonFecharTermosUso = dialog.findViewById(R.id.floatingActionButtonFecharTermosUso);
        Button buttonEntendiTermosDeUso = dialog.findViewById(R.id.buttonEntendiTermosDeUso);
        Button buttonEntendiTermosDeUso2 = dialog.findViewById(R.id.buttonEntendiTermosDeUso2);

        // The close button and the first button only dismiss the dialog, so acceptance is not
        // stored and the next click shows the dialog again.
        floatingActionButtonFecharTermosUso.setOnClickListener(v -> dialog.dismiss());
        buttonEntendiTermosDeUso.setOnClickListener(v -> dialog.dismiss());
        buttonEntendiTermosDeUso2.setOnClickListener(v -> {
            // Persisted so that a later launch reads true in onCreate; the field is set too
            // because it was cached before this point.
            GerenciadorPreferencias.setAceiteTermosDeUso(true, this);
            termosAceitos = true;
            dialog.dismiss();

            if (click == "login")
                irParaTelaLogin();
            else if (click == "cadastrar")
                irParaTelaCadastrar();
        });

        // Stretches the dialog window to full screen and makes its background transparent, so the
        // dialog layout's own drawing is all that shows. The y offset of -10 nudges the window
        // position.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.y = -10;

        dialog.getWindow().setAttributes(wlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     Método responsável por verificar se há disponibilidade de atualização por meio do Google Play
     */
    private void getInAppUpdate(){
        // Two separate checks run on the same AppUpdateInfo. The first starts an IMMEDIATE update
        // when one is available and allowed, or completes an update that is already downloaded.
        // The second restarts the IMMEDIATE flow when a developer-triggered update is already in
        // progress, for example after the app was reopened during an update. A SendIntentException
        // is only logged, so the screen keeps working without updating.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdate -> {
            if (appUpdate.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdate.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdate,
                            AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.d("In-App Update", "getInAppUpdate: " + e.getMessage());
                }
            } else if (appUpdate.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
            if (appUpdate.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdate,
                            AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.d("In-App Update", "getInAppUpdate: " + e.getMessage());
                }
            } else if (appUpdate.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
        });
    }

    /**
     Método que verifica se o fluxo de atualização executado com sucesso ou não.
     @param requestCode Código referente ao appUpdate criado.
     @param resultCode Código de resposta do pedido de atualização.
     @param data Instância de {@link Intent}.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored here. A non-OK update result is only
        // logged, and the user stays on this screen.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.d("In-App Update", "Update flow failed! Result code: " + resultCode);
            }
        }
    }
}
