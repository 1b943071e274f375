package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.clicarItem;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarDialogo;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.lista;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog.ContactConfirmationDialog;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment;
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog;
import br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta.EscolhaTipoConsultaFragment;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment.MapFragment;
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.ui.fragments.EscolhaUltimaConsultaFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * C2-J1, J3-J8, J11-J13: a health consultation booked from Home, screen by screen, against the
 * backend stand-in (Maria: cards 10030001010011 and her son João's 10030001010029, Fortaleza).
 */
@RunWith(BackendTestRunner.class)
public class AgendamentoSaudeTest {

    private static final String JOAO = "10030001010029";

    /** J1: Home "Marcar consulta"; with no custo-operacional company the intro goes to the consultation kind. */
    @Test
    public void marcarConsultaAbreAEscolhaDoTipo() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarConsulta(menu);
        EscolhaTipoConsultaFragment tipo = esperarTela(menu, EscolhaTipoConsultaFragment.class);
        assertEquals("from_intro", menu.getSupportFragmentManager()
                .getBackStackEntryAt(menu.getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
        assertTrue(tipo.getView().findViewById(R.id.btn_consulta_presencial).isShown());
    }

    /** J3: "Teleconsulta" carries the teleconsultation kind to the beneficiary choice. */
    @Test
    public void teleconsultaSegueParaOBeneficiarioComOTipo() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarConsulta(menu);
        esperarTela(menu, EscolhaTipoConsultaFragment.class).getView().findViewById(R.id.btn_teleconsulta).performClick();
        EscolhaBeneficiarioFragment beneficiario = esperarTela(menu, EscolhaBeneficiarioFragment.class);
        assertEquals(new ConsultaType.Saude(true), beneficiario.requireArguments().getParcelable("consulta_type"));
    }

    /** J4: the contract's cards are listed; the chosen one becomes the selected card. */
    @Test
    public void beneficiarioEscolhidoFicaSelecionado() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateBeneficiario(menu).getView();
        assertEquals(2, lista(tela, R.id.recycler_beneficiarios, 2).getAdapter().getItemCount());
        assertTrue(((TextView) tela.findViewById(R.id.txt_contrato)).getText().toString().contains("3000101"));
        clicarItem(tela, R.id.recycler_beneficiarios, 1, R.id.button_beneficiario);
        esperarTela(menu, ContactsFragment.class);
        assertEquals(JOAO, menu.getSharedPreferences("user_preferences", 0)
                .getString("codigoBeneficiarioSelecionado", null));
    }

    /** J5: the chosen card's phone is listed; picking and confirming it goes on to the city. */
    @Test
    public void telefoneConfirmadoSegueParaACidade() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateContatos(menu, 1).getView();
        RecyclerView telefones = lista(tela, R.id.recycler_telefones, 1);
        assertEquals("(85) 9 8888-7777", ((TextView) telefones.getChildAt(0).findViewById(R.id.txt_telephone)).getText().toString());
        clicarItem(tela, R.id.recycler_telefones, 0, R.id.btn_contact);
        tela.findViewById(R.id.btn_confirmar).performClick();
        ContactsFragment contatos = (ContactsFragment) Marcacao.tela(menu);
        esperarDialogo(contatos.getChildFragmentManager(), ContactConfirmationDialog.class)
                .getView().findViewById(R.id.button_confirm).performClick();
        LocationFragment cidade = esperarTela(menu, LocationFragment.class);
        assertEquals("85988887777", ((ConsultaBundle) cidade.requireArguments().getParcelable("consulta_bundle")).getNuCelular());
    }

    /** J6 and J8: state and city by hand, then the specialties offered there, sorted and grouped by letter. */
    @Test
    public void cidadeEscolhidaMostraAsEspecialidadesDeLa() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateCidade(menu, 1).getView();
        escolher(tela, R.id.spinnerEscolhaEstado, 1);
        escolher(tela, R.id.spinnerEscolhaCidade, 1);
        assertEquals("Fortaleza", ((android.widget.Spinner) tela.findViewById(R.id.spinnerEscolhaCidade)).getSelectedItem());
        tela.findViewById(R.id.buttonProsseguir).performClick();
        // Joao's last appointment done (Pediatria) is offered first.
        esperarTela(menu, EscolhaUltimaConsultaFragment.class).getView()
                .findViewById(R.id.buttonOutraEspecialidade).performClick();
        EspecialidadesFragment especialidades = esperarTela(menu, EspecialidadesFragment.class);
        assertEquals("FORTALEZA", ((ConsultaBundle) especialidades.requireArguments().getParcelable("consulta_bundle")).getCidade());
        // C, Cardiologia, Clinica medica, P, Pediatria: a header before each first letter
        RecyclerView lista = lista(especialidades.getView(), R.id.recycler_especialidades, 5);
        assertEquals(5, lista.getAdapter().getItemCount());
        assertEquals("Cardiologia", ((TextView) lista.getChildAt(1).findViewById(R.id.txt_especialidade)).getText().toString());
    }

    /** J7: a card with an appointment done is offered its last specialty; "Mesma" goes to its clinics. */
    @Test
    public void ultimaEspecialidadeLevaAsClinicas() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateCidade(menu, 1).getView();
        escolher(tela, R.id.spinnerEscolhaEstado, 1);
        escolher(tela, R.id.spinnerEscolhaCidade, 1);
        tela.findViewById(R.id.buttonProsseguir).performClick();
        View ultima = esperarTela(menu, EscolhaUltimaConsultaFragment.class).getView();
        assertTrue(((TextView) ultima.findViewById(R.id.textViewDescricaoUltimaConsulta)).getText().toString()
                .toUpperCase().contains("PEDIATRIA"));
        ultima.findViewById(R.id.buttonMesmaEspecialidade).performClick();
        ClinicasFragment clinicas = esperarTela(menu, ClinicasFragment.class);
        assertEquals("2", ((ConsultaBundle) clinicas.requireArguments().getParcelable("consulta_bundle")).getCodigoEspecialidade());
    }

    /** J11: the clinics offering the specialty in the city, by name; the map shows them as markers. */
    @Test
    public void clinicasEmListaENoMapa() {
        // Maria's booking ahead is a cardiology one here (one of Clinica medica would be offered to reschedule).
        Backend.get().data().find("consultas", "nuConsulta", "880001").addProperty("cdEspecialidade", "3");
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateClinicas(menu, "CLINICA MEDICA").getView();
        RecyclerView clinicas = lista(tela, R.id.recycler_clinicas, 2);
        assertEquals("Clinica Norbeno Aldeota", ((TextView) clinicas.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Clinica Norbeno Centro", ((TextView) clinicas.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        tela.findViewById(R.id.btn_map).performClick();
        Marcacao.aguardar(() -> menu.getSupportFragmentManager().findFragmentById(R.id.clinicas_frame) instanceof MapFragment);
    }

    /** J12 and J13: a clinic's free day, then a free time, booked; the receipt opens with the protocol. */
    @Test
    public void diaEHorarioLivresSaoMarcados() throws Exception {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateClinicas(menu, "PEDIATRIA").getView();
        clicarItem(tela, R.id.recycler_clinicas, 0, R.id.card_clinic);
        DatasDialog datas = esperarDialogo(Marcacao.listaDeClinicas((ClinicasFragment) Marcacao.tela(menu))
                .getChildFragmentManager(), DatasDialog.class);
        String dia = BackendData.today(3);
        Marcacao.aguardar(() -> ((com.prolificinteractive.materialcalendarview.MaterialCalendarView)
                datas.getView().findViewById(R.id.materialCalendarView)).getSelectedDates().size() == 1);
        Marcacao.tocarDia(datas.getView(), dia);

        HorariosFragment horarios = esperarTela(menu, HorariosFragment.class);
        View horas = horarios.getView();
        RecyclerView medicos = lista(horas, R.id.recycler_horarios, 1);
        assertEquals("PAULA FERREIRA", ((TextView) medicos.getChildAt(0).findViewById(R.id.txt_nome_prestador_fisico)).getText().toString());
        assertEquals(View.GONE, horas.findViewById(R.id.btn_marcar_consulta).getVisibility());
        clicarItem(medicos.getChildAt(0), R.id.nested_recycler_view, 0, R.id.btn_horario);
        Marcacao.aguardar(() -> horas.findViewById(R.id.btn_marcar_consulta).getVisibility() == View.VISIBLE);
        horas.findViewById(R.id.btn_marcar_consulta).performClick();

        Marcacao.aguardar(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent recibo = shadowOf(menu).getNextStartedActivity();
        assertEquals(ConsultaMarcadaActivity.class.getName(), recibo.getComponent().getClassName());
        ConsultaBundle marcada = recibo.getParcelableExtra("consulta_bundle");
        assertEquals(dia, marcada.getDataConsulta());
        assertEquals("10:00", marcada.getHorarioConsulta());
        JsonObject guardada = null;
        synchronized (Backend.get().data()) {
            for (JsonElement consulta : Backend.get().data().list("consultas")) {
                if (marcada.getNumeroProtocolo().equals(BackendData.str(consulta.getAsJsonObject(), "nuProtocolo"))) {
                    guardada = consulta.getAsJsonObject();
                }
            }
        }
        assertEquals(dia + " 10:00", BackendData.str(guardada, "dtConsulta"));
        assertEquals("7002", BackendData.str(guardada, "cdPrestadorFisico"));
        assertTrue(menu.isFinishing());
    }
}
