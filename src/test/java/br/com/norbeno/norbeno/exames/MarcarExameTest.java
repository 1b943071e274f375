/*
 * Books an exam for Maria's dependant by walking the booking screens, then checks the booking both
 * on the receipt and in the backend data. The helpers chain the steps: tiposDeExame takes the
 * beneficiary and state/city screens, and tipo taps an exam type. Screen waits and taps come from
 * consulta.Telas, sign-in and data queries from Exames. Each helper needs the screen it starts
 * from to be shown already.
 */
package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaEspecialidadeFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaHorarioPorLocalFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaBeneficiarioFragmentExame;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/** Book a new exam, from "Marcar exame" on My exams to the receipt. */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MarcarExameTest {

    /** Picks the spinner's entry with that text (case ignored), once it lists it. */
    static void escolher(View raiz, int id, String texto) {
        Spinner spinner = raiz.findViewById(id);
        // A one-slot array so the lambda can record the index it finds.
        int[] posicao = {-1};
        Exames.aguardar(() -> {
            // The null check covers a spinner whose adapter is not set yet; each pass reads the
            // adapter again.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                // String.valueOf compares each item by its toString, ignoring case, unlike
                // Telas.escolher.
                if (texto.equalsIgnoreCase(String.valueOf(spinner.getAdapter().getItem(i)))) {
                    posicao[0] = i;
                    return true;
                }
            }
            return false;
        });
        // This does not wait for the selection to settle; tiposDeExame waits for the continue
        // button instead.
        spinner.setSelection(posicao[0]);
    }

    /**
     * On the exam booking's beneficiary screen: the beneficiary whose row holds that text (social name
     * or kind), Ceará / Fortaleza:
     * the exam types (the consulta module's screen).
     */
    static View tiposDeExame(MenuActivity menu, String beneficiario) {
        View beneficiarios = Telas.esperar(menu, EscolhaBeneficiarioFragmentExame.class);
        // The beneficiary is matched by case-insensitive containment in the button's text, so
        // "DEPENDENTE" can match the kind.
        Telas.linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiario), R.id.buttonItemEscolhaBeneficiario,
                beneficiario).findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        // Any non-null view other than the beneficiary screen's counts as the next screen.
        Exames.aguardar(() -> Telas.tela(menu).getView() != beneficiarios && Telas.tela(menu).getView() != null);
        View local = Telas.tela(menu).getView();
        escolher(local, R.id.spinnerEscolhaEstado, "Ceara");
        escolher(local, R.id.spinnerEscolhaCidade, "Fortaleza");
        // Continue is pressed only once it is visible, after both spinners are set.
        Exames.aguardar(() -> local.findViewById(R.id.buttonProsseguir).getVisibility() == View.VISIBLE);
        local.findViewById(R.id.buttonProsseguir).performClick();
        // The exam types are listed by the consulta module's specialty screen.
        return Telas.esperar(menu, EscolhaEspecialidadeFragment.class);
    }

    /** Taps the exam type with that name. */
    static void tipo(View tipos, String nome) {
        // tocar scrolls the list to the row and taps the words with a touch, rather than a
        // performClick.
        Telas.tocar(tipos.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade, nome);
    }

    /**
     * The dependant's electrocardiogram (a type with no preparation: no preparation dialog) at
     * Aldeota in two days at 10:00: the receipt, and the exam in the stand-in.
     */
    @Test
    public void marcaExameParaODependente() throws Exception {
        MenuActivity menu = Exames.maria();
        RecyclerView lista = MeusExamesTest.meusExames(menu);
        // Position 2 of My exams holds the card with the "Marcar exame" button.
        Telas.item(lista, 2).findViewById(R.id.cardViewMarcarExame).performClick();
        View tipos = tiposDeExame(menu, "DEPENDENTE");
        // The current screen's arguments carry the booking being built under "NOVA_CONSULTA".
        Consulta consulta = (Consulta) Telas.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertEquals("exame", consulta.getSetor());
        // The dependant's user code; the backend check below uses the same one.
        assertEquals("10030001010029", consulta.getCdUsuario());
        tipo(tipos, "ELETROCARDIOGRAMA");
        View clinicas = Telas.esperar(menu, EscolhaClinicaFragment.class);
        Telas.tocar(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "ALDEOTA");
        // tocarDia parses dd/MM/yyyy, so today(2) has to give that format; the day is two days
        // from now.
        Telas.tocarDia(BackendData.today(2));
        View horarios = Telas.esperar(menu, EscolhaHorarioPorLocalFragment.class);
        // The first row is a day's agenda, which holds its own nested list of hours.
        View agenda = Telas.item(horarios.findViewById(R.id.recyclerViewHorarios), 0);
        Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "10:00")
                .findViewById(R.id.buttonEscolhaHorario).performClick();
        horarios.findViewById(R.id.buttonConfirmarAgendamento).performClick();
        // proxima checks that the started intent is the receipt activity and builds it; its decor
        // view is searched for the receipt's views.
        View recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();

        // No dialog with the preparation confirmation button was shown, as expected for a type
        // with no preparation.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.findViewById(R.id.buttonEstouCientedialogMarcarExame) != null));
        // marcado matches this date plus " 10:00" and status "0" among the dependant's exams.
        JsonObject marcado = Exames.marcado("10030001010029", BackendData.today(2) + " 10:00");
        assertNotNull(marcado);
        assertEquals("202", BackendData.str(marcado, "cdTipoExame"));
        // The receipt shows the protocol the backend stored for the booking.
        assertEquals(BackendData.str(marcado, "nmProtocolo"), Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo));
    }
}
