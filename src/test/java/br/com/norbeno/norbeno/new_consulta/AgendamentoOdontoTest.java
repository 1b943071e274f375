/*
 * Drives a dental booking with the Marcacao and Login helpers up to the clinics of the Meireles
 * neighbourhood, through ateClinicasDeMeireles, which both tests share. The first test checks what
 * the clinics screen receives in its "consulta_bundle" argument and that it lists one clinic. The
 * second seeds one free time and goes on through the date dialog and the times screen to the
 * booking confirmation dialog. It then rotates the activity with Login.girar and asserts that the
 * recreated times screen holds no confirmation dialog among its child fragments.
 */
package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.clicarItem;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarDialogo;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.tocarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments.BairrosFragment;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.ui.ConfirmarConsultaDialog;
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A dental booking from Home "Marcar dentista": no phone step, then the neighbourhoods of
 * the city where a clinic offers the specialty, and the clinics of the chosen one; a time
 * is confirmed in a dialog.
 */
@RunWith(BackendTestRunner.class)
public class AgendamentoOdontoTest {

    @Test
    public void bairroEscolhidoLevaAsClinicasDele() {
        ClinicasFragment clinicas = ateClinicasDeMeireles(Marcacao.inicio());
        ConsultaBundle bundle = clinicas.requireArguments().getParcelable("consulta_bundle");
        // The bundle keeps the neighbourhood in capitals while the spinner shows "Meireles". "51"
        // is the specialty code carried by the Ortodontia choice.
        assertEquals("MEIRELES", bundle.getBairro());
        assertEquals("51", bundle.getCodigoEspecialidade());
        View lista = clinicas.getView();
        assertEquals(1, Marcacao.lista(lista, R.id.recycler_clinicas, 1).getAdapter().getItemCount());
    }

    /** The phone turned while the booking's confirmation is open: the times show again, the confirmation closed. */
    @Test
    public void girarComAConfirmacaoAbertaFechaAConfirmacao() throws Exception {
        // The free time is added while holding the data object's monitor. It is one slot at 15:00,
        // five days from today, for provider 7004 at 9003 in specialty 51, the Ortodontia code the
        // first test asserts.
        synchronized (Backend.get().data()) {
            Backend.get().data().list("horariosLivres").add(JsonParser.parseString("{cdPrestadorFisico: '7004',"
                    + " cdPrestadorJuridico: '9003', cdEspecialidade: '51', dtConsulta: '" + BackendData.today(5) + "', horarios: ['15:00']}"));
        }
        FragmentActivity menu = Marcacao.inicio();
        ClinicasFragment clinicas = ateClinicasDeMeireles(menu);
        // Touching the clinic's name opens the date dialog in the child manager of the clinics
        // list fragment, not in ClinicasFragment's own child manager.
        tocarItem(clinicas.getView(), R.id.recycler_clinicas, 0, R.id.txt_name);
        DatasDialog datas = esperarDialogo(Marcacao.listaDeClinicas(clinicas).getChildFragmentManager(), DatasDialog.class);
        // The day is tapped only after the calendar shows exactly one selected date.
        Marcacao.aguardar(() -> ((MaterialCalendarView) datas.getView().findViewById(R.id.materialCalendarView)).getSelectedDates().size() == 1);
        // today(5) matches the seeded slot's dtConsulta, so the times screen that follows offers
        // that day's 15:00.
        Marcacao.tocarDia(datas.getView(), BackendData.today(5));
        HorariosFragment horarios = esperarTela(menu, HorariosFragment.class);
        View horas = horarios.getView();
        // Clicks the first time button in the nested list of the first doctor row.
        clicarItem(Marcacao.lista(horas, R.id.recycler_horarios, 1).getChildAt(0), R.id.nested_recycler_view, 0, R.id.btn_horario);
        // The book button is shown only once a time is chosen.
        Marcacao.aguardar(() -> horas.findViewById(R.id.btn_marcar_consulta).getVisibility() == View.VISIBLE);
        horas.findViewById(R.id.btn_marcar_consulta).performClick();
        esperarDialogo(horarios.getChildFragmentManager(), ConfirmarConsultaDialog.class);

        // After rotation the current screen must again be a HorariosFragment. Its new child
        // manager is the one inspected.
        FragmentManager filhos = ((HorariosFragment) Marcacao.tela(Login.girar(menu, HorariosFragment.class))).getChildFragmentManager();
        // Pending transactions run first, so a dialog restored or dismissed on recreation shows up
        // in getFragments().
        filhos.executePendingTransactions();
        assertTrue(filhos.getFragments().stream().noneMatch(ConfirmarConsultaDialog.class::isInstance));
    }

    /** Home "Marcar dentista", Maria, Ceará / Fortaleza, Ortodontia, then the neighbourhood Meireles: its clinics. */
    private static ClinicasFragment ateClinicasDeMeireles(FragmentActivity menu) {
        Marcacao.marcarDentista(menu);
        // The first beneficiary row's button is clicked. The next awaited screen is the city
        // choice, with no contacts screen in between.
        clicarItem(esperarTela(menu, EscolhaBeneficiarioFragment.class).getView(),
                R.id.recycler_beneficiarios, 0, R.id.button_beneficiario);
        View cidade = esperarTela(menu, LocationFragment.class).getView();
        // Position 0 of each spinner is its placeholder, so index 1 picks the first real state and
        // city.
        escolher(cidade, R.id.spinnerEscolhaEstado, 1);
        escolher(cidade, R.id.spinnerEscolhaCidade, 1);
        cidade.findViewById(R.id.buttonProsseguir).performClick();
        Marcacao.clicarEspecialidade(esperarTela(menu, EspecialidadesFragment.class).getView(), "Ortodontia");

        View bairros = esperarTela(menu, BairrosFragment.class).getView();
        Spinner spinner = bairros.findViewById(R.id.spinnerFiltroBairro);
        // Two entries means the placeholder plus the single neighbourhood offered, Meireles.
        Marcacao.aguardar(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        // Prosseguir stays hidden until a neighbourhood is chosen.
        assertEquals(View.GONE, bairros.findViewById(R.id.buttonProsseguir).getVisibility());
        escolher(bairros, R.id.spinnerFiltroBairro, 1);
        assertEquals("Meireles", spinner.getSelectedItem());
        bairros.findViewById(R.id.buttonProsseguir).performClick();
        return esperarTela(menu, ClinicasFragment.class);
    }
}
