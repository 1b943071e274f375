/*
 * Each test logs in with a given CPF and password, opens "Minhas consultas", taps "Marcar consulta
 * médico" and checks where the app goes next. The password test expects one password rejected and
 * the next accepted before the beneficiary choice. The arrears test expects a dialog that leaves
 * the screen in place and whose button loads the chat page. Each test polls with Login.aguardar
 * before checking state that appears after an action.
 */
package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plan checks of "marcar consulta médico" in "Minhas consultas": a member in arrears is
 * stopped (its dialog leads to the agent chat); a "custo operacional" company's employee gives
 * the company password first.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaPlanoTest {

    /** "Marcar consulta médico" in "Minhas consultas" of the member's card with that many bookings. */
    private static View marcarMedico(MenuActivity menu, int cartoes) {
        Telas.marcar(Telas.minhasConsultas(menu, cartoes), cartoes, R.id.cardViewMarcarMedico);
        // Read right after the tap, so the caller can later compare it with the screen on show and
        // tell whether the app moved on.
        return Telas.tela(menu).getView();
    }

    @Test
    public void senhaDaEmpresaAntesDeMarcar() {
        MenuActivity menu = Telas.inicio("98765432100", "pedro123", "", "");
        // With no booking, the "marcar" cards show, with their words.
        RecyclerView lista = Telas.minhasConsultas(menu, 0);
        View marcar = Telas.item(lista, 0);
        assertTrue(marcar.findViewById(R.id.cardViewMarcarMedico).getHeight() > 0);
        assertEquals("Marcar consulta médico", Telas.texto(marcar, R.id.textViewMarcarConsultaDetalheSaude));
        // Captured before the tap so Telas.depois can wait for a different screen than this one.
        View minhas = Telas.tela(menu).getView();
        Telas.marcar(lista, 0, R.id.cardViewMarcarMedico);
        View senha = Telas.depois(menu, minhas);
        // The validate button starts disabled while the password field is empty.
        assertFalse(senha.findViewById(R.id.buttonValidarSenhaCustoOperacional).isEnabled());
        ((EditText) senha.findViewById(R.id.editTextSenhaCustoOperacional)).setText("1234");
        Telas.clicar(senha, R.id.buttonValidarSenhaCustoOperacional);
        // The error label shows only after the password is checked, so the test waits for it
        // before reading its text.
        Login.aguardar(() -> senha.findViewById(R.id.textViewSenhaInvalidaCustoOperacional).getVisibility() == View.VISIBLE);
        assertEquals("Senha inválida", Telas.texto(senha, R.id.textViewSenhaInvalidaCustoOperacional));

        ((EditText) senha.findViewById(R.id.editTextSenhaCustoOperacional)).setText("4321");
        // "4321" is the accepted password, so the flow goes on to the beneficiary choice.
        Telas.clicar(senha, R.id.buttonValidarSenhaCustoOperacional);
        Telas.esperar(menu, EscolhaBeneficiarioFragment.class);
    }

    @Test
    public void inadimplenteNaoMarcaEFalaComAtendente() {
        MenuActivity menu = Telas.inicio("39053344705", "carlos123", "", "");
        // Remembered so that the wait below ignores any dialog already on show before the tap.
        Dialog antes = ShadowDialog.getLatestDialog();
        View minhas = marcarMedico(menu, 1);
        // Both conditions are needed: a new dialog that lacks the arrears button does not count.
        Login.aguardar(() -> ShadowDialog.getLatestDialog() != antes
                && ShadowDialog.getLatestDialog().findViewById(R.id.buttonInadimplenciaConversarComAtendente) != null);
        // Same view as right after the tap: the member is kept on "Minhas consultas".
        assertSame(minhas, Telas.tela(menu).getView());

        ShadowDialog.getLatestDialog().findViewById(R.id.buttonInadimplenciaConversarComAtendente).performClick();
        WebView chat = Telas.esperar(menu, ChatFragment.class).findViewById(R.id.webViewChat);
        Login.aguardar(() -> shadowOf(chat).getLastLoadedUrl() != null);
        String url = shadowOf(chat).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://chat.example/app/app.dll?WSNewChatSession=&calltype=C_CHAT_MARCACAO"));
        // The chat URL must carry the fldaux1 value shown here and, in ud_cpf, the CPF used to log
        // in.
        assertTrue(url, url.contains("fldaux1='10030001030015'") && url.contains("ud_cpf='39053344705'"));
    }
}
