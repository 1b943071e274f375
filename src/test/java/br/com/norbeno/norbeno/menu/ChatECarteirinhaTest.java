/*
 * Two Robolectric tests. One launches the help chat through ChatNavigator from a plain activity,
 * then checks the chat WebView's loaded URL and its JavaScript setting. The other shows the
 * card-export dialog over a bare AppCompatActivity, then checks the share intent and the single
 * image file it writes.
 */
package br.com.norbeno.norbeno.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.carteira.view.dialog.ExportarCarteirinhaDialog;
import br.com.norbeno.norbeno.modules.carteira.view.dialog.ExportarCarteirinhaDialogBundle;
import br.com.norbeno.norbeno.modules.chat.ChatActivity;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;

/** The help chat from a screen with no menu, and sharing a card as an image. */
@RunWith(BackendTestRunner.class)
public class ChatECarteirinhaTest {

    @Test
    public void chatDeAjudaAbreASalaDoSacComOLogin() {
        // A bare activity with no menu is the launch origin; the intent it started is read from
        // its shadow.
        Activity origem = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.launchChatAjudaActivity(origem, "maria santos");

        Intent aberta = shadowOf(origem).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), aberta.getComponent().getClassName());
        // The chat activity is built from the captured intent, so the extras set by the navigator
        // reach it.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, aberta).setup().get();
        WebView webView = chat.findViewById(R.id.webViewChat);
        // The name is single-quoted and URL-encoded, with its space as %20.
        assertEquals("https://chat.example/service/service.dll?WSNewChatSession=&calltype=C_SAC_APP_BETA"
                        + "&language=PT&nome='maria%20santos'", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void carteirinhaExportadaECompartilhadaComoImagem() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Twelve bundle values in constructor order; the operator field carries an error text,
        // which the dialog must show as empty.
        ExportarCarteirinhaDialog dialog = ExportarCarteirinhaDialog.newInstance(new ExportarCarteirinhaDialogBundle(
                "REDE NORBENO", "Maria Santos", "10030001010011", "15/03/1985", "700000000000001",
                "01/02/2015", "", "", "", "Norbeno Essencial", "Erro ao recuperar nome da Operadora", "NAO"));
        dialog.show(home.getSupportFragmentManager(), "ExportarCarteirinhaDialog");
        // Runs every queued main-thread task so that the dialog lays out, renders the card and
        // sends the share intent.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        TextView operadora = dialog.requireView().findViewById(R.id.txt_operadora_contratada);
        assertEquals("", operadora.getText().toString());
        Intent compartilhar = shadowOf(home).getNextStartedActivity();
        assertNotNull(compartilhar);
        assertEquals(Intent.ACTION_SEND, compartilhar.getAction());
        assertEquals("image/jpeg", compartilhar.getType());
        Uri imagem = compartilhar.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI uses the app's FileProvider authority.
        assertEquals("br.com.norbeno.norbeno.provider", imagem.getAuthority());
        // The JPEG goes to a subfolder of the app-specific Pictures directory on external storage;
        // exactly one non-empty file must be there.
        File pasta = new File(home.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Haplicativo");
        File[] imagens = pasta.listFiles();
        assertEquals(1, imagens.length);
        assertTrue(imagens[0].length() > 0);
    }
}
