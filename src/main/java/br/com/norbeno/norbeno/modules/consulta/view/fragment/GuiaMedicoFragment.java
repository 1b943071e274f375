/*
 * Shows a medical guide page in a WebView for the beneficiary whose code is stored in preferences.
 * onCreateView wires the back button, opens the beneficiary database and calls getBeneficiario.
 * getBeneficiario reads the record on an IO thread, then on the main thread loads either
 * urlImagemExame or a login URL carrying a hash of the beneficiary's codes. The same main-thread
 * step enables JavaScript, DOM storage and zoom, and installs a client that sends map links to the
 * Google Maps app. onDestroyView disposes the stored subscription.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.util.HashUtil;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GuiaMedicoFragment extends Fragment {

    private WebView mWebView;
    /**
     * Written on the IO thread by getBeneficiario and read in the main-thread completion step,
     * which runs only after that write finishes.
     */
    private Beneficiario beneficiario;
    private BeneficiarioDatabase beneficiarioDatabase;
    public HashUtil hashUtil;
    private String urlImagemExame;
    private String salaChat;
    /**
     * Held so onDestroyView can cancel the lookup if the view is destroyed first.
     */
    private Disposable disposableBeneficiario;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_guia_medico_old, container, false);

        ImageButton button = rootview.findViewById(R.id.btnVoltarGuiaMedico);

        button.setOnClickListener(view -> getActivity().onBackPressed());


        mWebView = rootview.findViewById(R.id.webViewGuiaMedico);
        // Must be set before getBeneficiario, whose background step reads it.
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());

        getBeneficiario();


        return rootview;
    }


    public void getBeneficiario() {

        // Taken on the calling thread and captured by the background runnable, which uses it to
        // read the beneficiary code stored in preferences.
        final Context context = getContext();
        disposableBeneficiario = Completable.fromRunnable((new Runnable() {
            @Override
            public void run() {

                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(context));

            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {

            //chamada url utilizada para receber o beneficiario e mostrar as guias

            if(urlImagemExame != null && !urlImagemExame.equals("")){

                mWebView.loadUrl(urlImagemExame);

            }else{

                hashUtil = new HashUtil();
                // The hashed input is the user and person codes between two fixed "12" fields,
                // joined with semicolons, e.g. "12;A;B;12" for codes A and B; the result is
                // appended as the hash query parameter.
                String url = hashUtil.geraHash("12" + ";" + beneficiario.getCdUsuarioC() + ";" + beneficiario.getCdPessoaC() + ";" + "12", 2, 5);
                mWebView.loadUrl("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo?hash=".concat(url));

            }

            WebSettings mWebSettings = mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
           mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setSupportZoom(true);
            //impede abrir a url numa janela

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Links containing "maps/" open in the Google Maps app when it is installed
                    // and are otherwise dropped; returning true in both branches means the WebView
                    // never follows them itself.
                    if (url.contains("maps/")) {

                        Uri gmmIntentUri = Uri.parse(url);

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(mapIntent);
                        }

                        return true;
                    } else {
                        // Any other link is loaded into the same WebView, so navigation stays
                        // inside the fragment.
                        view.loadUrl(url);
                        return true;

                    }
                }
            });


        }).subscribe();


    }

    @Override
    public void onDestroyView() {
        if (disposableBeneficiario != null) {
            disposableBeneficiario.dispose();
        }
        super.onDestroyView();
    }




}
