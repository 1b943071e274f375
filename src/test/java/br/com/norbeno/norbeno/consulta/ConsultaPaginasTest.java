package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * The pages the older flow opens in a WebView from the drawer: the portal's doctors' and
 * dental guides (signed with the member's hash), a done image exam's picture from "Laudos de
 * exames" (other exams offer none).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaPaginasTest {

    private static String pagina(View tela, int webView) {
        WebView view = tela.findViewById(webView);
        Login.aguardar(() -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void guiasDoPortalComOHashDoBeneficiario() {
        MenuActivity menu = Telas.maria();
        String medico = pagina(Telas.gaveta(menu, R.id.nav_guia_medico_web), R.id.webViewGuiaMedico);
        assertTrue(medico, medico.startsWith("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo?hash="));
        String odonto = pagina(Telas.gaveta(menu, R.id.nav_guia_odonto_web), R.id.webViewGuiaOdonto);
        assertTrue(odonto, odonto.startsWith("https://www.saude-app.example/pls/webhap/pk_saude.login_haplicativo_guiaodonto?hash="));
        // Both carry the member's "12;card;person;12" (in Base64, between the hash's random ends).
        String membro = Base64.getEncoder().withoutPadding()
                .encodeToString(("12;" + Login.CD_USUARIO + ";" + Login.CD_PESSOA + ";12").getBytes());
        assertTrue(medico.contains(membro) && odonto.contains(membro));
    }

    @Test
    public void imagemDoExameFeito() {
        MenuActivity menu = Telas.maria();
        RecyclerView resultados = Telas.gaveta(menu, R.id.nav_laudos_exames).findViewById(R.id.recyclerView_resultadosExames);
        // The blood count 770004 is a laboratory exam: no image; the electrocardiogram 770002 has one.
        assertEquals(View.GONE, Telas.linha(resultados, R.id.textViewNumeroResultadoExame, "770004")
                .findViewById(R.id.buttonVerExames).getVisibility());
        View imagem = Telas.linha(resultados, R.id.textViewNumeroResultadoExame, "770002");
        assertEquals(View.VISIBLE, imagem.findViewById(R.id.buttonVerExames).getVisibility());
        Telas.clicar(imagem, R.id.buttonVerExames);
        assertEquals("https://laudos.example/imagem/770002.png", pagina(Telas.esperar(menu, ChatFragment.class), R.id.webViewChat));
    }
}
