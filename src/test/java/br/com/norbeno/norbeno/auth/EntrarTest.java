/*
 * Drives EntrarActivity twice within one test. The first instance has no stored terms acceptance,
 * so the enter button opens the terms dialog and starts nothing until the dialog's button stores
 * the acceptance and starts TypeLoginActivity. The second instance finds that acceptance in
 * GerenciadorPreferencias, and its sign-up button starts CadastroLoginActivity directly, so the
 * two halves depend on running in this order.
 */
package br.com.norbeno.norbeno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.modules.auth.view.activity.CadastroLoginActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.TypeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The entry screen asks for the terms of use once, then opens the login or the sign-up. */
@RunWith(BackendTestRunner.class)
public class EntrarTest {

    @Test
    public void entrarPedeOsTermosUmaVezEAbreOLogin() {
        EntrarActivity entrar = Robolectric.setupActivity(EntrarActivity.class);
        entrar.findViewById(R.id.buttonEntrarNoHaplicativo).performClick();

        // The most recently shown dialog, or null if none was shown.
        Dialog termos = ShadowDialog.getLatestDialog();
        assertNotNull(termos);
        assertTrue(termos.isShowing());
        assertFalse(GerenciadorPreferencias.getAceiteTermosDeUso(entrar));
        // Nothing may start while the terms are still unanswered.
        assertEquals(null, shadowOf(entrar).peekNextStartedActivity());

        termos.findViewById(R.id.buttonEntendiTermosDeUso2).performClick();
        assertTrue(GerenciadorPreferencias.getAceiteTermosDeUso(entrar));
        // getNextStartedActivity also removes the intent from the queue, unlike
        // peekNextStartedActivity.
        Intent login = shadowOf(entrar).getNextStartedActivity();
        assertEquals(TypeLoginActivity.class.getName(), login.getComponent().getClassName());

        // terms accepted: the sign-up button goes straight on
        EntrarActivity denovo = Robolectric.setupActivity(EntrarActivity.class);
        denovo.findViewById(R.id.buttonFazerCadastroLogin).performClick();
        Intent cadastro = shadowOf(denovo).getNextStartedActivity();
        // No dialog is opened here because the acceptance stored above is read by the new
        // instance.
        assertEquals(CadastroLoginActivity.class.getName(), cadastro.getComponent().getClassName());
    }
}
