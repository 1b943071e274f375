/*
 * Shows a web chat in a WebView. It reads the beneficiary name, user code, CPF, chat room and an
 * optional image URL from the fragment arguments. If no image URL is given, it builds a chat
 * session URL from those values; otherwise it loads the image URL as given. The close icon hands
 * control to the host activity's back handling.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.view.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

public class ChatAjudaFragment extends Fragment {

    private WebView mWebView;
    private Beneficiario beneficiario;

    private String nomeBeneficiario;
    private String cdUsuarioC;
    private String numeroCpf;
    private String salaChat;
    private String urlImagemExame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);

        ImageView imageViewFecharChat = view.findViewById(R.id.imageViewFecharChat);
        imageViewFecharChat.setOnClickListener(v -> getActivity().onBackPressed());

        mWebView = view.findViewById(R.id.webViewChat);

        // Without arguments every field stays null, so urlImagemExame is null and the chat branch
        // is taken.
        Bundle bundle = getArguments();
        if(bundle != null) {
            nomeBeneficiario = bundle.getString("beneficiarioNome");
            cdUsuarioC = bundle.getString("beneficiarioCdUsuarioC");
            numeroCpf = bundle.getString("beneficiarioNuCpf");
            salaChat = bundle.getString("salaChat"); //C_SAC_APP_BETA é o Código da Sala de Chat da Central de Atendimento
            urlImagemExame = bundle.getString("urlImagemExame");
        }

        // For example, a null or "" urlImagemExame opens the chat session, while any other string
        // is loaded exactly as passed.
        if(urlImagemExame == null || urlImagemExame.equals("")) {
            // Each dynamic value goes through Uri.encode, so spaces or reserved characters in a
            // name cannot split the query string; the single quotes and the fixed email and phone
            // parts are sent as written.
            mWebView.loadUrl(
                    "https://chat.example/sac/sac.dll?WSNewChatSession=&calltype=" + Uri.encode(salaChat) + "&language=PT" +
                            "&nome='" + Uri.encode(nomeBeneficiario) + "'" +
                            "&email=''" +
                            "&fone=''" +
                            "&fldaux1='" + Uri.encode(cdUsuarioC) + "'" +
                            "&ud_nome='" + Uri.encode(nomeBeneficiario) + "'" +
                            "&ud_email='||vemail||'" +
                            "&ud_telefone='||vud_telefone||'" +
                            "&ud_cpf='" + Uri.encode(numeroCpf) +
                            "'"
            );
        } else{
            mWebView.loadUrl(urlImagemExame);
        }

        // These settings are applied after loadUrl is called. The plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to an external browser.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        mWebView.setWebViewClient(new WebViewClient());

        return view;
    }

}
