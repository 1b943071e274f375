/*
 * Shows the help-center screen for a beneficiary. onCreate copies the beneficiary data from the
 * fragment arguments into fields, and the click handlers set up in onCreateView later read those
 * fields, so onCreate must have run first. The chat card sends name, user code and CPF to the chat
 * fragment through ChatNavigator. The message card logs an analytics event and then opens the
 * message-sending activity with the card number. The back button and the host's back handling both
 * lead to onBackPressed, which puts a new HomeFragment in place of this screen.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.modules.centralatendimento.view.activities.EnvioMensagemActivity;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CentralAtendimentoFragment extends BaseFragment implements IOnBackPressed {
    Context context;
    private View rootView;
    private ProgressBar progressBarResultadosExames;
    private String cdUsuarioC;
    private String nomeBeneficiario;
    private String numeroCpf;

    private ImageButton btnVoltarMinhaAjuda;
    private CardView cardViewAjuda1;
    private CardView cardEnviarMensagem;

    private FirebaseAnalytics mFirebaseAnalytics;

    String beneficiarioCarteira;
    String beneficiarioCns;
    String beneficiarioNuRegistro;
    String idBeneficiariobundle;

    /**
     * Each key must match the one used by whoever built the arguments; a key that is absent gives
     * a null field, and that null is passed on unchanged to the chat or message screen.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        context = getContext();
        // Obtém os dados do beneficiário passados como argumentos
        Bundle bundle = getArguments();
        idBeneficiariobundle = bundle.getString("ID_BENEFICIARIO");
        beneficiarioCarteira = bundle.getString("beneficiario");
        beneficiarioCns = bundle.getString("beneficiarioNuCNS");
        beneficiarioNuRegistro = bundle.getString("beneficiarioNumRegistroPlano");
        nomeBeneficiario = bundle.getString("beneficiarioNome");
        cdUsuarioC = bundle.getString("beneficiarioCdUsuarioC");
        numeroCpf = bundle.getString("beneficiarioNuCpf");

    }

    /**
     * Inflates the layout, wires the back button, hides the progress bar and attaches the two card
     * click handlers; the handlers only read fields, so they rely on onCreate having filled them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_central_atendimento_v, container, false);
        btnVoltarMinhaAjuda = rootView.findViewById(R.id.btnVoltarMinhaAjuda);
        // Must run after btnVoltarMinhaAjuda is looked up, because the listener is
        // attached to that field.
        onBackClick();
        cardViewAjuda1 = rootView.findViewById(R.id.cardViewAjuda1);
        progressBarResultadosExames = rootView.findViewById(R.id.progressBarResultadosExames);
        progressBarResultadosExames.setVisibility(View.GONE);


        cardViewAjuda1.setOnClickListener(v -> {
            irParaTelaChat();
        });
        // The message card is found by the id cardView85; its click records the
        // "fale_conosco_fragment" event with the card number under "beneficiario", then starts the
        // activity.
        cardEnviarMensagem = rootView.findViewById(R.id.cardView85);
        cardEnviarMensagem.setOnClickListener(v -> {
            Bundle parametros = new Bundle();
            parametros.putString("beneficiario", beneficiarioCarteira);
            mFirebaseAnalytics.logEvent("fale_conosco_fragment", parametros);


            irParaEnvioMensagem();
        });


        return rootView;
    }

    /**
     * Uses the same keys that ChatAjudaFragment reads, plus the fixed chat room. No urlImagemExame
     * is put in the bundle, so that fragment opens a chat session instead of loading an image.
     */
    private void irParaTelaChat() {
        // Crie um Bundle para passar os argumentos
        Bundle bundle = new Bundle();
        bundle.putString("beneficiarioNome", nomeBeneficiario);
        bundle.putString("beneficiarioCdUsuarioC", cdUsuarioC);
        bundle.putString("beneficiarioNuCpf", numeroCpf);
        bundle.putString("salaChat", "C_SAC_APP_BETA");

        ChatNavigator.launchChatAjudaFragment(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Only the card number is sent; putSerializable stores the String under "beneficiario", so the
     * activity reads it from its extras with that key.
     */
    private void irParaEnvioMensagem() {
        // Crie um Bundle para passar os argumentos
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiarioCarteira);


        Intent envioMensagem = new Intent(getActivity(), EnvioMensagemActivity.class);

        // Adicione o Bundle ao Intent
        envioMensagem.putExtras(bundle);

        startActivity(envioMensagem);
    }




    private void onBackClick() {
        btnVoltarMinhaAjuda.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Returns true to mark the back press as handled here. The fragment in frameFragments is
     * replaced by a fresh HomeFragment, and because the transaction is not added to the back
     * stack, going back does not return to this screen.
     */
    @Override
    public boolean onBackPressed() {
        HomeFragment homeFragment = new HomeFragment();
        // Substitua o fragmento atual pelo novo fragmento
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragments, homeFragment)
                .commit();

        return true;
    }
}
