/*
 * Runs a one-screen, step-by-step flow with three modes. It can register a login (identifier,
 * e-mail, birth date, phone, password, then a code), validate a code and save a new password for
 * recovery, or validate a code to certify a phone. The Continue button and the back key move focus
 * along a fixed chain of fields. Each step validates locally, moves the passo counter and may call
 * the view model, whose LiveData results reach the process...Response handlers. Those handlers
 * advance the flow or show errors, sharing the Usuario fields, tipoIdentificador, identificador
 * and passo.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.CpfCarteiraMask;
import br.com.norbeno.norbeno.core.util.CustomScrollView;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.core.util.valicacao.MaskWatcher;
import br.com.norbeno.norbeno.core.util.valicacao.ValidaCpf;
import br.com.norbeno.norbeno.core.util.valicacao.ValidaData;
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro;
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro;
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.viewmodel.CadastroLoginViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class CadastroLoginActivity extends AppCompatActivity {

    /**
     * Single entry field for either a CPF or a carteirinha; irParaProximoCampoInicial tells them
     * apart by the unmasked length of its text.
     */
    private EditText campoIcial;
    private EditText campoConfirmacaoEmail;
    private EditText campoTelefone;
    private EditText campoConfirmacaoTelefone;
    private EditText campoSenhaTelaCadastro;
    private EditText campoRepitaSenhaTelaCadastro;
    private EditText campoEmail;
    private EditText campoNascimento;

    private Button buttonSalvarNovaSenhaTelaCadastroLogin;
    private Button buttonContinuarTelaCadastro;
    private Button buttonNaoRecebi;
    private Button buttonValidarCodigoTelaCadastroLogin;
    /**
     * Single field holding the whole validation code; its text is the token that validarCodigo and
     * salvarNovaSenha send.
     */
    private EditText validateCode1;

    private TextView labelRepitaSenha;

    private TextView textViewLabelNavegacao;
    private TextView labelCrieUmaSenha;
    private TextView labelTelefone;
    private TextView labelConfirmeTelefone;
    private TextView labelEnvieiOCodigo;


    private ScrollView scrollViewCadastro;
    private CardView cardViewDica;

    private ImageView imageViewVoltarTelaCadastro;
    private TextView textoCampoInicial;
    private TextView textoCampoEmail;
    private TextView textoConfirmarEmail;
    private TextView textoDica;
    private TextView textoDicaCodigo;
    private TextView textViewLabelNascimento;
    /**
     * Shows the step counter, either passo over the registration total or the fixed n/3 texts of
     * recovery.
     */
    private TextView textoContadorProcessoCadastro;

    /**
     * Set to "1" once the initial field passes as a CPF and "2" as a carteirinha; the response
     * handlers and validarCodigo branch on these two values.
     */
    private String tipoIdentificador;
    /**
     * Denominator of the counter text built by obterDescricaoContadorPasso; recovery writes its
     * own "n/3" texts instead.
     */
    private String totalPassosCadastro;
    /**
     * Current registration step, from 1 (initial field) to 9 (code field). Forward moves increment
     * it and backward moves decrement it before the new counter text is built.
     */
    private Integer passo;

    /**
     * Registration data gathered field by field; taken from the "novoUsuario" extra when present,
     * otherwise started empty.
     */
    private Usuario novoUsuario;
    /**
     * User being recovered or certified, read from the "usuarioNovaSenha" extra; its codigoPessoa
     * goes with the code, and it carries the token and new password to the save call.
     */
    private Usuario usuarioNovaSenha;
    /**
     * Payload for the registration confirmation. It is created when the first registration call
     * returns a cdPessoa, or read from the "usuarioConfirmacao" extra on resend, then filled with
     * password and token before validarCodigo sends it.
     */
    private Usuario usuarioConfirmacao;

    /**
     * Private "user_preferences" file where a finished registration records the logged-in user.
     */
    private SharedPreferences preferences;

    /**
     * Unmasked CPF, or unmasked and upper-cased carteirinha, accepted from the initial field and
     * committed to novoUsuario on a 204 check result.
     */
    private String identificador;
    private String textoDigiteOCodigo;

    /**
     * Obtained through factory, so the same instance is returned for as long as this activity's
     * ViewModelStore lives.
     */
    private CadastroLoginViewModel cadastroLoginViewModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_com_cpf);

        // Opened before any handler can run, since the registration confirmation handler writes
        // the logged-in user into it.
        preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        textViewLabelNavegacao = findViewById(R.id.textViewLabelNavegacao);

        // irParaTelaReenvioCodigo sends novoUsuario under this same key; when the extra is absent
        // a fresh user is started.
        if(getIntent().hasExtra("novoUsuario")){
            novoUsuario = (Usuario) getIntent().getSerializableExtra("novoUsuario");
        }else{
            novoUsuario = new Usuario();
        }

        // Order matters: the configurar... calls bind every view that the mode-specific setup
        // below touches, such as validateCode1, buttonNaoRecebi and labelEnvieiOCodigo. The
        // observers registered first only deliver once the activity is started, after all views
        // are bound.
        configurarViewModel();
        configurarLabelsCampos();
        configurarCampos();
        configurarBotoesTela();
        configurarMascaras();
        configurarCamposCodigoValidacao();

        // Recovery prepares the code step at once; certification only needs the user whose
        // codigoPessoa validarCodigo will send with the code.
        if(isRecuperacaoDeSenha()){
            iniciarCriacaoDeNovaSenha();
        }else if(isCertificacaoCelular()){
            usuarioNovaSenha = (Usuario) getIntent().getSerializableExtra("usuarioNovaSenha");
        }

        // A return from the resend screen is recognised by the usuarioConfirmacao extra and jumps
        // straight to the code step with the earlier answers refilled.
        if (isReenvio()){
            configurarTelaParaCodigoReenviado();
        }


    }

    /**
     * Builds the view model by passing the Application to its constructor; the unchecked cast
     * holds because this file requests only CadastroLoginViewModel through this factory.
     */
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CadastroLoginViewModel(getApplication());
        }
    };


    private void configurarViewModel(){
        // Each observer is tied to this activity's lifecycle, so results arrive only while it is
        // started; each of the five streams feeds exactly one process...Response handler.
        cadastroLoginViewModel = ViewModelProviders.of(this, factory).get(CadastroLoginViewModel.class);

        cadastroLoginViewModel.autenticacaoObservable().observe(this, response -> processValidaCodigoResponse(response));

        cadastroLoginViewModel.novoLoginObservable().observe(this, response -> processNovoLoginResponse(response));

        cadastroLoginViewModel.confirmacaoNovoLoginObservable().observe(this, response -> processConfirmaNovoLoginResponse(response));

        cadastroLoginViewModel.confirmacaoNovaSenhaObservable().observe(this, response -> processConfirmaEsqueciSenhaResponse(response));

        cadastroLoginViewModel.validarUsuarioNaoCadastradoObservable().observe(this, response -> processValidarUsuarioNaoCadastradoResponse(response));

    }


    /**
     * Binds the labels that setarFocoCampo scrolls to, plus the hint and counter texts shared by
     * all handlers.
     */
    private void configurarLabelsCampos() {
        textoCampoInicial = findViewById(R.id.textoCampoInicial);
        textoCampoEmail = findViewById(R.id.textoCampoEmail);
        textoConfirmarEmail = findViewById(R.id.textoConfirmarEmail);
        labelTelefone =  findViewById(R.id.labelTelefone);
        labelConfirmeTelefone = findViewById(R.id.labelConfirmeTelefone);
        labelCrieUmaSenha = findViewById(R.id.labelCrieUmaSenha);
        labelRepitaSenha = findViewById(R.id.labelRepitaSenha);
        textoDicaCodigo = findViewById(R.id.textoDicaCodigo);
        textViewLabelNascimento = findViewById(R.id.textViewLabelNascimento);
        textoContadorProcessoCadastro = findViewById(R.id.textoContadorProcessoCadastro);
    }

    private void configurarCampos(){
        // The layout's CustomScrollView is kept through its ScrollView type; only smoothScrollTo
        // is used on it.
        scrollViewCadastro = (CustomScrollView) findViewById(R.id.scrollViewCadastro);
        cardViewDica = findViewById(R.id.cardViewDicaSenha);
        // The tip card starts hidden; setarErroValidacaoCampo, the handlers and the text watchers
        // show it later.
        cardViewDica.setVisibility(View.GONE);

        // Every step field gets the same kind of watcher, which keeps the Continue button and the
        // tip card in step with that field's text.
        configurarCampoInicial();
        campoEmail = findViewById(R.id.campoEmail);
        escutarCampo(campoEmail);
        campoConfirmacaoEmail = findViewById(R.id.campoConfirmacaoEmail);
        escutarCampo(campoConfirmacaoEmail);
        campoNascimento = findViewById(R.id.campoDataNascimentoCadastroLogin);
        escutarCampo(campoNascimento);
        campoTelefone = findViewById(R.id.campoTelefone);
        escutarCampo(campoTelefone);
        campoConfirmacaoTelefone = findViewById(R.id.campoConfirmeTelefone);
        escutarCampo(campoConfirmacaoTelefone);
        campoSenhaTelaCadastro = findViewById(R.id.campoSenhaTelaCadastro);
        textoDica = findViewById(R.id.textoDica);
        labelRepitaSenha = findViewById(R.id.labelRepitaSenha);
        escutarCampo(campoSenhaTelaCadastro);
        campoRepitaSenhaTelaCadastro = findViewById(R.id.campoRepitaSenhaTelaCadastro);
        escutarCampo(campoRepitaSenhaTelaCadastro);


        // Registration counts nine steps: initial field, e-mail, e-mail confirmation, birth date,
        // phone, phone confirmation, password, repeated password and code.
        totalPassosCadastro = "9";
        passo = 1;


    }

    private void configurarCampoInicial(){
        campoIcial = findViewById(R.id.campoInicial);
        escutarCampo(campoIcial);
        configurarMascaraCampoInicial();
    }

    private void configurarMascaraCampoInicial(){
        // Adds the watcher built by CpfCarteiraMask.insert; it is registered after the one from
        // escutarCampo, so both run on every edit of the initial field.
        if (campoIcial.getText() != null) {
            TextWatcher textWatcher = CpfCarteiraMask.insert(campoIcial);
            campoIcial.addTextChangedListener(textWatcher);
        }

    }


    private void configurarMascaras(){
        configurarMascaraData();
        inserirMascaraTelefone();
    }


    /**
     * Refills the whole form from novoUsuario and usuarioConfirmacao after a resend and lands on
     * step 9, the code field.
     */
    private void configurarTelaParaCodigoReenviado(){

        if(this.novoUsuario != null){
            // Restores tipoIdentificador and identificador the way the initial step would: the
            // carteirinha upper-cased, the CPF as stored.
            if(novoUsuario.getTipoIdentificador().equals("2")){
                campoIcial.setText(novoUsuario.getCarteirinha());
                tipoIdentificador = "2";
                identificador = novoUsuario.getCarteirinha().toUpperCase();
            }else if(novoUsuario.getTipoIdentificador().equals("1")){
                campoIcial.setText(novoUsuario.getCpf());
                tipoIdentificador = "1";
                identificador = novoUsuario.getCpf();
            }

            // Each setText fires that field's watchers, which show or hide Continue; this is why
            // the button state is set only after every field has been refilled.
            campoNascimento.setText(novoUsuario.getDataNascimento());
            campoEmail.setText(novoUsuario.getEmail());
            campoConfirmacaoEmail.setText(novoUsuario.getConfirmacaoEmail());
            campoTelefone.setText(novoUsuario.getTelefone());
            // Only one phone is kept, so the confirmation field is refilled from the same stored
            // value.
            campoConfirmacaoTelefone.setText(novoUsuario.getTelefone());
        }

        // The only place usuarioConfirmacao is read from the intent; validarCodigo needs it to
        // build the confirmation payload.
        usuarioConfirmacao = (Usuario) getIntent().getSerializableExtra("usuarioConfirmacao");

        if(this.usuarioConfirmacao != null){
            // Both password fields receive the kept confirmation password, so
            // validarConfirmacaoSenha matches if the user steps back to them.
            campoSenhaTelaCadastro.setText(usuarioConfirmacao.getConfirmacaoSenha());
            campoRepitaSenhaTelaCadastro.setText(usuarioConfirmacao.getConfirmacaoSenha());
        }


        // Unlocks the code field, then swaps Continue for the "not received" button and focuses
        // and scrolls to the code field.
        habilitarDesabilitarCampoCodigo(true);

        buttonNaoRecebi.setVisibility(View.VISIBLE);
        buttonContinuarTelaCadastro.setVisibility(View.GONE);
        validateCode1.requestFocus();
        scrollViewCadastro.smoothScrollTo(0, labelEnvieiOCodigo.getTop());


        // Set directly rather than incremented because the earlier steps are not walked again; the
        // counter then reads "9/9".
        passo = 9;
        textoContadorProcessoCadastro.setText(obterDescricaoContadorPasso());
        textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
        textoDicaCodigo.setVisibility(View.VISIBLE);




    }

    /**
     * Handles saving a recovered password: LOADING hides the hint, 200 opens the success screen,
     * 400 shows the server's text and ERROR shows the generic message. Any other code leaves the
     * screen unchanged.
     */
    private void processConfirmaEsqueciSenhaResponse(Response response){
        switch(response.status){
            case LOADING:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
                textoDicaCodigo.setVisibility(View.GONE);
                break;
            case SUCCESS:
                if(response.code == 200){
                    irParaTelaSucessoSalvarSenha();
                }else{
                    if(response.code == 400){
                        // For this code the handler expects response.data to hold the message as a
                        // String.
                        textoDicaCodigo.setText((String)response.data);
                        textoDicaCodigo.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case ERROR:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                textoDicaCodigo.setVisibility(View.VISIBLE);
                return;
        }

    }

    /**
     * Handles the code validation result used by recovery and certification.
     */
    private void processValidaCodigoResponse(Response response){
            switch(response.status){
                case LOADING:
                    textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
                    textoDicaCodigo.setVisibility(View.GONE);
                    break;
                case SUCCESS:

                    if(response.code == 200){
                        // A 200 leads three ways: recovery reveals the new-password fields on this
                        // same screen, certification opens the menu, and any other mode opens the
                        // introduction with novoUsuario.
                        if(isRecuperacaoDeSenha()){
                            configurarCamposCriacaoNovaSenha();
                        }else{
                            if(isCertificacaoCelular()){
                                irParaTelaDeHome();
                            }else{
                                irParaTelaInicial();
                            }

                        }
                    }else{
                        // A 422 shows the wrong-code message; other non-200 codes change nothing
                        // on screen.
                        if(response.code == 422){
                            textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_de_token_esqueci_senha));
                            textoDicaCodigo.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                case ERROR:
                    textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                    textoDicaCodigo.setVisibility(View.VISIBLE);
                    return;
            }

    }

    /**
     * finish removes this screen, so back from the menu does not return to the code step.
     */
    private void irParaTelaDeHome() {
        Intent intent = new Intent(CadastroLoginActivity.this, MenuActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }



    /**
     * Handles the first registration call, sent from the phone-confirmation step; success moves
     * the user to the password step.
     */
    private void processNovoLoginResponse(Response response) {

        switch(response.status){
            case LOADING:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
                textoDicaCodigo.setVisibility(View.GONE);
                break;
            case SUCCESS:
                if(response.code == 200){

                    NovoLoginResponse body = (NovoLoginResponse) response.data;
                    // Only a non-empty cdPessoa counts as created: it becomes the codigoPessoa of
                    // both users and seeds usuarioConfirmacao with phone, e-mail and identifier. A
                    // 200 without it leaves the user on the phone step.
                    if(body != null && (body.getCdPessoa() != null && !body.getCdPessoa().equals(""))){
                        usuarioConfirmacao = new Usuario();
                        usuarioConfirmacao.setCodigoPessoa(body.getCdPessoa());
                        usuarioConfirmacao.setTelefone(novoUsuario.getTelefone());
                        novoUsuario.setCodigoPessoa(body.getCdPessoa());
                        // Incremented before setarFocoCampoSenha because that call builds the
                        // counter text; 6 becomes 7, shown as "7/9".
                        passo++;
                        setarFocoCampoSenha();
                        textoDica.setText(getResources().getString(R.string.dica_senha_tela_cadastro));
                        cardViewDica.setVisibility(View.VISIBLE);

                        if(tipoIdentificador.equals("1")){
                            usuarioConfirmacao.setCpf(novoUsuario.getIdentificador());
                        }else{
                            usuarioConfirmacao.setCarteirinha(novoUsuario.getIdentificador());
                        }

                        usuarioConfirmacao.setEmail(novoUsuario.getEmail());
                    }

                }else{
                    if(response.code == 422){
                        // Known server messages are replaced by shorter local texts, the first two
                        // by exact match and the CPF and carteira ones by substring; any other 422
                        // text is shown as received.
                        String msg = (String) response.data;
                        if(msg.equals("Já existe um cadastro ativo para esse contrato, caso não lembre da senha, clique aqui para redefinir.")){
                            msg = "Já existe um cadastro com os dados informados.";
                        }

                        if(msg.equals("Verifique se digitou o e-mail corretamente, lembrando que o mesmo não pode ter sido utilizado como acesso em outro contrato.")){
                            msg = "E-mail já esta sendo usado por outro usuario.";
                        }

                        if(msg.contains("Não encontramos nenhum contrato vinculado a este CPF")){
                            msg = "Não encontramos nenhum contrato vinculado ao CPF.";
                        }

                        if(msg.contains("Não encontramos nenhum contrato vinculado a esta CARTEIRA")){
                            msg = "Verifique se digitou corretamente sua carteirinha e data de nascimento.";
                        }
                        textoDicaCodigo.setText(msg);
                        textoDicaCodigo.setVisibility(View.VISIBLE);
                    }else{
                        textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                        textoDicaCodigo.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case ERROR:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                textoDicaCodigo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles the registration confirmation sent with the code; Continue is hidden as soon as
     * loading starts.
     */
    private void processConfirmaNovoLoginResponse(Response response) {

        switch(response.status){
            case LOADING:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
                textoDicaCodigo.setVisibility(View.GONE);
                buttonContinuarTelaCadastro.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // Only 201 completes registration; among the other codes only 422 changes the
                // screen.
                if(response.code == 201){
                    BodyConfirmarCadastro body  = (BodyConfirmarCadastro) response.data;
                    if(body != null){

                        // The ids are copied and the user is saved to the local database and to
                        // preferences on an io scheduler thread. The introduction screen opens
                        // only after those steps complete, so it receives the user with the new
                        // ids.
                        Completable.fromRunnable(() -> {
                            novoUsuario.setCodigoBeneficiario(body.getCdUsuario());
                            // The same cdUsuario fills both codigoBeneficiario and carteirinha;
                            // codigoBeneficiario is what goes into the usuario_logado preference.
                            novoUsuario.setCarteirinha(body.getCdUsuario());
                            novoUsuario.setCodigoPessoa(body.getCdPessoa());
                            cadastroLoginViewModel.salvarLoginDB(novoUsuario);
                            adicionarPreferenceUsuarioLogado(preferences, novoUsuario);
                            adicionarPreferenceJaLogou(preferences);
                        })
                                .subscribeOn(Schedulers.io())
                                .doOnComplete(() -> {
                                    irParaTelaDeIntoducao(novoUsuario);
                                }).subscribe();



                    }
                }else{
                    // A 422 shows the message in the tip card and brings back the validate button
                    // so the code can be sent again.
                    if(response.code == 422){
                        String msg = (String) response.data;

                        if(msg.equals("Já existe um cadastro ativo para esse contrato, caso não lembre da senha, clique aqui para redefinir.")){
                            msg = "Já existe um cadastro com os dados informados.";
                        }
                        textoDica.setText(msg);
                        cardViewDica.setVisibility(View.VISIBLE);
                        buttonContinuarTelaCadastro.setVisibility(View.GONE);
                        buttonValidarCodigoTelaCadastroLogin.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case ERROR:
                // The same 422 treatment is applied when the status is ERROR; any other error
                // shows the generic text.
                if(response.code == 422){
                    String msg = (String) response.data;

                    if(msg.equals("Já existe um cadastro ativo para esse contrato, caso não lembre da senha, clique aqui para redefinir.")){
                        msg = "Já existe um cadastro com os dados informados.";
                    }
                    textoDica.setText(msg);
                    cardViewDica.setVisibility(View.VISIBLE);
                    buttonContinuarTelaCadastro.setVisibility(View.GONE);
                    buttonValidarCodigoTelaCadastroLogin.setVisibility(View.VISIBLE);
                }else{
                    textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                    textoDicaCodigo.setVisibility(View.VISIBLE);
                    buttonContinuarTelaCadastro.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void irParaTelaDeIntoducao(Usuario usuario) {
        Intent intent = new Intent(CadastroLoginActivity.this, IntroBemVindoActivity.class);
        intent.putExtra("usuario",  usuario);
        chamarNovaActivity(intent);
    }

    /**
     * Starts the next screen with the fade animations and finishes this one, so back does not
     * return here.
     */
    private void chamarNovaActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * Marks that a login has completed; apply writes asynchronously.
     */
    private void adicionarPreferenceJaLogou(SharedPreferences preferences) {
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean("ja_logou_no_app", true);
        e.apply();
    }

    /**
     * Stores codigoBeneficiario as usuario_logado and codigoPessoa as logged_user_cd_pessoa; the
     * save sequence calls it before adicionarPreferenceJaLogou.
     */
    private void adicionarPreferenceUsuarioLogado(SharedPreferences preferences, Usuario response) {
        SharedPreferences.Editor e = preferences.edit();
        e.putString("usuario_logado", response.getCodigoBeneficiario());
        e.putString("logged_user_cd_pessoa", response.getCodigoPessoa());
        e.apply();
    }

    /**
     * Handles the check made after the initial field: 200 means the identifier is already
     * registered, and 204 means it is free, so the flow continues.
     */
    private void processValidarUsuarioNaoCadastradoResponse(Response response) {
        switch(response.status){
            case LOADING:
                textoDica.setText(getResources().getString(R.string.dica_senha_tela_cadastro));
                textoDicaCodigo.setVisibility(View.GONE);
                cardViewDica.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // A 200 blocks registration with a CPF or carteirinha message chosen by
                // tipoIdentificador.
                if(response.code == 200){
                    String msg;
                    if (tipoIdentificador.equals("1")){
                        msg = "Já existe um cadastro para esse cpf.";
                    }else{
                        msg = "Já existe um cadastro para essa carteirinha.";
                    }

                    textoDica.setText(msg);
                    cardViewDica.setVisibility(View.VISIBLE);
                }else{

                    if(response.code == HttpErrorCodes.HTTP_NO_CONTENT){

                        // On 204 the identifier is committed to novoUsuario; for a CPF the
                        // carteirinha is cleared, which later makes the phone-confirmation step
                        // build the CPF payload.
                        novoUsuario.setTipoIdentificador(tipoIdentificador);

                        if (tipoIdentificador.equals("1")){

                            novoUsuario.setCpf(identificador);
                            novoUsuario.setCgcCpf(identificador);
                            novoUsuario.setCarteirinha(null);
                        }else if(tipoIdentificador.equals("2")){
                            novoUsuario.setCarteirinha(identificador);
                        }

                        // 1 becomes 2 before setarFocoCampoEmail builds the "2/9" counter.
                        passo++;

                        setarFocoCampoEmail();
                    } else {
                        // A 404 shows the message carried by the response; every other code gets
                        // the generic text.
                        if( response.code == HttpErrorCodes.HTTP_NOT_FOUND){
                            textoDicaCodigo.setText(response.mensagem);
                            textoDicaCodigo.setVisibility(View.VISIBLE);
                        }else{
                            textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                            textoDicaCodigo.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case ERROR:
                textoDicaCodigo.setText(getResources().getString(R.string.texto_erro_informacoes_cadastro_login));
                textoDicaCodigo.setVisibility(View.VISIBLE);
                break;

        }
    }



    /**
     * Back walks one field backwards; super is not called, so setarFocoCampoAnterior alone decides
     * whether to move within the form or leave it.
     */
    @Override
    public void onBackPressed(){
        setarFocoCampoAnterior();
    }

    /**
     * After each edit the watcher refreshes the Continue or Save button and shows the tip card
     * only while the password field is empty. For any other field it hides both hints.
     */
    private void escutarCampo(EditText campo) {
        campo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setarVisibilidadeBotoes(campo);

                // Compared by identity because one watcher is built per field, closing over the
                // campo parameter.
                if(campo == campoSenhaTelaCadastro){

                    if(campoEstaVazio(campo)){
                        cardViewDica.setVisibility(View.VISIBLE);
                    }else{
                        cardViewDica.setVisibility(View.GONE);
                    }
                }else{
                    cardViewDica.setVisibility(View.GONE);
                    textoDicaCodigo.setVisibility(View.GONE);
                }
            }
        }
        );
    }

    private boolean campoEstaVazio(EditText campo) {
        return TextUtils.isEmpty(campo.getText());
    }

    /**
     * In recovery, while the repeat-password field has focus, Save follows that field and Continue
     * stays hidden; otherwise Continue is shown only for a non-empty field and enabled from it.
     */
    private void setarVisibilidadeBotoes(EditText campo) {
        // Uses the current focus rather than campo, so a focus change made before this call
        // decides which branch runs.
        if(isRecuperacaoDeSenha() && getCurrentFocus() == campoRepitaSenhaTelaCadastro){
            habilitarDesabilitarBotaoSalvar(campo);
            buttonContinuarTelaCadastro.setVisibility(View.GONE);
        }else {
            if (!campoEstaVazio(campo)) {
                buttonContinuarTelaCadastro.setVisibility(View.VISIBLE);
                habilitarDesabilitarBotaoContinuar(campo);
            } else {
                buttonContinuarTelaCadastro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recovery requires extras plus either the recuperarSenha flag with a non-null
     * usuarioNovaSenha or the recuperarSenhaReenvio flag; && binds tighter than ||, so the second
     * flag alone is enough.
     */
    private boolean isRecuperacaoDeSenha() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        return extras != null && (intent.hasExtra("recuperarSenha") && extras.getSerializable("usuarioNovaSenha") != null || intent.hasExtra("recuperarSenhaReenvio"));
    }

    /**
     * Certification depends only on the presence of the certificarCelular extra.
     */
    private boolean isCertificacaoCelular() {
        return getIntent().hasExtra("certificarCelular");
    }

    /**
     * The usuarioConfirmacao extra marks a return from the resend screen; irParaTelaReenvioCodigo
     * adds it only outside recovery.
     */
    private boolean isReenvio(){
        return getIntent().hasExtra("usuarioConfirmacao");
    }

    /**
     * Drawable and enabled state change together so the button's look matches whether it can be
     * clicked.
     */
    private void habilitarDesabilitarBotaoContinuar(EditText campo) {
        if(!campoEstaVazio(campo)){
            buttonContinuarTelaCadastro.setBackground(getResources().getDrawable(R.drawable.botao_continuar_login));
            buttonContinuarTelaCadastro.setEnabled(true);
        }else{
            buttonContinuarTelaCadastro.setBackground(getResources().getDrawable(R.drawable.botao_continuar_login_desabilitado));
            buttonContinuarTelaCadastro.setEnabled(false);
        }
    }

    /**
     * Save is made visible in both cases; only its drawable and enabled state depend on the field.
     */
    private void habilitarDesabilitarBotaoSalvar(EditText campo) {
        if(campoEstaVazio(campo)){
            buttonSalvarNovaSenhaTelaCadastroLogin.setBackground(getResources().getDrawable(R.drawable.botao_continuar_login_desabilitado));
            buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.VISIBLE);
            buttonSalvarNovaSenhaTelaCadastroLogin.setEnabled(false);
        }else{
            buttonSalvarNovaSenhaTelaCadastroLogin.setBackground(getResources().getDrawable(R.drawable.botao_validar_codigo));
            buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.VISIBLE);
            buttonSalvarNovaSenhaTelaCadastroLogin.setEnabled(true);
        }
    }

    /**
     * Wires the four buttons and the back arrow; Continue, Save and "not received" start hidden
     * and the step handlers reveal them.
     */
    private void configurarBotoesTela() {
        buttonNaoRecebi = findViewById(R.id.buttonNaoRecebi);
        buttonNaoRecebi.setOnClickListener(view -> irParaTelaReenvioCodigo());
        buttonNaoRecebi.setVisibility(View.GONE);
        labelEnvieiOCodigo = findViewById(R.id.labelEnvieiOCodigo);


        buttonContinuarTelaCadastro = findViewById(R.id.buttonContinuarTelaCadastro);
        buttonContinuarTelaCadastro.setVisibility(View.GONE);
        buttonContinuarTelaCadastro.setOnClickListener(view -> setarFocoProximoCampo());

        buttonSalvarNovaSenhaTelaCadastroLogin = findViewById(R.id.buttonSalvarNovaSenhaTelaCadastroLogin);
        buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.GONE);
        buttonSalvarNovaSenhaTelaCadastroLogin.setOnClickListener(view -> salvarNovaSenha());

        buttonValidarCodigoTelaCadastroLogin = findViewById(R.id.buttonValidarCodigoTelaCadastroLogin);
        buttonValidarCodigoTelaCadastroLogin.setOnClickListener(view -> validarCodigo());


        imageViewVoltarTelaCadastro = findViewById(R.id.imageViewVoltarTelaCadastro);
        imageViewVoltarTelaCadastro.setOnClickListener(view -> setarFocoCampoAnterior());
    }



    /**
     * Metodo responsavel por inserir máscara no campo telefone
     */
    public void inserirMascaraTelefone() {
        // Both phone fields use the same pattern, so telefoneConfere compares like-formatted texts
        // and isTelefone checks the parenthesised form.
        EditText etTelefone;
        etTelefone = findViewById(R.id.campoTelefone);
        etTelefone.addTextChangedListener(new MaskWatcher("(##)#####-####"));
        etTelefone = findViewById(R.id.campoConfirmeTelefone);
        etTelefone.addTextChangedListener(new MaskWatcher("(##)#####-####"));
    }

    /**
     * Metodo responsavel por inserir máscara no campo data
     */
    private void configurarMascaraData() {
        // The pattern lines up with the dd/MM/yyyy format that irParaProximoNascimento validates.
        EditText etDataNascimento = findViewById(R.id.campoDataNascimentoCadastroLogin);
        etDataNascimento.addTextChangedListener(new MaskWatcher("##/##/####"));
    }

    /**
     * The code is typed into one field, whose watcher toggles between the validate and "not
     * received" buttons.
     */
    private void configurarCamposCodigoValidacao() {
        validateCode1 = findViewById(R.id.validateCode1);
        escutarCampoValidateCode(validateCode1);
    }

    /**
     * Entry point of recovery: step "1/3" is the code field, whose label names the sending channel
     * from the user_email and user_telefone extras.
     */
    private void iniciarCriacaoDeNovaSenha(){
        usuarioNovaSenha = new Usuario();
        usuarioNovaSenha = (Usuario) getIntent().getSerializableExtra("usuarioNovaSenha");

        String userEmail = getIntent().getStringExtra("user_email");
        String userTelefone = getIntent().getStringExtra("user_telefone");

        // Both extras non-empty gives SMS-and-e-mail wording and only e-mail gives e-mail wording;
        // every other case, including neither, gives SMS wording.
        if(userEmail != null && !userEmail.isEmpty() && userTelefone != null && !userTelefone.isEmpty() ){
            labelEnvieiOCodigo.setText("Digite o código que te enviamos por SMS e Email:");
        }else if(userEmail != null && !userEmail.isEmpty() ){
            labelEnvieiOCodigo.setText("Digite o código que te enviamos por Email:");
        }else{
            labelEnvieiOCodigo.setText("Digite o código que te enviamos por SMS:");
        }

        validateCode1.requestFocus();
        buttonNaoRecebi.setVisibility(View.VISIBLE);
        textViewLabelNavegacao.setText(R.string.indicacao_esqueci_senha_topo);
        textoDicaCodigo.setVisibility(View.VISIBLE);
        textoContadorProcessoCadastro.setText("1/3");
    }

    /**
     * Leaves registration for EntrarActivity; reached by going back from the initial field.
     */
    private void voltar() {
        Intent intent = new Intent(CadastroLoginActivity.this, EntrarActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * Returns recovery to PasswordActivity with the login and identifier type of the user being
     * recovered; reached by going back from the code field.
     */
    private void voltarRecuparacaoSenha() {
        Intent intent = new Intent(CadastroLoginActivity.this, PasswordActivity.class);
        intent.putExtra("login", usuarioNovaSenha.getIdentificador());
        intent.putExtra("tipoIdentificador", usuarioNovaSenha.getTipoIdentificador());
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * Shown after a 200 code validation in recovery: step "2/3" focuses the password field, hides
     * validate and syncs Continue with that field's text.
     */
    private void configurarCamposCriacaoNovaSenha(){

        textViewLabelNavegacao.setText("Esqueci a senha");

        labelCrieUmaSenha.setText(getResources().getString(R.string.texto_campo_nova_senha));
        campoSenhaTelaCadastro.requestFocus();
        scrollViewCadastro.smoothScrollTo(0, labelCrieUmaSenha.getTop());
        buttonValidarCodigoTelaCadastroLogin.setVisibility(View.GONE);
        habilitarDesabilitarBotaoContinuar(campoSenhaTelaCadastro);
        textoContadorProcessoCadastro.setText("2/3");
        textoDicaCodigo.setVisibility(View.GONE);
        cardViewDica.setVisibility(View.VISIBLE);

    }

    /**
     * Passes whether this intent carried a non-zero contadorReenvio.
     */
    private void irParaTelaReenvioCodigo() {
        Intent intent = new Intent(CadastroLoginActivity.this, ReenvioCodigoActivity.class);
        intent.putExtra("contadorAtivo",  contadorAtivo());

        // Recovery forwards its own flag and user; registration forwards novoUsuario and
        // usuarioConfirmacao under the keys onCreate reads, so a screen started with them can be
        // rebuilt.
        if(isRecuperacaoDeSenha()){
            intent.putExtra("recuperarSenha",  "recuperarSenha");
            intent.putExtra("usuarioNovaSenha", getIntent().getSerializableExtra("usuarioNovaSenha"));
        }else{
            intent.putExtra("codigoPessoaReenvio",String.valueOf(novoUsuario.getCodigoPessoa()));
            intent.putExtra("usuarioConfirmacao", usuarioConfirmacao);
            intent.putExtra("novoUsuario", novoUsuario);
        }

        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * Sends the typed code: recovery and certification validate it directly, while registration
     * wraps it with the collected data into BodyConfirmarCadastro.
     */
    private void validarCodigo() {
        String token = validateCode1.getText().toString();

        if(isRecuperacaoDeSenha() || isCertificacaoCelular()){
            // Recovery and certification validate the token against usuarioNovaSenha's
            // codigoPessoa. onCreate assigns usuarioNovaSenha from the "usuarioNovaSenha" extra.
            cadastroLoginViewModel.validarCodigoRecebidoNaApi(token,usuarioNovaSenha.getCodigoPessoa());

        }else{

            // usuarioConfirmacao comes from processNovoLoginResponse or from the resend extra;
            // which identifier is copied in depends on tipoIdentificador.
            usuarioConfirmacao.setToken(token);

            if (tipoIdentificador.equals("1")){

                usuarioConfirmacao.setCpf(novoUsuario.getCpf());
                usuarioConfirmacao.setCgcCpf(novoUsuario.getCpf());
            }else if(tipoIdentificador.equals("2")){
                usuarioConfirmacao.setCarteirinha(novoUsuario.getCarteirinha());
            }

            confirmarCadastroUsuarioApi(new BodyConfirmarCadastro(usuarioConfirmacao.getCarteirinha(),usuarioConfirmacao.getCpf(),usuarioConfirmacao.getCodigoPessoa(),usuarioConfirmacao.getEmail(),
                    usuarioConfirmacao.getConfirmacaoSenha(),usuarioConfirmacao.getToken(), usuarioConfirmacao.getTelefone()));

        }
    }

    /**
     * Saves the recovered password only when both password fields match; the token is read again
     * from the code field.
     */
    private void salvarNovaSenha(){

        if (!validarConfirmacaoSenha()) {
            setarErroValidacaoCampo("Senha não confere");
            return;
        }

        usuarioNovaSenha.setToken(validateCode1.getText().toString());
        usuarioNovaSenha.setConfirmacaoSenha(campoRepitaSenhaTelaCadastro.getText().toString());
        usuarioNovaSenha.setConfirmacaoSenha(campoRepitaSenhaTelaCadastro.getText().toString());
        confirmarEsqueciSenhaApi(usuarioNovaSenha);
    }

    /**
     * Final recovery screen; finishing here keeps back from returning to the form.
     */
    private void irParaTelaSucessoSalvarSenha() {
        Intent intent = new Intent(CadastroLoginActivity.this, ConfirmacaoNovaSenhaSalvaActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    /**
     * Used after a 200 code validation outside recovery and certification, handing novoUsuario to
     * the introduction.
     */
    private void irParaTelaInicial() {
        Intent intent = new Intent(CadastroLoginActivity.this, IntroBemVindoActivity.class);
        intent.putExtra("usuario",  novoUsuario);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();

    }


    /**
     * Every edit of the code field clears the hint and tip card so old errors disappear, then
     * picks which button to show.
     */
    private void escutarCampoValidateCode(EditText campo) {
        campo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                textoDicaCodigo.setText(getResources().getString(R.string.texto_dica_codigo_validacao_login));
                textoDicaCodigo.setVisibility(View.GONE);
                cardViewDica.setVisibility(View.GONE);
                habilitarDesabilitarBotoesValidacaoCodigo();

            }
        }
        );
    }

    private void habilitarDesabilitarBotoesValidacaoCodigo() {
        if(codigoFoiPreenchido()){
            buttonValidarCodigoTelaCadastroLogin.setVisibility(View.VISIBLE);
            buttonNaoRecebi.setVisibility(View.GONE);
        }else{
            buttonNaoRecebi.setVisibility(View.VISIBLE);
            buttonValidarCodigoTelaCadastroLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so an absent contadorReenvio counts as inactive.
     */
    private boolean contadorAtivo(){
        Bundle dados = getIntent().getExtras();
        return dados != null && dados.getLong("contadorReenvio") != 0;
    }

    /**
     * Continue dispatches on the focused field, so focus is the real step pointer; with focus
     * outside the chain, Continue does nothing.
     */
    private void setarFocoProximoCampo() {

            if(getCurrentFocus() == campoIcial){
                irParaProximoCampoInicial();
                return;
            }

            if(getCurrentFocus() == campoEmail){
                irParaProximoEmail();
                return;
            }

            if(getCurrentFocus() == campoConfirmacaoEmail){
                irParaProximoConfirmacaoEmail();
                return;
            }

            if(getCurrentFocus() == campoNascimento){
                irParaProximoNascimento();
                return;
            }

            if(getCurrentFocus() == campoTelefone){
                irParaProximoTelefone();
                return;
            }
            if(getCurrentFocus() == campoConfirmacaoTelefone){
                irParaProximoConfirmacaoTelefone();
                return;
            }

            // Leaving either password field re-applies the password transformation, so its
            // characters are hidden again.
            if(getCurrentFocus() == campoSenhaTelaCadastro){
                irParaProximoSenha();
                campoSenhaTelaCadastro.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            }

            if(getCurrentFocus() == campoRepitaSenhaTelaCadastro){
                irParaProximoRepitaSenha();
                campoRepitaSenhaTelaCadastro.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            }
    }

    /**
     * Up to 11 unmasked characters is treated as a CPF, which validarCpf pads and checks. Longer
     * text counts as a carteirinha only when the field's own text, mask characters included, is 17
     * characters long.
     */
    private void irParaProximoCampoInicial() {
        if(Mask.unmask(campoIcial.getText().toString()).length() <= 11){

            if(validarCpf()){
                tipoIdentificador = "1";
                identificador = Mask.unmask(campoIcial.getText().toString());
                // The flow advances only in processValidarUsuarioNaoCadastradoResponse; the
                // carteirinha goes in the first argument and the CPF in the second.
                validarSeUsuarioJaCadastrado(null, identificador);

            }else{
                setarErroValidacaoCampo("Número de cpf inválido");
            }

        }else if(validarCarteirinha()){
            tipoIdentificador = "2";
            identificador = Mask.unmask(campoIcial.getText().toString()).toUpperCase();
            validarSeUsuarioJaCadastrado(identificador, null);

        }else {
            setarErroValidacaoCampo("Número de carteirinha inválido");
        }
    }

    private void validarSeUsuarioJaCadastrado(String carteirinha, String cpf){
        cadastroLoginViewModel.validarUsuarioNaoCadastradoFromApi(carteirinha, cpf);
    }

    /**
     * The step methods share one pattern: validate, store in novoUsuario, increment passo, then
     * focus the next field, which rebuilds the counter. On failure the tip card shows the error
     * and passo stays put.
     */
    private void irParaProximoEmail() {
        if(isValidEmail(campoEmail.getText())){
            novoUsuario.setEmail(campoEmail.getText().toString());
            passo++;
            setarFocoCampoConfirmacaoEmail();
        }else{
            setarErroValidacaoCampo("E-mail inválido");
        }
    }

    private void irParaProximoConfirmacaoEmail() {

        if(emailConfere(campoConfirmacaoEmail.getText().toString())){
            novoUsuario.setConfirmacaoEmail(campoConfirmacaoEmail.getText().toString());
            passo++;
            setarFocoCampoNascimento();
        }else{
            setarErroValidacaoCampo("E-mail não confere");
        }
    }

    /**
     * ValidaData judges the text against the dd/MM/yyyy pattern; the masked text is stored as
     * typed.
     */
    private void irParaProximoNascimento() {
        if(ValidaData.isDataValidaNascimento(campoNascimento.getText().toString(), "dd/MM/yyyy")){
            novoUsuario.setDataNascimento(campoNascimento.getText().toString());
            passo++;
            setarFocoCampoTelefone();
        }else{
            setarErroValidacaoCampo("Data informada inválida");
        }
    }

    /**
     * The phone is only checked here; it is stored once the confirmation matches.
     */
    private void irParaProximoTelefone() {
        if(isTelefone(campoTelefone.getText().toString())){
            passo++;
            setarFocoCampoConfirmacaoTelefone();
        }else{
            setarErroValidacaoCampo("Telefone inválido");
        }

    }

    /**
     * After the confirmation matches, the unmasked phone is stored and the first registration call
     * is sent; passo moves only in processNovoLoginResponse on success.
     */
    private void irParaProximoConfirmacaoTelefone() {

        if(telefoneConfere(campoConfirmacaoTelefone.getText().toString())){

            novoUsuario.setTelefone(Mask.unmask(campoConfirmacaoTelefone.getText().toString()));
            // A non-null carteirinha means carteirinha registration; the CPF path clears it in the
            // 204 handler, so each payload carries one identifier and null for the other.
            if(novoUsuario.getCarteirinha() != null){
                gravarUsuario(new BodyNovoCadastro(
                        novoUsuario.getCarteirinha(),
                        null,
                        novoUsuario.getEmail(),
                        novoUsuario.getConfirmacaoEmail(),
                        novoUsuario.getTipoIdentificador(),
                        novoUsuario.getDataNascimento(),
                        novoUsuario.getTelefone()
                ));
            }else{
                gravarUsuario(new BodyNovoCadastro(
                        null,
                        novoUsuario.getCpf(),
                        novoUsuario.getEmail(),
                        novoUsuario.getConfirmacaoEmail(),
                        novoUsuario.getTipoIdentificador(),
                        novoUsuario.getDataNascimento(),
                        novoUsuario.getTelefone()
                ));
            }

        }else{
            setarErroValidacaoCampo("Telefone não confere");
        }

    }

    /**
     * Checks in order: empty, shorter than 6 characters, then any listed special character.
     * Example: "abc12" fails on length, "abc#123" fails the special check and "abc123" passes.
     */
    private void irParaProximoSenha() {

        if(campoEstaVazio(campoSenhaTelaCadastro)){
            setarErroValidacaoCampo("Informe uma senha para prosseguir");
        }else{

            if(campoSenhaTelaCadastro.getText().toString().length() < 6){
                setarErroValidacaoCampo("A senha deve ter seis digitos no mínimo");
            }else{
                if(conteinCaracterEspecil(campoSenhaTelaCadastro.getText().toString())){
                    setarErroValidacaoCampo("Caracteres especiais não são permitidos");
                }else {
                    passo++;
                    setarFocoCampoConfirmacaoSenha();
                    cardViewDica.setVisibility(View.GONE);
                    // Recovery shows "3/3", stores the new password and swaps Continue for a
                    // disabled Save; registration only syncs Continue's enabled state with the
                    // repeat field.
                    if (isRecuperacaoDeSenha()) {
                        textoContadorProcessoCadastro.setText("3/3");
                        usuarioNovaSenha.setSenhaUsuario(campoSenhaTelaCadastro.getText().toString());
                        exibirBotaoSalvarNovaSenha();
                    } else {
                        habilitarDesabilitarBotaoContinuar(campoRepitaSenhaTelaCadastro);
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any character of the fixed set appears in the password; letters,
     * digits and characters outside the set are allowed.
     */
    private boolean conteinCaracterEspecil(String senha) {
        String caracteresumEspeciais = "!@#$%*()_+={}[]/?~^;.,:><°'\"";
        for (char caractere : caracteresumEspeciais.toCharArray()) {
            if (senha.indexOf(caractere) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A matching repeat stores the confirmation password in usuarioConfirmacao and opens the code
     * step; 8 becomes 9 and the counter shows "9/9".
     */
    private void irParaProximoRepitaSenha() {

        if (!validarConfirmacaoSenha()) {
            setarErroValidacaoCampo("Senha não confere");
        }else{
            usuarioConfirmacao.setConfirmacaoSenha(campoRepitaSenhaTelaCadastro.getText().toString());

            habilitarDesabilitarCampoCodigo(true);

            buttonNaoRecebi.setVisibility(View.VISIBLE);
            buttonContinuarTelaCadastro.setVisibility(View.GONE);
            validateCode1.requestFocus();
            scrollViewCadastro.smoothScrollTo(0, labelEnvieiOCodigo.getTop());


            passo++;
            textoContadorProcessoCadastro.setText(obterDescricaoContadorPasso());
            textoDicaCodigo.setText("Digite aqui o código");
            textoDicaCodigo.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Forwards to the view model; the result returns through the observers set in
     * configurarViewModel, as for the two calls below.
     */
    private void gravarUsuario(BodyNovoCadastro novoUsuario){
        cadastroLoginViewModel.cadastraLoginApi(novoUsuario);
    }

    private void confirmarCadastroUsuarioApi(BodyConfirmarCadastro usuario){
        cadastroLoginViewModel.confirmarCadastraLoginApi(usuario);
    }

    private void confirmarEsqueciSenhaApi(Usuario usuario){
        cadastroLoginViewModel.confirmarEsqueciSenhaApi(usuario);
    }

    /**
     * Each helper focuses one field, uses its label as the scroll target and builds the counter
     * from the current passo, so callers change passo first.
     */
    private void setarFocoCampoInicial() {
        setarFocoCampo(campoIcial, textoCampoInicial, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoEmail() {
        setarFocoCampo(campoEmail, textoCampoEmail, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoConfirmacaoEmail() {
        setarFocoCampo(campoConfirmacaoEmail, textoConfirmarEmail, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoNascimento() {
        setarFocoCampo(campoNascimento, textViewLabelNascimento, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoTelefone() {
        setarFocoCampo(campoTelefone,labelTelefone, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoConfirmacaoTelefone() {
        setarFocoCampo(campoConfirmacaoTelefone, labelConfirmeTelefone, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoSenha() {
        setarFocoCampo(campoSenhaTelaCadastro,labelCrieUmaSenha, obterDescricaoContadorPasso());
    }

    private void setarFocoCampoConfirmacaoSenha() {
        setarFocoCampo(campoRepitaSenhaTelaCadastro, labelRepitaSenha, obterDescricaoContadorPasso());
    }

    /**
     * Focus is requested before setarVisibilidadeBotoes because that method checks the current
     * focus.
     */
    private void setarFocoCampo(EditText campo, TextView label, String processo) {
        campo.requestFocus();
        scrollViewCadastro.smoothScrollTo(0, label.getTop());
        textoContadorProcessoCadastro.setText(processo);
        setarVisibilidadeBotoes(campo);
    }

    /**
     * Compares raw texts, so case and spacing must match exactly.
     */
    private boolean emailConfere(String confirmacaoEmail) {
        return confirmacaoEmail.equals(campoEmail.getText().toString());
    }

    /**
     * Compares the texts of the two phone fields exactly as they stand in the fields.
     */
    private boolean telefoneConfere(String confirmacaoTelefone) {
        return confirmacaoTelefone.equals(campoTelefone.getText().toString());
    }

    /**
     * Local validation errors appear in the tip card; the hint under the code field uses
     * textoDicaCodigo instead.
     */
    private void setarErroValidacaoCampo(String mensagem) {
        cardViewDica.setVisibility(View.VISIBLE);
        textoDica.setText(mensagem);
    }

    /**
     * Length of the field's current text, mask characters included.
     */
    private boolean validarCarteirinha(){
        return campoIcial.length() == 17;
    }

    /**
     * Back mirrors setarFocoProximoCampo. From most fields it clears the field, decrements passo
     * and focuses the previous one. From the initial field it leaves, and from the code field it
     * leaves recovery or steps back to the repeated password.
     */
    private void setarFocoCampoAnterior() {

        if(getCurrentFocus() == campoIcial){
            voltar();
            return;
        }

        if(getCurrentFocus() == campoEmail){
            prepararParaIrCampoAnterior(campoEmail);
            setarFocoCampoInicial();
            return;
        }

        if(getCurrentFocus() == campoConfirmacaoEmail){
            prepararParaIrCampoAnterior(campoConfirmacaoEmail);
            setarFocoCampoEmail();
            return;
        }

        if(getCurrentFocus() == campoNascimento){
            prepararParaIrCampoAnterior(campoNascimento);
            setarFocoCampoConfirmacaoEmail();
            return;
        }

        if(getCurrentFocus() == campoTelefone){
            prepararParaIrCampoAnterior(campoTelefone);
            setarFocoCampoNascimento();
            return;
        }

        if(getCurrentFocus() == campoConfirmacaoTelefone){
            prepararParaIrCampoAnterior(campoConfirmacaoTelefone);
            setarFocoCampoTelefone();
        }


        if(getCurrentFocus() == campoSenhaTelaCadastro){
            irCampoAnteriorSenha();
            campoSenhaTelaCadastro.setTransformationMethod(PasswordTransformationMethod.getInstance());
            return;
        }

        if(getCurrentFocus() == campoRepitaSenhaTelaCadastro){
            irCampoAnteriorRepitaSenha();
            campoRepitaSenhaTelaCadastro.setTransformationMethod(PasswordTransformationMethod.getInstance());
            return;
        }

        if(focoEstaNoCodigoDeValidacao()){
            if(isRecuperacaoDeSenha()){
                voltarRecuparacaoSenha();
            }else{
                irCampoAnteriorCodigoValidacao();
            }
        }

    }

    /**
     * Clearing fires the field's watcher, which hides Continue for the now-empty field; passo is
     * decremented last so the caller's setarFocoCampo shows the previous step number.
     */
    private void prepararParaIrCampoAnterior(EditText campo) {
        limparCampo(campo);
        cardViewDica.setVisibility(View.GONE);
        if(textoDicaCodigo.getVisibility() == View.VISIBLE){
            textoDicaCodigo.setVisibility(View.GONE);
        }

        passo--;
    }

    /**
     * Registration returns to the phone confirmation, and continuing from there sends the first
     * registration call again. Recovery has no earlier field, so it returns to the code step "1/3"
     * and resets the buttons from the code field's text.
     */
    private void irCampoAnteriorSenha() {
        if(!isRecuperacaoDeSenha()){
            prepararParaIrCampoAnterior(campoSenhaTelaCadastro);
            setarFocoCampoConfirmacaoTelefone();
        }else{
            buttonNaoRecebi.setVisibility(View.VISIBLE);
            buttonContinuarTelaCadastro.setVisibility(View.GONE);
            limparCampo(campoSenhaTelaCadastro);
            validateCode1.requestFocus();
            scrollViewCadastro.smoothScrollTo(0, labelEnvieiOCodigo.getTop());
            textoContadorProcessoCadastro.setText("1/3");
            textoDicaCodigo.setVisibility(View.VISIBLE);
            habilitarDesabilitarBotoesValidacaoCodigo();
            cardViewDica.setVisibility(View.GONE);

        }

    }

    /**
     * The repeat field is cleared and passo decremented before setarFocoCampoSenha, so the counter
     * shows the password step. Recovery then overrides it with "2/3" and brings Continue back.
     */
    private void irCampoAnteriorRepitaSenha() {
        cardViewDica.setVisibility(View.VISIBLE);
        limparCampo(campoRepitaSenhaTelaCadastro);
        passo--;
        setarFocoCampoSenha();

        if(isRecuperacaoDeSenha()){
            ocultarBotaoSalvarNovaSenha();
            limparCampo(campoRepitaSenhaTelaCadastro);
            textoContadorProcessoCadastro.setText("2/3");
            buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.GONE);
            buttonContinuarTelaCadastro.setVisibility(View.VISIBLE);
            habilitarDesabilitarBotaoContinuar(campoSenhaTelaCadastro);
            cardViewDica.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Example: passo 4 with the total "9" gives "4/9".
     */
    private String obterDescricaoContadorPasso() {
        return String.valueOf(passo).concat("/").concat(totalPassosCadastro);
    }

    /**
     * Leaves the code step in registration: clears the code, restores Continue and moves from 9 to
     * 8 on the repeat-password field.
     */
    private void irCampoAnteriorCodigoValidacao() {
        limparCampo(validateCode1);
        buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.GONE);
        cardViewDica.setVisibility(View.GONE);
        textoDicaCodigo.setVisibility(View.GONE);
        buttonContinuarTelaCadastro.setVisibility(View.VISIBLE);
        buttonNaoRecebi.setVisibility(View.GONE);
        passo--;
        setarFocoCampoConfirmacaoSenha();
    }

    private boolean focoEstaNoCodigoDeValidacao() {
        return getCurrentFocus() == validateCode1;
    }

    private void limparCampo(EditText campo) {
        campo.setText("");
    }

    /**
     * Save starts disabled; the watcher on the repeat field enables it once text is typed there.
     */
    private void exibirBotaoSalvarNovaSenha(){
        buttonContinuarTelaCadastro.setVisibility(View.GONE);
        buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.VISIBLE);
        buttonSalvarNovaSenhaTelaCadastroLogin.setBackground(getResources().getDrawable(R.drawable.botao_continuar_login_desabilitado));
        buttonSalvarNovaSenhaTelaCadastroLogin.setEnabled(false);
    }

    private void ocultarBotaoSalvarNovaSenha(){
        buttonContinuarTelaCadastro.setVisibility(View.VISIBLE);
        buttonSalvarNovaSenhaTelaCadastroLogin.setVisibility(View.GONE);
    }

    /**
     * Exact text match of the two password fields; two empty fields also match.
     */
    private boolean validarConfirmacaoSenha() {
        return campoSenhaTelaCadastro.getText().toString().equals(campoRepitaSenhaTelaCadastro.getText().toString());
    }

    /**
     * Pads a short unmasked value with leading zeros to 11 characters and writes it back to the
     * field before checking. Example: "1234567890" becomes "01234567890".
     */
    private boolean validarCpf(){

        String cpf = Mask.unmask(campoIcial.getText().toString());
        if(cpf.length() < 11){
            int quantidadeDigitos = 11 - cpf.length();
            // A new char array is filled with NUL characters, so replacing them yields a string of
            // that many zeros.
            String zeros = new String(new char[quantidadeDigitos]).replace("\0", "0");
            cpf = zeros.concat(cpf);
            // Writing the field fires its watchers again, including the one from
            // CpfCarteiraMask.insert.
            campoIcial.setText(cpf);
        }

        ValidaCpf validaCpf = new ValidaCpf(cpf);
        return validaCpf.estaValido();
    }

    /**
     * Null or empty text is rejected before Android's EMAIL_ADDRESS pattern is applied.
     */
    public final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean codigoFoiPreenchido(){
        return (!campoEstaVazio(validateCode1));
    }

    /**
     * The area code is two digits from 1 to 9; an 8-digit number starts with 2 to 8, and a 9-digit
     * one starts with 9 followed by 1 to 9. Example: "(11)98765-4321" and "(11)3456-7890" match,
     * "(11)90765-4321" does not.
     */
    public boolean isTelefone(String telefone){
        // (99)9999-9999, (99)99999-9999
        String regex = "^\\([1-9]{2}\\)(?:[2-8]|9[1-9])[0-9]{3}\\-[0-9]{4}$";
        return telefone.matches(regex);
    }

    /**
     * Changes only the code field's enabled state; called with true whenever the code step opens.
     */
    private void habilitarDesabilitarCampoCodigo(boolean habilitado){
        validateCode1.setEnabled(habilitado);
    }

}
