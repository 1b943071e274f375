/*
 * Shows the dental guide page in a WebView for the beneficiary whose code is stored in
 * preferences, with the same steps as the medical guide fragment but its own layout and login
 * endpoint. The beneficiary is read on an IO thread. The main-thread completion step then loads
 * the page, enables JavaScript, DOM storage and zoom, and installs a plain WebViewClient so links
 * open inside this WebView. The stored subscription is disposed in onDestroyView.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class GuiaMedicoOdonto extends Fragment {

    private WebView mWebView;
    private Beneficiario beneficiario;
    private BeneficiarioDatabase beneficiarioDatabase;
    public HashUtil hashUtil;
    private String urlImagemExame;
    private String salaChat;
    /**
     * Kept so onDestroyView can cancel a lookup still pending when the view goes away.
     */
    private Disposable disposable;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_guia_odonto, container, false);


        ImageButton button = rootview.findViewById(R.id.btnVoltarGuiaOdonto);

        button.setOnClickListener(view -> getActivity().onBackPressed());


        mWebView = rootview.findViewById(R.id.webViewGuiaOdonto);

        // Must be set before getBeneficiario runs, since its background step reads it.
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());

        getBeneficiario();


        return rootview;
    }


    public void getBeneficiario() {

        final Context context = getContext();
        disposable = Completable.fromRunnable((new Runnable() {
            @Override
            public void run() {

                // Runs on the IO scheduler; beneficiario is read only in the completion step,
                // after this write.
                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(context));

            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {

            //chamada url utilizada para receber o beneficiario e mostrar as guias

            if(urlImagemExame != null && !urlImagemExame.equals("")){

                mWebView.loadUrl(urlImagemExame);

            }else{

                hashUtil = new HashUtil();
                // Same hash input and parameters as the medical guide: "12;" + user code + ";" +
                // person code + ";12", hashed with geraHash(..., 2, 5).
                String url = hashUtil.geraHash("12" + ";" + beneficiario.getCdUsuarioC() + ";" + beneficiario.getCdPessoaC() + ";" + "12", 2, 5);
                mWebView.loadUrl("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo_guiaodonto?hash=".concat(url));

            }

            // Settings are applied after loadUrl in the same callback; the WebViewClient set below
            // keeps link clicks in this view instead of handing them to another app.
            WebSettings mWebSettings = mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setSupportZoom(true);
            //impede abrir a url numa janela

            mWebView.setWebViewClient(new WebViewClient());


        }).subscribe();


    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }




}
