package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.menu.HomeJobsTest;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.EscolhaBeneficiarioTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.EscolhaContratoTeleatendimentoActivity;
import br.com.norbeno.norbeno.testing.Login;

/**
 * E-T1 and E-T2 from the app's start: Maria signs in, the home's telemedicine button signs the app in
 * with the provider and opens the contract choice, whose health contract leads to its beneficiaries;
 * E-T10, the COVID notice from the drawer, whose teleconsultation choice starts E-T1. A member in
 * arrears gets the arrears notice, and with no network the offline notice, instead of the flow.
 */
@RunWith(BackendTestRunner.class)
public class TeleatendimentoInicioTest {

    @Test
    public void oBotaoDaHomeAutenticaEAbreOsContratosQueLevamAosBeneficiarios() {
        MenuActivity menu = HomeJobsTest.abrirHome();
        menu.findViewById(R.id.buttonAtendimentoTelemedicina).performClick();
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(menu).getNextStartedActivity()) != null
                && proxima[0].getComponent().getClassName().equals(EscolhaContratoTeleatendimentoActivity.class.getName()));
        assertTrue(HomeFragment.accessTokenAplicativoTelemedicina.startsWith("Bearer "));

        EscolhaContratoTeleatendimentoActivity contratos = Robolectric.buildActivity(EscolhaContratoTeleatendimentoActivity.class, proxima[0]).setup().get();
        RecyclerView lista = contratos.findViewById(R.id.recyclerViewEscolhaContratoTeleatendimento);
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        View contrato = lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutContratosHap);
        Login.aguardar(() -> {
            contrato.performClick();
            return (proxima[0] = shadowOf(contratos).getNextStartedActivity()) != null;
        });
        assertEquals(EscolhaBeneficiarioTeleatendimentoActivity.class.getName(), proxima[0].getComponent().getClassName());
        ArrayList<?> beneficiarios = (ArrayList<?>) proxima[0].getSerializableExtra("beneficiarios");
        assertTrue(beneficiarios.size() > 0);
        assertEquals("3000101", ((Beneficiario) beneficiarios.get(0)).getNuContratoC());
    }

    @Test
    public void oItemDaGavetaMostraOAvisoCovidEATeleconsultaSegueParaOsContratos() {
        MenuActivity menu = HomeJobsTest.abrirHome();
        NavigationView gaveta = menu.findViewById(R.id.nav_view);
        menu.onNavigationItemSelected(gaveta.getMenu().findItem(R.id.nav_aviso_covid));
        Dialog[] aviso = new Dialog[1];
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.buttonTeleconsultaCovidDialogAvisoCovid) != null) {
                    aviso[0] = dialog;
                }
            }
            return aviso[0] != null;
        });
        aviso[0].findViewById(R.id.buttonTeleconsultaCovidDialogAvisoCovid).performClick();
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(menu).getNextStartedActivity()) != null
                && proxima[0].getComponent().getClassName().equals(EscolhaContratoTeleatendimentoActivity.class.getName()));
    }

    @Test
    public void membroInadimplenteVeOAvisoDePendenciaEOFluxoNaoComeca() {
        MenuActivity menu = HomeJobsTest.abrirHome("39053344705", "carlos123", "3000103", "TITULAR");
        naoComecaEMostra(menu, R.id.buttonInadimplenciaEntendi);
    }

    @Test
    public void semConexaoMostraOAvisoOfflineEOFluxoNaoComeca() {
        MenuActivity menu = HomeJobsTest.abrirHome();
        ConnectivityManager conexao = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(conexao).setActiveNetworkInfo(null);
        naoComecaEMostra(menu, R.id.buttonTentarNovamenteDialogSemConexao);
    }

    /** Taps the home's telemedicine button: the dialog with that view shows, no token is asked, no screen opens. */
    private static void naoComecaEMostra(MenuActivity menu, int botaoDoAviso) {
        menu.findViewById(R.id.buttonAtendimentoTelemedicina).performClick();
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(botaoDoAviso) != null) {
                    return true;
                }
            }
            return false;
        });
        synchronized (Backend.get().data()) {
            assertEquals(0, Backend.get().data().list("telemedicinaTokens").size());
        }
        for (Intent aberta; (aberta = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertNotEquals(EscolhaContratoTeleatendimentoActivity.class.getName(), aberta.getComponent() == null ? null : aberta.getComponent().getClassName());
        }
        assertFalse(menu.isFinishing());
    }
}
