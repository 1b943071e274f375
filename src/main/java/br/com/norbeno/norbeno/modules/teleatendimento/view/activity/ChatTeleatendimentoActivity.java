/*
 * Hosts a web page in a WebView, writes the beneficiary's name and plan code into the page's
 * sessionStorage each time a page starts loading, and lets the page's JavaScript call this
 * activity as "bindAndroid". The page reports a boolean through getRespostaTriagem. True opens the
 * instructions screen with the received extras, and false opens the menu. Both the close button
 * and the back key return to the beneficiary choice screen. Each of these exits starts the next
 * screen with a fade and finishes this one.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.model.PacienteTelemedicina;

import org.json.JSONObject;

import java.util.ArrayList;

public class ChatTeleatendimentoActivity extends AppCompatActivity {

    /**
     * Set from the "nomePaciente" extra, then replaced by the beneficiary's name when a
     * beneficiary was passed. It is forwarded only to the instructions screen.
     */
    private String nomePaciente;
    private String patientId;
    /**
     * Must be non-null before the page loads, because onPageStarted reads it and a null would
     * throw a NullPointerException there.
     */
    private Beneficiario beneficiario;
    private String parametro;
    private WebView webView;
    private String url;
    private long idAtendimento;
    private Button buttonFecharTelaChatTeleatendimento;
    private boolean precisaTeleatendimento;
    private PacienteTelemedicina pacienteTelemedicina;
    private ArrayList<Beneficiario> beneficiariosArrayList;

    private Contrato contratoSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_teleatendimento);

        buttonFecharTelaChatTeleatendimento = findViewById(R.id.buttonFecharTelaChatTeleatendimento);
        buttonFecharTelaChatTeleatendimento.setOnClickListener(view -> voltar());

        // Must run before loadUrl, because the WebViewClient below reads beneficiario as soon as
        // loading starts.
        getExtras();

        url = "https://portal.example/i/covidbeta/";

        webView = findViewById(R.id.webViewChatTeleconsulta);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDatabaseEnabled(true);

        // Needed both for evaluateJavascript and for the page to call the bindAndroid methods.
        webView.getSettings().setJavaScriptEnabled(true);
        // The sessionStorage writes in onPageStarted depend on DOM storage being on.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);

        // Only the public @JavascriptInterface methods of this activity (getRespostaTriagem,
        // showData) can be called from the page, as window.bindAndroid.
        webView.addJavascriptInterface(this, "bindAndroid");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every page start, including later navigations, so the values are written
                // again for each page. String.valueOf turns a null name into the text "null",
                // which is stored as is.
                String nome = beneficiario.getNmUsuarioC();
                String plano = beneficiario.getCdUsuarioC();

                // Values are quoted as JS string literals so quotes in them cannot break out of the script
                webView.evaluateJavascript("sessionStorage.setItem('nome'," + JSONObject.quote(String.valueOf(nome)) + ");", null);

                webView.evaluateJavascript("sessionStorage.setItem('plano'," + JSONObject.quote(String.valueOf(plano)) + ");", null);
            }
        });

        webView.loadUrl(url);
    }

    private void getExtras() {
        nomePaciente = getIntent().getStringExtra("nomePaciente");
        // Each of these returns null when its extra is absent.
        beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
        contratoSelecionado = getIntent().getParcelableExtra("contratoSelecionado");
        pacienteTelemedicina = (PacienteTelemedicina) getIntent().getSerializableExtra("pacienteTelemedicina");
        if (beneficiario != null) {
            nomePaciente = beneficiario.getNmUsuarioC();
        }

        beneficiariosArrayList = (ArrayList<Beneficiario>) getIntent().getSerializableExtra("beneficiarios");
    }

    @JavascriptInterface
    public void getRespostaTriagem(boolean resposta) {
        precisaTeleatendimento = resposta;

        if (precisaTeleatendimento) {
            irParaTelaInstrucoesTeleatendimento();
        } else {
            irParaTelaInicial();
        }
    }

    @JavascriptInterface
    public void showData(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    private void irParaTelaInicial() {
        Intent i = new Intent(ChatTeleatendimentoActivity.this, MenuActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    private void irParaTelaInstrucoesTeleatendimento() {
        Intent i = new Intent(ChatTeleatendimentoActivity.this, InstrucoesTeleatendimentoActivity.class);
        // Uses the same keys that getExtras reads, so the next screen receives the values in the
        // same form.
        i.putExtra("nomePaciente", nomePaciente);
        i.putExtra("beneficiario", beneficiario);
        i.putExtra("pacienteTelemedicina", pacienteTelemedicina);
        i.putExtra("beneficiarios", beneficiariosArrayList);
        i.putExtra("contratoSelecionado", contratoSelecionado);

        startActivity(i);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    @Override
    public void onBackPressed() {
        voltar();
    }

    private void voltar() {
        // Carries back only the list, the beneficiary and the contract. The patient name and
        // pacienteTelemedicina are not passed.
        Intent intent = new Intent(this, EscolhaBeneficiarioTeleatendimentoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiarios", beneficiariosArrayList);
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putParcelable("contratoSelecionado", contratoSelecionado);
        intent.putExtras(bundle);
        startNewActivity(intent);
    }

    private void startNewActivity(Intent nextActivity) {
        startActivity(nextActivity);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        // Finishing keeps this screen off the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
