/*
 * Walks a first access from the contract choice through the beneficiary choice and the
 * default-beneficiary confirmation to the menu's home, asserting each screen hand-off. abrir
 * checks that an activity started exactly the expected screen and brings that screen up from the
 * captured intent, so each step is built from the intent of the one before. tocarPrimeiro waits
 * for a list's data, lays the list out and clicks a button in its first row.
 */
package br.com.norbeno.norbeno.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaBeneficiarioInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.TornarBeneficiarioPadraoActivity;
import br.com.norbeno.norbeno.testing.Login;

@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeTest {

    /**
     * Each call takes the origin's next started intent off Robolectric's queue, so a second call
     * on the same origin looks at a later start. The match is by class name, and setup() has
     * created, started and resumed the returned activity.
     */
    static <T extends Activity> T abrir(Activity origem, Class<T> tela) {
        Intent proxima = shadowOf(origem).getNextStartedActivity();
        assertNotNull("nothing opened from " + origem.getClass().getSimpleName(), proxima);
        assertEquals(tela.getName(), proxima.getComponent().getClassName());
        return Robolectric.buildActivity(tela, proxima).setup().get();
    }

    static void tocarPrimeiro(RecyclerView lista, int botao) {
        // The adapter is tested for null first, since it may not be set yet when the wait begins.
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass the list binds no rows, and
        // findViewHolderForAdapterPosition(0) returns null. measure(0, 0) is an unspecified spec,
        // and the layout gives the list a 1080x2000 area.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = lista.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        holder.itemView.findViewById(botao).performClick();
    }

    @Test
    public void primeiroAcessoEscolheContratoEAbreAHome() {
        EscolhaContratoInicialActivity contratos = Login.entrarEAbrir(EscolhaContratoInicialActivity.class).get();
        RecyclerView lista = contratos.findViewById(R.id.recyclerViewEscolhaContratoInicial);
        Login.aguardar(() -> lista.getAdapter().getItemCount() > 0);
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 2000);
        View item = lista.findViewHolderForAdapterPosition(0).itemView;
        item.findViewById(R.id.layoutContratosHap).performClick();

        EscolhaBeneficiarioInicialActivity beneficiarios = abrir(contratos, EscolhaBeneficiarioInicialActivity.class);
        tocarPrimeiro(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiarioInicio), R.id.buttonItemEscolhaBeneficiario);
        TornarBeneficiarioPadraoActivity padrao = abrir(beneficiarios, TornarBeneficiarioPadraoActivity.class);
        // The confirm button is only pressed once the default beneficiary's name has text.
        Login.aguardar(() -> ((TextView) padrao.findViewById(R.id.textViewNomeBeneficiarioPadrao)).length() > 0);
        padrao.findViewById(R.id.buttonSimTornarBeneficiarioPadrao).performClick();

        MenuActivity menu = abrir(padrao, MenuActivity.class);
        View home = menu.findViewById(R.id.layoutHome);
        // The home layout must be visible before its name and cards are read.
        Login.aguardar(() -> home.getVisibility() == View.VISIBLE);
        TextView nome = menu.findViewById(R.id.textViewNomeBeneficiarioContratoMenu);
        assertTrue(nome.length() > 0);
        RecyclerView cartoes = menu.findViewById(R.id.recyclerViewCarteiraBeneficiarios);
        assertTrue(cartoes.getAdapter().getItemCount() > 0);
    }
}
