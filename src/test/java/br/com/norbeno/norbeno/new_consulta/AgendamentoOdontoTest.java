package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.clicarItem;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments.BairrosFragment;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A dental booking from Home "Marcar dentista": no phone step, then the neighbourhoods of
 * the city where a clinic offers the specialty, and the clinics of the chosen one.
 */
@RunWith(BackendTestRunner.class)
public class AgendamentoOdontoTest {

    @Test
    public void bairroEscolhidoLevaAsClinicasDele() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarDentista(menu);
        clicarItem(esperarTela(menu, EscolhaBeneficiarioFragment.class).getView(),
                R.id.recycler_beneficiarios, 0, R.id.button_beneficiario);
        View cidade = esperarTela(menu, LocationFragment.class).getView();
        escolher(cidade, R.id.spinnerEscolhaEstado, 1);
        escolher(cidade, R.id.spinnerEscolhaCidade, 1);
        cidade.findViewById(R.id.buttonProsseguir).performClick();
        Marcacao.clicarEspecialidade(esperarTela(menu, EspecialidadesFragment.class).getView(), "Ortodontia");

        View bairros = esperarTela(menu, BairrosFragment.class).getView();
        Spinner spinner = bairros.findViewById(R.id.spinnerFiltroBairro);
        Marcacao.aguardar(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        assertEquals(View.GONE, bairros.findViewById(R.id.buttonProsseguir).getVisibility());
        escolher(bairros, R.id.spinnerFiltroBairro, 1);
        assertEquals("Meireles", spinner.getSelectedItem());
        bairros.findViewById(R.id.buttonProsseguir).performClick();

        ClinicasFragment clinicas = esperarTela(menu, ClinicasFragment.class);
        ConsultaBundle bundle = clinicas.requireArguments().getParcelable("consulta_bundle");
        assertEquals("MEIRELES", bundle.getBairro());
        assertEquals("51", bundle.getCodigoEspecialidade());
        View lista = clinicas.getView();
        assertEquals(1, Marcacao.lista(lista, R.id.recycler_clinicas, 1).getAdapter().getItemCount());
    }
}
