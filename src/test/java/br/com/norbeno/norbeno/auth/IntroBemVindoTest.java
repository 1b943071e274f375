/*
 * Robolectric tests of the onboarding pager. On a first run it pages through five pages with the
 * next button, and only after the fifth click does it start the initial contract choice with the
 * user, clear the first-launch flag and finish. On a later run, with that flag cleared and a
 * contract already chosen, it sends the member straight to the menu. Both paths are decided from
 * preferences kept by GerenciadorPreferencias, so the second test writes them before the activity
 * exists.
 */
package br.com.norbeno.norbeno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.view.activity.IntroBemVindoActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The onboarding pager, shown once after the first login. */
@RunWith(BackendTestRunner.class)
public class IntroBemVindoTest {

    @Test
    public void primeiraVezMostraAsCincoPaginasEDepoisAEscolhaDoContrato() {
        // The pager reads its user from the "usuario" extra, filled with what Login.entrar
        // returns; the final check compares that user's code with Login.CD_USUARIO after it passes
        // through to the next screen.
        Intent intro = new Intent(RuntimeEnvironment.getApplication(), IntroBemVindoActivity.class)
                .putExtra("usuario", Login.entrar());
        IntroBemVindoActivity tela = Robolectric.buildActivity(IntroBemVindoActivity.class, intro).setup().get();
        ViewPager paginas = tela.findViewById(R.id.view_pager);
        assertEquals(5, paginas.getAdapter().getCount());
        // Before each of the five clicks, the current page equals the loop index and nothing has
        // been started. So the contract choice can only come from the click on the last page,
        // index 4, not from an earlier one.
        for (int pagina = 0; pagina < 5; pagina++) {
            assertEquals(pagina, paginas.getCurrentItem());
            assertNull(shadowOf(tela).peekNextStartedActivity());
            tela.findViewById(R.id.btn_next).performClick();
        }
        // Unlike the peek in the loop, getNextStartedActivity takes the intent off the queue, so
        // only the first screen started is checked.
        Intent proxima = shadowOf(tela).getNextStartedActivity();
        assertEquals(EscolhaContratoInicialActivity.class.getName(), proxima.getComponent().getClassName());
        assertEquals(Login.CD_USUARIO, ((Usuario) proxima.getSerializableExtra("usuario")).getCodigoBeneficiario());
        // The flag is already false when the pager finishes, which is the state the second test
        // sets up by hand.
        assertFalse(new GerenciadorPreferencias(tela).isFirstTimeLaunch());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void depoisDaPrimeiraVezVaiDiretoAoMenuComContratoEscolhido() {
        // Both preferences are written before setupActivity, because the redirect is checked right
        // after setup with no click at all.
        new GerenciadorPreferencias(RuntimeEnvironment.getApplication()).setIsFirstTimeLaunch(false);
        GerenciadorPreferencias.setContratoJaSelecionado(true, RuntimeEnvironment.getApplication());
        IntroBemVindoActivity tela = Robolectric.setupActivity(IntroBemVindoActivity.class);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tela.isFinishing());
    }
}
