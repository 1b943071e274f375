/*
 * Shows a screen that asks for an operational-cost password, validates it through the view model
 * and, when it is accepted, replaces itself with EscolhaBeneficiarioFragmentExame. onCreate builds
 * the view model and observes its responses, and onCreateView reads the arguments, binds the views
 * and wires the listeners. A click on the validate button writes the typed password and the
 * company code into the shared beneficiary object and starts validation. The observer then turns
 * each LOADING, SUCCESS or ERROR response into a progress state, an inline error, a retry dialog
 * or navigation. A text watcher keeps the button disabled while the field is empty and clears the
 * invalid-password styling on each edit.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.InformeASenhaCustoOperacionalViewModel;

public class InformeASenhaCustoOperacionalFragmentExame extends Fragment {

    /**
     * Created in onCreate, which runs before onCreateView, so the click handlers and the retry
     * callbacks can rely on it being set.
     */
    private InformeASenhaCustoOperacionalViewModel mViewModel;
    /**
     * Built on the first error only and reused afterwards, so repeated failures share one dialog
     * instance.
     */
    private DialogErroRede dialogErroRede;

    private Button buttonValidarSenhaCustoOperacional;
    private Button buttonAtendente;
    private ImageButton btnVoltarInformeASenhaCustoOperacional;
    private TextView textViewNaoTenhoASenha;
    private TextView textViewProgressSenhaCustoOperacional;
    private ProgressBar progressBarSenhaCustoOperacional;
    private TextView textViewSenhaInvalida;
    private TextView textViewTextoTelaCustoOperacional;
    private EditText editTextSenhaCustoOperacional;


    private View rootView;
    private Consulta novaConsulta;
    /**
     * Read from the arguments and then changed in place by each validation click; retries from the
     * dialogs send this same object, carrying the password from the last click.
     */
    private Beneficiario beneficiarioCustoOperacionl;
    private String empresa;

    /**
     * Sets no arguments. onCreateView reads "NOVA_CONSULTA", "beneficiario" and
     * "empresaCustoOperacional" from getArguments(), so the caller must attach a bundle with them
     * before the fragment is shown.
     */
    public static InformeASenhaCustoOperacionalFragmentExame newInstance() {
        return new InformeASenhaCustoOperacionalFragmentExame();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.informe_a_senha_custo_operacional_fragment, container, false);

        Bundle bundle = getArguments();

        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        beneficiarioCustoOperacionl = (Beneficiario) bundle.getSerializable("beneficiario");
        empresa = bundle.getString("empresaCustoOperacional");

        textViewTextoTelaCustoOperacional = rootView.findViewById(R.id.textViewTextoTelaCustoOperacional);
        buttonValidarSenhaCustoOperacional = rootView.findViewById(R.id.buttonValidarSenhaCustoOperacional);
        buttonAtendente = rootView.findViewById(R.id.btnAtendente);

        // Without a custom message, the text from the layout stays as it is.
        if (bundle.getString("msgPersonCustoOperacional") != null) {
            textViewTextoTelaCustoOperacional.setText(bundle.getString("msgPersonCustoOperacional"));
        }

        // The password is read when the button is clicked, not when the listener is set. The
        // EditText is bound further down, but always before any click can happen. When offline,
        // DialogOffline gets a callback that runs the same validation call.
        buttonValidarSenhaCustoOperacional.setOnClickListener(v -> {
            beneficiarioCustoOperacionl.setSenhaCustoOperacional(editTextSenhaCustoOperacional.getText().toString());
            beneficiarioCustoOperacionl.setCdEmpresaCustoOperacional(empresa);
            if (CheckInternet.isInternetAvailable(getContext())) {
                mViewModel.validarSenhaCustoOperacionalFromNetwork(this.beneficiarioCustoOperacionl);
            } else {
                new DialogOffline(getContext(), () ->{
                    mViewModel.validarSenhaCustoOperacionalFromNetwork(this.beneficiarioCustoOperacionl);
                });
            }
        });

        buttonAtendente.setOnClickListener(view -> startChat(getContext()));

        btnVoltarInformeASenhaCustoOperacional = rootView.findViewById(R.id.btnVoltarInformeASenhaCustoOperacional);
        btnVoltarInformeASenhaCustoOperacional.setOnClickListener(v -> getActivity().onBackPressed());

        onBackClick();

        // Starts disabled; only the text watcher enables it, once the field holds at least one
        // character.
        buttonValidarSenhaCustoOperacional.setEnabled(false);

        textViewNaoTenhoASenha = rootView.findViewById(R.id.textViewNaoTenhoASenha);
        // Opens startDialog, which offers a chat with an attendant or going back.
        textViewNaoTenhoASenha.setOnClickListener(view -> startDialog(getContext()));

        progressBarSenhaCustoOperacional = rootView.findViewById(R.id.progressBarSenhaCustoOperacional);
        textViewProgressSenhaCustoOperacional = rootView.findViewById(R.id.textViewProgressSenhaCustoOperacional);
        editTextSenhaCustoOperacional = rootView.findViewById(R.id.editTextSenhaCustoOperacional);
        textViewSenhaInvalida = rootView.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);

        // Must run after the EditText and the error TextView are bound, because the watcher
        // touches both.
        escutarCampo(editTextSenhaCustoOperacional);
        textViewSenhaInvalida.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // recreation of the view.
        this.mViewModel = ViewModelProviders.of(this).get(InformeASenhaCustoOperacionalViewModel.class);

        // Observing with the fragment as lifecycle owner means updates arrive only while the
        // fragment is at least started.
        this.mViewModel.validarSenhaCustoOperacionalObservable().observe(this, (response) -> processvalidarSenhaCustoOperacionalResponse(response));

    }

    private void onBackClick() {
        btnVoltarInformeASenhaCustoOperacional.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * "NOVA_CONSULTA" and the contract whose password was given are passed on, not the
     * beneficiary. The transaction goes on the back stack, so back returns to this screen.
     */
    private void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        args.putString("numeroContratoSelecionado", getArguments().getString("numeroContratoSelecionado"));

        fragment.setArguments(args);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void processvalidarSenhaCustoOperacionalResponse(Response response) {

        // The status tells the request state; on SUCCESS the HTTP code decides the outcome.
        switch (response.status) {

            case LOADING: {
                progressBarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.VISIBLE);
                // Hiding the button while loading means the request cannot be sent twice from this
                // screen.
                buttonValidarSenhaCustoOperacional.setVisibility(View.GONE);
                break;
            }
            case SUCCESS: {
                buttonValidarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                progressBarSenhaCustoOperacional.setVisibility(View.GONE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.GONE);

                // Example: 204 means the password was rejected, giving inline red styling; 200
                // navigates; 400 with a message shows that message inline; 400 without a message,
                // and 500, open the retry dialog. Any other code only restores the button.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    textViewSenhaInvalida.setVisibility(View.VISIBLE);
                    textViewSenhaInvalida.setText("Senha inválida");
                    // This red styling stays until the user edits the field, where
                    // afterTextChanged restores the background and the text color.
                    editTextSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_background_edittext_senha_invalida));
                    editTextSenhaCustoOperacional.setTextColor(getActivity().getResources().getColor(R.color.boleto_vermelho));

                } else if(response.code == 200) {
                    // replaceFragment supplies this fragment's arguments, because no bundle is set
                    // here.
                    replaceFragment(new EscolhaBeneficiarioFragmentExame());

                }else if (response.code == 400){

                    if (response.mensagem != null){
                        textViewSenhaInvalida.setVisibility(View.VISIBLE);
                        // This shows the server's message without the red field styling; the
                        // watcher still hides it on the next edit, since it only checks
                        // visibility.
                        textViewSenhaInvalida.setText(response.mensagem);
                    }else{
                        renderDialogErroValidaSenhaCustoOperacional();
                    }

                }else if (response.code == 500) {
                    renderDialogErroValidaSenhaCustoOperacional();
                }
                break;
            }
            case ERROR: {

                buttonValidarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                progressBarSenhaCustoOperacional.setVisibility(View.GONE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.GONE);
                // Every ERROR status leads to the retry dialog, whatever its code.
                renderDialogErroValidaSenhaCustoOperacional();
                break;
            }
        }
    }

    private void renderDialogErroValidaSenhaCustoOperacional() {
        // The first call only constructs the dialog with its retry callback. Later calls call
        // show() only when the dialog is not already showing. The retry checks connectivity again
        // and resends the current beneficiary.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(
                    getContext(),
                    () -> {
                        if (CheckInternet.isInternetAvailable(getContext())) {
                            mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);
                        } else {
                            new DialogOffline(getContext(), () -> {
                                mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);
                            });
                        }
                    }
            );
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void startChat(Context context){

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        bundle.putSerializable("beneficiario", beneficiarioCustoOperacionl);
        // The chat is routed by the consultation's sector, and the bundle passes on both the
        // consultation and the beneficiary.
        ChatNavigator.launchChatBySetor(getActivity().getSupportFragmentManager(), bundle, novaConsulta.getSetor());
    }

    private void startDialog(Context context){

        // A plain Dialog with two choices: the chat button does the same as startChat and then
        // dismisses; the other button navigates back and then dismisses.
        Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.dialog_consulta_nao_autorizada_custo_operacional);

        Button buttonConversarComAtendenteCustoOperacional = dialog.findViewById(R.id.buttonConversarComAtendenteCustoOperacional);
        Button buttonEntendiCustoOperaacional = dialog.findViewById(R.id.buttonEntendiCustoOperaacional);

        buttonConversarComAtendenteCustoOperacional.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("beneficiario", beneficiarioCustoOperacionl);
            ChatNavigator.launchChatBySetor(getActivity().getSupportFragmentManager(), bundle, novaConsulta.getSetor());
            dialog.dismiss();

        });

        buttonEntendiCustoOperaacional.setOnClickListener(v -> {
            getActivity().onBackPressed();
            dialog.dismiss();
        });

        // Wrap-content size with a transparent window background, so only the layout's own
        // background is drawn.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    private void escutarCampo(EditText campo) {
        // Captured before any red styling is applied, so that afterTextChanged can restore the
        // original colors.
        final ColorStateList corOriginal = campo.getTextColors();
        campo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The reset runs only while an error is visible, so normal typing does not reapply
                // the blue background each time.
                if(textViewSenhaInvalida.getVisibility() == View.VISIBLE) {
                    textViewSenhaInvalida.setVisibility(View.GONE);
                    editTextSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.botao_borda_arredondada_blue));
                    editTextSenhaCustoOperacional.setTextColor(corOriginal);
                }

                // Example: deleting the last character leaves the field empty, so the button turns
                // grey and is disabled; typing "1" turns it blue and enables it.
                if (campoEstaVazio(campo)) {

                    buttonValidarSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.button_background_fundo_cinza));
                    buttonValidarSenhaCustoOperacional.setEnabled(false);

                } else {

                    buttonValidarSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.button_background_fundo_azul));
                    buttonValidarSenhaCustoOperacional.setEnabled(true);
                }
            }
        });

    }

    private boolean campoEstaVazio(EditText target) {
        // TextUtils.isEmpty is true only for null or zero length, so a single space counts as
        // content and enables the button.
        return TextUtils.isEmpty(target.getText());
    }


}
