/*
 * Shows either a chat session or an exam image inside a WebView. The arguments may carry a
 * beneficiario, a salaChat and a urlImagemExame. A non-empty image URL is loaded as it is;
 * otherwise a chat session URL is built from the room, the beneficiário's nome, cdUsuarioC and
 * CPF. JavaScript and DOM storage are enabled for the loaded page.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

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

public class ChatFragment extends Fragment {
    private WebView mWebView;
    private String salaChat;
    private String urlImagemExame;

    private Beneficiario beneficiario;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat, container, false);

        ImageView fecharChat = view.findViewById(R.id.imageViewFecharChat);
        // Closing goes through the activity's back handling, so it behaves like the system back
        // button.
        fecharChat.setOnClickListener(v -> getActivity().onBackPressed());

        mWebView = view.findViewById(R.id.webViewChat);

        Bundle bundle = getArguments();
        if(bundle != null){
            this.beneficiario  = (Beneficiario) bundle.getSerializable("beneficiario");

            // When nome is missing, nmUsuario stands in so that the chat URL carries a name.
            if(this.beneficiario != null && this.beneficiario.getNome() == null){
                this.beneficiario.setNome(this.beneficiario.getNmUsuario());
            }

            this.salaChat      = bundle.getString("salaChat");
            this.urlImagemExame = bundle.getString("urlImagemExame");
        }

        // An empty string is treated like null and falls through to the chat URL.
        if(this.urlImagemExame != null && !this.urlImagemExame.equals("") ){
            mWebView.loadUrl(this.urlImagemExame);
        }else{
            // Only the nome is passed through Uri.encode; the room, code and CPF are concatenated
            // as they are. This branch reads beneficiario, so it needs a beneficiario argument
            // whenever no image URL is given.
            mWebView.loadUrl(
                    "https://chat.example/app/app.dll?WSNewChatSession=&calltype=" + this.salaChat +
                            "&language=PT&nome='" +  Uri.encode(this.beneficiario.getNome()) + "'" +
                            "&email=''&fone=''&fldaux1='" + this.beneficiario.getCdUsuarioC() + "'&ud_nome='" + Uri.encode(this.beneficiario.getNome()) +
                            "'&ud_email='||vemail||'&ud_telefone='||vud_telefone||'&ud_cpf='" + this.beneficiario.getNuCpf() + "'"
            );
        }



        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());

        return view;
    }
}
