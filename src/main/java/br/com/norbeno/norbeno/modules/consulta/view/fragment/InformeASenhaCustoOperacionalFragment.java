/*
 * Asks for a company's operational-cost password, sends it for validation, and routes the user by
 * the result. onCreate obtains the ViewModel and observes its validation response. onCreateView
 * reads the consultation, beneficiary, company code, active flag and optional custom message from
 * the arguments, then wires the views. Clicking validate copies the password and company into the
 * beneficiary and starts the network call, or shows an offline dialog whose retry makes the same
 * call. Each response drives the progress views, an invalid-password message, an error dialog or a
 * move to the beneficiary choice screen. The "não tenho a senha" link opens a dialog offering chat
 * or an authorization request.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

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
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EscolhaBeneficiarioFragment2;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.InformeASenhaCustoOperacionalViewModel;

public class InformeASenhaCustoOperacionalFragment extends Fragment {

    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView, so the click
     * listeners can use it.
     */
    private InformeASenhaCustoOperacionalViewModel mViewModel;
    private Consulta novaConsulta;
    private ProgressBar progressBarSenhaCustoOperacional;
    private TextView textViewProgressSenhaCustoOperacional;
    private EditText editTextSenhaCustoOperacional;
    /**
     * Original text colors of the password field, saved so the watcher can restore them after the
     * invalid-password red.
     */
    private ColorStateList corTextoSenhaCustoOperacional;
    private Button buttonValidarSenhaCustoOperacional;
    private TextView textViewSenhaInvalida;
    private Beneficiario beneficiarioCustoOperacionl;
    private View rootView;
    /**
     * Created lazily on the first error and reused after that.
     */
    private DialogErroRede dialogErroRede;
    private ImageButton btnVoltarInformeASenhaCustoOperacional;
    private String empresa;
    private TextView textViewNaoTenhoASenha;
    private String isEmpresaAtiva;
    /**
     * Sector sent with a new authorization request; onCreateView resets it to "saude" and switches
     * it to "exame" when the custom message mentions exams.
     */
    private String setor="saude";
    private TextView textViewTextoTelaCustoOperacional;
    private Button btnAtendente;

    public static InformeASenhaCustoOperacionalFragment newInstance() {
        return new InformeASenhaCustoOperacionalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.informe_a_senha_custo_operacional_fragment, container, false);

        // The fragment needs arguments: the bundle is used without a null check and must carry the
        // keys read below.
        Bundle bundle = getArguments();
        this.novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        this.beneficiarioCustoOperacionl = (Beneficiario) bundle.getSerializable("beneficiario");
        this.empresa = bundle.getString("empresaCustoOperacional");
        // isAtivo ("N" for an inactive company) decides what "não tenho a senha" offers.
        this.isEmpresaAtiva = bundle.getString("isAtivo");

        textViewTextoTelaCustoOperacional = rootView.findViewById(R.id.textViewTextoTelaCustoOperacional);
        buttonValidarSenhaCustoOperacional = rootView.findViewById(R.id.buttonValidarSenhaCustoOperacional);

        /**
         * verifica se a msg tem a palavra exame, para aplicar corretamente as mensagens para o caso
         * do usuário querer chamar o setor de autorização
         * */

        setor = "saude";

        if(bundle.getString("msgPersonCustoOperacional") != null){
            textViewTextoTelaCustoOperacional.setText(bundle.getString("msgPersonCustoOperacional"));

            // Case-sensitive substring test: a message containing "Exame" with a capital letter
            // leaves the sector as "saude".
            if(bundle.getString("msgPersonCustoOperacional").indexOf("exame") != -1){

                setor = "exame";

            }
        }


        // The listener reads editTextSenhaCustoOperacional at click time, so it works even though
        // the field is looked up further down.
        buttonValidarSenhaCustoOperacional.setOnClickListener(view -> {

            // The entered password and the company code ride on the beneficiary object, which is
            // the only argument the ViewModel receives.
            beneficiarioCustoOperacionl.setSenhaCustoOperacional(editTextSenhaCustoOperacional.getText().toString());
            beneficiarioCustoOperacionl.setCdEmpresaCustoOperacional(empresa);

            if(CheckInternet.isInternetAvailable(getContext())){

                mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);

            }else{

                // When offline, the call is deferred to the dialog's retry callback, which sends
                // the same beneficiary.
                new DialogOffline(getContext(), ()->{

                    mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);

                });

            }

        });

        btnVoltarInformeASenhaCustoOperacional = rootView.findViewById(R.id.btnVoltarInformeASenhaCustoOperacional);

        btnVoltarInformeASenhaCustoOperacional.setOnClickListener(view -> getActivity().onBackPressed());

        onBackClick();

        // Starts disabled; the text watcher enables it once the field holds at least one
        // character.
        this.buttonValidarSenhaCustoOperacional.setEnabled(false);

        textViewNaoTenhoASenha = rootView.findViewById(R.id.textViewNaoTenhoASenha);

        textViewNaoTenhoASenha.setOnClickListener(view -> startDialog(getContext()));

        progressBarSenhaCustoOperacional = rootView.findViewById(R.id.progressBarSenhaCustoOperacional);
        textViewProgressSenhaCustoOperacional = rootView.findViewById(R.id.textViewProgressSenhaCustoOperacional);
        editTextSenhaCustoOperacional = rootView.findViewById(R.id.editTextSenhaCustoOperacional);
        corTextoSenhaCustoOperacional = editTextSenhaCustoOperacional.getTextColors();
        textViewSenhaInvalida = rootView.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);
        // Must follow the lookups of textViewSenhaInvalida and the validate button, which the
        // watcher touches on every edit.
        escutarCampo(editTextSenhaCustoOperacional);
        textViewSenhaInvalida.setVisibility(View.GONE);

        btnAtendente = rootView.findViewById(R.id.btnAtendente);
        btnAtendente.setOnClickListener(view -> irParaChat());

        return rootView;
    }

    /**
     * Opens the appointment chat with only the beneficiary; unlike the dialog's chat option, no
     * consultation or sector is passed.
     */
    private void irParaChat() {
        FragmentManager fragmentManager = getParentFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", this.beneficiarioCustoOperacionl);

        ChatNavigator.launchChatMarcacao(fragmentManager, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The response observer is tied to the fragment's lifecycle rather than the view's, so it
        // is registered once per fragment instance.
        mViewModel = ViewModelProviders.of(this).get(InformeASenhaCustoOperacionalViewModel.class);

        mViewModel.validarSenhaCustoOperacionalObservable().observe(this, response -> processvalidarSenhaCustoOperacionalResponse(response));

    }

    private void onBackClick(){

        btnVoltarInformeASenhaCustoOperacional.setOnClickListener(view -> getActivity().onBackPressed());

    }

    private void replaceFragment(Fragment fragment){

        // The replacement receives only the consultation; the beneficiary and password stay with
        // this fragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();

        bundle.putSerializable("NOVA_CONSULTA", this.novaConsulta);
        fragment.setArguments(bundle);
        // Added to the back stack, so Back returns to this password screen.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();

    }

    private void processvalidarSenhaCustoOperacionalResponse(Response response){
        switch (response.status){

            // While the request runs, the validate button is hidden and the progress bar and
            // caption are shown, which blocks a second submit.
            case LOADING:

                progressBarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.VISIBLE);
                buttonValidarSenhaCustoOperacional.setVisibility(View.GONE);
                break;

            case SUCCESS:

                // Any finished response restores the button and hides the progress views before
                // its code is examined.
                buttonValidarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                progressBarSenhaCustoOperacional.setVisibility(View.GONE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.GONE);

                // 204 means the password was rejected. The field stays marked red until the user
                // edits it and the watcher resets the background and text color.
                if(response.code == HttpErrorCodes.HTTP_NO_CONTENT){

                    textViewSenhaInvalida.setVisibility(View.VISIBLE);
                    textViewSenhaInvalida.setText("Senha inválida");
                    editTextSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_background_edittext_senha_invalida));
                    editTextSenhaCustoOperacional.setTextColor(getActivity().getResources().getColor(R.color.boleto_vermelho));

                }else if(response.code == 200){

                    // 200 means the password was accepted; the flow moves on to choosing a
                    // beneficiary and passes along the consultation.
                    replaceFragment(new EscolhaBeneficiarioFragment());

                }else if(response.code == 400){

                    // A 400 with a server message shows that message in the error label; without
                    // one, the generic error dialog is used. Codes other than 204, 200, 400 and
                    // 500 only restore the button.
                    if(response.mensagem != null){

                        textViewSenhaInvalida.setVisibility(View.VISIBLE);
                        textViewSenhaInvalida.setText(response.mensagem);

                    }else{

                        renderDialogErroValidaSenhaCustoOperacional();

                    }

                }else if(response.code == 500){

                    renderDialogErroValidaSenhaCustoOperacional();

                }

                break;

            case ERROR:

                // ERROR also puts the button back so the user can try again after the dialog.
                buttonValidarSenhaCustoOperacional.setVisibility(View.VISIBLE);
                progressBarSenhaCustoOperacional.setVisibility(View.GONE);
                textViewProgressSenhaCustoOperacional.setVisibility(View.GONE);

                renderDialogErroValidaSenhaCustoOperacional();

                break;

        }
    }

    private void renderDialogErroValidaSenhaCustoOperacional() {

        // The first call only builds the dialog with a retry callback; later calls reuse it and
        // call show() only when it is not already showing.
        if(this.dialogErroRede == null){

            this.dialogErroRede = new DialogErroRede(getContext(), () -> {

                // The retry checks connectivity again and falls back to the offline dialog, just
                // like the validate button.
                if(CheckInternet.isInternetAvailable(getContext())){

                    mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);

                }else{

                    new DialogOffline(getContext(), ()->{

                        mViewModel.validarSenhaCustoOperacionalFromNetwork(beneficiarioCustoOperacionl);

                    });

                }

            });

        }else if(!dialogErroRede.isShowing()){

            this.dialogErroRede.show();

        }
    }

    private void startDialog(Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_consulta_nao_autorizada_custo_operacional);

        Button button = dialog.findViewById(R.id.buttonConversarComAtendenteCustoOperacional);
        Button buttonEntendi = dialog.findViewById(R.id.buttonEntendiCustoOperaacional);

        // "N" is the only value treated as inactive; a route that passes no "isAtivo" counts as active.
        if("N".equals(this.isEmpresaAtiva)){

            // For an inactive company the chat button is relabeled and starts an authorization
            // request instead.
            button.setText("Quero Solicitar Autorização");

        }

        button.setOnClickListener(view -> {

            if("N".equals(this.isEmpresaAtiva)){

                // Authorization uses the sector derived from the custom message, while the chat
                // branch below uses the consultation's own sector.
                startFragmentAutorizacao(setor);
                dialog.dismiss();

            }else{

                Bundle bundle = new Bundle();

                bundle.putSerializable("NOVA_CONSULTA", this.novaConsulta);
                bundle.putSerializable("beneficiario", this.beneficiarioCustoOperacionl);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                // Chat receives the consultation and the beneficiary, including the password and
                // company copied in by an earlier validate click.
                ChatNavigator.launchChatBySetor(fragmentManager, bundle, this.novaConsulta.getSetor());

                dialog.dismiss();

            }


        });

        buttonEntendi.setOnClickListener(view -> {

            // Entendi leaves the password screen by popping back, then closes the dialog.
            getActivity().onBackPressed();
            dialog.dismiss();

        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    private void startFragmentAutorizacao(String setor) {

        Fragment fragment = new EscolhaBeneficiarioFragment2();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Autorizacao novaAutorizacao = new Autorizacao();

        // A new request is marked with id -1 and carries the sector and the beneficiary's user
        // code; the contract number travels as a separate argument.
        novaAutorizacao.setId(-1);
        novaAutorizacao.setSetor(setor);
        novaAutorizacao.setCdUsuario(this.beneficiarioCustoOperacionl.getCdUsuario());

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_AUTORIZACAO", novaAutorizacao);
        bundle.putString("numeroContratoSelecionado", this.beneficiarioCustoOperacionl.getNuContratoC());
        fragment.setArguments(bundle);

        fragmentManager
                .beginTransaction()
                .replace(
                        R.id.frameFragments,
                        fragment
                )
                .addToBackStack(null)
                .commit();

    }

    /**
     * metodo para gerenciar texto digitado em um campo
     */

    private void escutarCampo(EditText campo) {

        campo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Editing the field clears the invalid-password message and restores the normal
                // border and text color.
                if(textViewSenhaInvalida.getVisibility() == View.VISIBLE){

                    textViewSenhaInvalida.setVisibility(View.GONE);
                    editTextSenhaCustoOperacional.setBackground(getActivity().getResources().getDrawable(R.drawable.botao_borda_arredondada_blue));
                    editTextSenhaCustoOperacional.setTextColor(corTextoSenhaCustoOperacional);

                }

                // Empty means zero characters; a field holding only spaces counts as filled and
                // enables the button.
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

    /**
     * * Método para verificar edt vazio
     */

    private boolean campoEstaVazio(EditText campo){
        return TextUtils.isEmpty(campo.getText());
    }

}
