/*
 * Collects an exam authorization password or pre-password, checks it through the view model and,
 * once the server accepts it, moves on to clinic selection. onCreate registers the two response
 * observers, then onCreateView reads the arguments, binds the views, watches the input field and
 * wires the clicks. A validate click first checks the text as a pre-password. A 404 answer to that
 * check starts a second check of the same text as a full password. Both response handlers drive
 * the same progress views, error label and error dialog. The screen can also open an authorization
 * request or a chat with an attendant instead.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EnvioDocAutorizacaoFragment;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.exames.viewmodel.SenhaAutorizacaoExameViewModel;

public class SenhaAutorizacaoExameFragment extends BaseFragment {

    private SenhaAutorizacaoExameViewModel mViewModel;

    private View rootView;

    private TextView textViewTextoTela;
    private TextView textViewNaoTenhoASenha;
    private EditText editTextSenha;
    /**
     * Captured in bindViews before any error styling is applied, so the watcher can restore the
     * field's original text colors after an invalid-password state.
     */
    private ColorStateList corTextoSenhaPadrao;

    private Button buttonValidarSenha;
    private ImageButton btnVoltarInformeASenha;
    private TextView textViewSenhaInvalida;
    private ProgressBar progressBarSenha;
    private TextView textViewProgressSenha;
    private Button buttonAtendente;
    /**
     * Read from the arguments and never changed here; it is forwarded in the bundles for clinic
     * selection and chat.
     */
    private Consulta novaConsulta;
    private Beneficiario beneficiario;

    /**
     * Shared by both validation paths and created lazily. The first error only constructs it;
     * later errors show it again if it is not already showing. Its retry callback is whichever one
     * was set on first creation.
     */
    private DialogErroRede dialogErroRede;
    private EspecialidadeExame especialidadeExame;
    /**
     * Text sent in the last validation request, kept so retry callbacks resend that value.
     */
    private String senha;

    public static SenhaAutorizacaoExameFragment newInstance() {
        return new SenhaAutorizacaoExameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: getExtras must run before bindViews, which reads especialidadeExame.
        // bindViews must run before the watcher and click setup, which use the bound views.
        rootView = inflater.inflate(R.layout.informe_a_senha_custo_operacional_fragment, container, false);
        getExtras();
        bindViews();
        escutarCampo(editTextSenha);
        configClickListeners();
        return rootView;
    }

    private void bindViews() {
        textViewTextoTela = rootView.findViewById(R.id.textViewTextoTelaCustoOperacional);
        // Built as HTML so the exam type description appears in bold. The description is inserted
        // into the markup as it is.
        String texto = "Para seu exame de <b>"+especialidadeExame.getDsTipoExame()+"</b> necessita de autorização prévia, digite a senha ou pré-senha:";
        textViewTextoTela.setText(Html.fromHtml(texto));
        buttonValidarSenha = rootView.findViewById(R.id.buttonValidarSenhaCustoOperacional);
        btnVoltarInformeASenha = rootView.findViewById(R.id.btnVoltarInformeASenhaCustoOperacional);
        buttonAtendente = rootView.findViewById(R.id.btnAtendente);
        // Stays disabled until the text watcher sees a non-empty field.
        buttonValidarSenha.setEnabled(false);
        textViewNaoTenhoASenha = rootView.findViewById(R.id.textViewNaoTenhoASenha);
        progressBarSenha = rootView.findViewById(R.id.progressBarSenhaCustoOperacional);
        textViewProgressSenha = rootView.findViewById(R.id.textViewProgressSenhaCustoOperacional);
        editTextSenha = rootView.findViewById(R.id.editTextSenhaCustoOperacional);
        corTextoSenhaPadrao = editTextSenha.getTextColors();
        textViewSenhaInvalida = rootView.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);
        textViewSenhaInvalida.setVisibility(View.GONE);
    }

    private void configClickListeners() {

        // Validation always starts with the pre-password check. When offline, DialogOffline gets a
        // callback that runs the same request.
        buttonValidarSenha.setOnClickListener(view -> {
            senha = editTextSenha.getText().toString();
            if (CheckInternet.isInternetAvailable(getContext())) {
                mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                        especialidadeExame.getCdTipoExame(), senha);
            } else {
                new DialogOffline(getContext(), () -> mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                        especialidadeExame.getCdTipoExame(), senha));
            }
        });

        // Sets a back listener on the same button that the next statement sets again. A View keeps
        // only its latest click listener, so the later one is the one in effect; both call
        // onBackPressed.
        onBackClick();

        btnVoltarInformeASenha.setOnClickListener(view -> getActivity().onBackPressed());

        textViewNaoTenhoASenha.setOnClickListener(view -> {
            abrirSolicitacao();
        });

        buttonAtendente.setOnClickListener(view -> {
            startChat(getContext());
        });

    }

    /**
     * Builds an Autorizacao from the beneficiary's data with sector "saude" and opens the
     * document-upload screen. The transaction is added to the back stack, so pressing back returns
     * to this screen.
     */
    private void abrirSolicitacao() {
        Bundle bundle = new Bundle();
        Autorizacao novaAutorizacao = new Autorizacao();
        novaAutorizacao.setCdUsuario(beneficiario.getCdUsuario());
        novaAutorizacao.setDataCarenciaBeneficiario(beneficiario.getDtCarenciaC());
        novaAutorizacao.setNomeBeneficiario(beneficiario.getNmUsuarioC());

        novaAutorizacao.setSetor("saude");
        bundle.putSerializable("NOVA_AUTORIZACAO", novaAutorizacao);
        bundle.putSerializable("beneficiario", beneficiario);
        EnvioDocAutorizacaoFragment fragmentAutorizacao = new EnvioDocAutorizacaoFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentAutorizacao.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragmentAutorizacao)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Runs from onCreate, before any view exists. The observers use the fragment itself as the
     * lifecycle owner, so they are tied to the fragment and not to its view.
     */
    private void configViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SenhaAutorizacaoExameViewModel.class);
        mViewModel.validarPreSenhaObservable().observe(this, response -> processValidarPreSenhaResponse(response));
        mViewModel.validarSenhaObservable().observe(this, response -> processValidarSenhaResponse(response));
    }

    /**
     * Requires arguments holding "especialidadeExame" and "beneficiario". A null bundle fails
     * here, and a missing key leaves a null that fails later in bindViews or the click handlers.
     * The returned bundle is ignored by onCreateView.
     */
    private Bundle getExtras() {
        Bundle args = getArguments();
        especialidadeExame = (EspecialidadeExame) args.getSerializable("especialidadeExame");
        beneficiario = (Beneficiario) args.getSerializable("beneficiario");
        novaConsulta = (Consulta) args.getSerializable("NOVA_CONSULTA");
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configViewModel();
    }

    private void onBackClick() {
        btnVoltarInformeASenha.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Gives the target a fresh bundle holding only novaConsulta, replacing any arguments it had.
     * No back-stack entry is added, so back does not return to this screen.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .commit();
    }

    /**
     * Commits the fragment with its own arguments, without a back-stack entry.
     */
    private void replaceFragmentAutorizacao(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .commit();
    }

    /**
     * LOADING swaps the button for the progress views. SUCCESS restores them and branches on the
     * HTTP code: 404 moves on to full-password validation, 200 opens clinic selection, 500 shows
     * the retry dialog, and 400 shows the server's message. Any other code only restores the
     * views. ERROR restores the views and shows the retry dialog.
     */
    private void processValidarPreSenhaResponse(Response response) {
        switch (response.status) {
            case LOADING: {
                progressBarSenha.setVisibility(View.VISIBLE);
                textViewProgressSenha.setVisibility(View.VISIBLE);
                buttonValidarSenha.setVisibility(View.GONE);
                break;
            }
            case SUCCESS: {
                buttonValidarSenha.setVisibility(View.VISIBLE);
                progressBarSenha.setVisibility(View.GONE);
                textViewProgressSenha.setVisibility(View.GONE);

                if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {
                    // Not a valid pre-password: try it as a full password
                    senha = editTextSenha.getText().toString();
                    if (CheckInternet.isInternetAvailable(getContext())) {
                        mViewModel.validarSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                                especialidadeExame.getCdTipoExame(), senha);
                    } else {
                        new DialogOffline(getContext(), () -> mViewModel.validarSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                                especialidadeExame.getCdTipoExame(), senha));
                    }
                } else if (response.code == 200) {
                    replaceFragment(new EscolhaClinicaFragment());
                } else if (response.code == 500) {
                    renderDialogErroValidaPreSenha();
                } else if (response.code == 400) {
                    // A 400 with a server message shows that message under the field. Without one,
                    // a generic unexpected-error dialog appears instead.
                    if (response.mensagem != null) {
                        textViewSenhaInvalida.setVisibility(View.VISIBLE);
                        textViewSenhaInvalida.setText(response.mensagem);
                    } else {
                        new DialogErroInesperado(getContext());
                    }
                }

                break;
            }
            case ERROR: {
                buttonValidarSenha.setVisibility(View.VISIBLE);
                progressBarSenha.setVisibility(View.GONE);
                textViewProgressSenha.setVisibility(View.GONE);
                renderDialogErroValidaPreSenha();
                break;
            }
        }
    }

    /**
     * The retry runs the pre-password check again with the stored senha, so a successful retry
     * goes through the whole cascade again.
     */
    private void renderDialogErroValidaPreSenha() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (CheckInternet.isInternetAvailable(getContext())) {
                    mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                            especialidadeExame.getCdTipoExame(), senha);
                } else {
                    new DialogOffline(getContext(), () -> mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                            especialidadeExame.getCdTipoExame(), senha));
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Same layout as the pre-password handler, but here a 404 is final. The text is neither a
     * pre-password nor a password, so the field is marked invalid in place and no further request
     * is made.
     */
    private void processValidarSenhaResponse(Response response) {
        switch (response.status) {
            case LOADING: {
                progressBarSenha.setVisibility(View.VISIBLE);
                textViewProgressSenha.setVisibility(View.VISIBLE);
                buttonValidarSenha.setVisibility(View.GONE);
                break;
            }
            case SUCCESS: {
                buttonValidarSenha.setVisibility(View.VISIBLE);
                progressBarSenha.setVisibility(View.GONE);
                textViewProgressSenha.setVisibility(View.GONE);

                if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {
                    textViewSenhaInvalida.setVisibility(View.VISIBLE);
                    textViewSenhaInvalida.setText("Senha inválida");
                    // These red styles stay until the next edit. The watcher undoes them because
                    // the invalid label is visible at that point.
                    editTextSenha.setBackground(getActivity().getResources()
                            .getDrawable(R.drawable.shape_background_edittext_senha_invalida));
                    editTextSenha.setTextColor(getActivity().getResources().getColor(R.color.boleto_vermelho));
                } else if (response.code == 200) {
                    replaceFragment(new EscolhaClinicaFragment());
                } else if (response.code == 500) {
                    renderDialogErroValidaSenha();
                } else if (response.code == 400) {
                    if (response.mensagem != null) {
                        textViewSenhaInvalida.setVisibility(View.VISIBLE);
                        textViewSenhaInvalida.setText(response.mensagem);
                    } else {
                        new DialogErroInesperado(getContext());
                    }
                }

                break;
            }
            case ERROR: {
                buttonValidarSenha.setVisibility(View.VISIBLE);
                progressBarSenha.setVisibility(View.GONE);
                textViewProgressSenha.setVisibility(View.GONE);
                renderDialogErroValidaSenha();
                break;
            }
        }
    }

    /**
     * Its callback also restarts from the pre-password check, not the full-password check. A retry
     * here sends senha through pre-password validation, and a 404 there cascades back to
     * full-password validation.
     */
    private void renderDialogErroValidaSenha() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (CheckInternet.isInternetAvailable(getContext())) {
                    mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                            especialidadeExame.getCdTipoExame(), senha);
                } else {
                    new DialogOffline(getContext(), () -> mViewModel.validarPreSenhaFromNetwork("1", beneficiario.getCdUsuarioC(),
                            especialidadeExame.getCdTipoExame(), senha));
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Passes the appointment and beneficiary to the scheduling chat, opened through the activity's
     * fragment manager.
     */
    private void startChat(Context context) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Shows a dialog with two choices: open the scheduling chat with the same bundle as startChat,
     * or go back. The window is sized to wrap its content and gets a transparent background so the
     * layout's own shape is what shows.
     */
    private void startDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_consulta_nao_autorizada_custo_operacional);
        Button buttonConversar = dialog.findViewById(R.id.buttonConversarComAtendenteCustoOperacional);
        Button buttonEntendi = dialog.findViewById(R.id.buttonEntendiCustoOperaacional);

        buttonConversar.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("beneficiario", beneficiario);
            ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);
            dialog.dismiss();
        });

        buttonEntendi.setOnClickListener(view -> {
            // onBackPressed runs before dismiss, so the screen is popped while the dialog is still
            // open.
            getActivity().onBackPressed();
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Only afterTextChanged does any work, and it runs after every change, including deletions.
     */
    private void escutarCampo(final EditText campo) {
        campo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit hides an earlier invalid-password message and restores the normal field
                // background and text color.
                if (textViewSenhaInvalida.getVisibility() == View.VISIBLE) {
                    textViewSenhaInvalida.setVisibility(View.GONE);
                    editTextSenha.setBackground(getActivity().getResources()
                            .getDrawable(R.drawable.botao_borda_arredondada_blue));
                    editTextSenha.setTextColor(corTextoSenhaPadrao);
                }

                // For example, typing "1" enables the button with the blue background, and
                // deleting it returns the button to grey and disabled.
                if (campoEstaVazio(campo)) {
                    buttonValidarSenha.setBackground(getActivity().getResources().getDrawable(R.drawable.button_background_fundo_cinza));
                    buttonValidarSenha.setEnabled(false);
                } else {
                    buttonValidarSenha.setBackground(getActivity().getResources().getDrawable(R.drawable.button_background_fundo_azul));
                    buttonValidarSenha.setEnabled(true);
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for null or zero length only, so a field holding just spaces
     * counts as filled and enables validation.
     */
    private boolean campoEstaVazio(EditText target) {
        return TextUtils.isEmpty(target.getText());
    }

}
