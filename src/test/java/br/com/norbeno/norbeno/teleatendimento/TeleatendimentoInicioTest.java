package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import br.com.norbeno.norbeno.R;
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
 * with the provider and opens the contract choice, whose health contract leads to its beneficiaries.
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
}
