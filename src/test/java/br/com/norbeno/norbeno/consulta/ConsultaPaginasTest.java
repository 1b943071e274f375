package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.GuiaMedicoFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.GuiaMedicoOdonto;
import br.com.norbeno.norbeno.testing.Login;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pages the older flow opens in a WebView: C1-J18 the agent chat and an exam image, C1-J19
 * the portal's doctors' and dental guides (signed with the member's hash).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaPaginasTest {

    private static WebView abrir(Fragment fragment, int webView) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView view = fragment.requireView().findViewById(webView);
        Login.aguardar(() -> shadowOf(view).getLastLoadedUrl() != null);
        return view;
    }

    private static Beneficiario maria() {
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setCdPessoaC(Login.CD_PESSOA);
        maria.setNuCpf(Login.CPF);
        return maria;
    }

    @Test
    public void chatComAtendenteEImagemDeExame() {
        ChatFragment chat = new ChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("beneficiario", maria());
        args.putString("salaChat", "MARCACAO");
        chat.setArguments(args);
        String url = shadowOf(abrir(chat, R.id.webViewChat)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://chat.example/app/app.dll?WSNewChatSession=&calltype=MARCACAO"));
        assertTrue(url, url.contains("fldaux1='" + Login.CD_USUARIO + "'") && url.contains("ud_cpf='" + Login.CPF + "'"));

        ChatFragment imagem = new ChatFragment();
        Bundle exame = new Bundle();
        exame.putString("urlImagemExame", "https://laudos.example/imagem/770001.png");
        imagem.setArguments(exame);
        assertEquals("https://laudos.example/imagem/770001.png", shadowOf(abrir(imagem, R.id.webViewChat)).getLastLoadedUrl());
    }

    @Test
    public void guiasDoPortalComOHashDoBeneficiario() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Thread gravar = new Thread(() -> BeneficiarioDatabase.getDatabase(context).BeneficiarioDao()
                .insertAll(Collections.singletonList(maria())));
        gravar.start();
        gravar.join();
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit()
                .putString("codigoBeneficiarioSelecionado", Login.CD_USUARIO).apply();

        String medico = shadowOf(abrir(new GuiaMedicoFragment(), R.id.webViewGuiaMedico)).getLastLoadedUrl();
        assertTrue(medico, medico.startsWith("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo?hash="));
        String odonto = shadowOf(abrir(new GuiaMedicoOdonto(), R.id.webViewGuiaOdonto)).getLastLoadedUrl();
        assertTrue(odonto, odonto.startsWith("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo_guiaodonto?hash="));
        // Both carry the member's "12;card;person;12" (in Base64, between the hash's random ends).
        String membro = java.util.Base64.getEncoder().withoutPadding()
                .encodeToString(("12;" + Login.CD_USUARIO + ";" + Login.CD_PESSOA + ";12").getBytes());
        assertTrue(medico.contains(membro) && odonto.contains(membro));
    }
}
