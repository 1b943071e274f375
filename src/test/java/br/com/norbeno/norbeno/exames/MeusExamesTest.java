package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaMapaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaHorarioPorLocalFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.MeusExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * My upcoming exams, opened from the home's card of an exam (HomeFragment.clickItemConsultas),
 * and what each card offers: confirm, cancel, preparation, map,
 * reschedule, the results site.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MeusExamesTest {

    /** Maria's home, then the home's card of that exam: My exams' list once loaded. */
    static RecyclerView meusExames(MenuActivity menu, String exame) {
        View home = Telas.esperar(menu, HomeFragment.class);
        Login.tocar(Telas.cartaoDaHome(home, exame));
        RecyclerView lista = Telas.esperar(menu, MeusExamesFragment.class).findViewById(R.id.recyclerViewDetalhesConsultas);
        Exames.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 1);
        return lista;
    }

    static RecyclerView meusExames(MenuActivity menu) {
        return meusExames(menu, "ELETROCARDIOGRAMA");
    }

    @Test
    public void mostraOsExamesFuturosEmOrdemDeData() {
        RecyclerView lista = meusExames(Exames.maria());
        // the two exams still to come (the ones done 15 days ago are left out), then the buttons card
        assertEquals(3, lista.getAdapter().getItemCount());
        View primeiro = Telas.item(lista, 0);
        assertEquals("Eletrocardiograma", Telas.texto(primeiro, R.id.textviewDetalhesCancelarEspecialidade));
        assertEquals("Clinica Norbeno Aldeota", Telas.texto(primeiro, R.id.textviewDetalhesCancelarClinica));
        // no "Médico:" label without a doctor, no "no exams" text under the listed exams
        assertFalse(primeiro.findViewById(R.id.textView59wed).isShown());
        assertFalse(((View) lista.getParent()).findViewById(R.id.textViewCardSemConsultas).isShown());
        assertEquals("Ultrassonografia De Abdomen Total",
                Telas.texto(Telas.item(lista, 1), R.id.textviewDetalhesCancelarEspecialidade));
    }

    /**
     * Only the exam due within 24 h asks "você vai?" (the one in three days offers cancel and
     * reschedule); "Sim" sends the confirmation, and the reloaded card says it is confirmed.
     */
    @Test
    public void confirmaPresencaNaVespera() {
        MenuActivity menu = Exames.maria();
        RecyclerView lista = meusExames(menu);
        View depois = Telas.item(lista, 1);
        assertFalse(depois.findViewById(R.id.buttonConfirmarConsultaSim).isShown());
        assertTrue(depois.findViewById(R.id.buttonDetalhesRemarcar).isShown());
        View vespera = Telas.item(lista, 0);
        assertFalse(vespera.findViewById(R.id.buttonDetalhesCancelarConsulta).isShown());
        assertEquals("Você vai a este exame?", Telas.texto(vespera, R.id.textviewTextoConfirmarConsulta));
        View sim = vespera.findViewById(R.id.buttonConfirmarConsultaSim);
        assertTrue(sim.isShown());
        RecyclerView.Adapter<?> antes = lista.getAdapter();
        sim.performClick();
        Exames.aguardar(() -> "S".equals(Exames.campo("770003", "flConfirmado")));
        // the reload puts a new adapter, holding only the buttons row until the exams are listed again
        Exames.aguardar(() -> lista.getAdapter() != antes && lista.getAdapter().getItemCount() > 1
                && Telas.item(lista, 0).findViewById(R.id.textViewAgendamentoConfirmado).isShown());
        assertEquals("Exame confirmado", Telas.texto(Telas.item(lista, 0), R.id.textViewAgendamentoConfirmado));
    }

    /** Cancelling shows the cancellation protocol and the exam leaves the list. */
    @Test
    public void cancelaExame() {
        MenuActivity menu = Exames.maria();
        RecyclerView lista = meusExames(menu);
        Telas.item(lista, 1).findViewById(R.id.buttonDetalhesCancelarConsulta).performClick();
        Dialog confirmar = Telas.dialogo(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta);
        assertEquals("Deseja cancelar o exame?", Exames.texto(confirmar, R.id.textViewTituloDialogCancelarConsulta));
        assertEquals("Sim, cancelar", Exames.texto(confirmar, R.id.buttonCancelarDialogConfirmaCancelmentoConsulta));
        assertFalse(confirmar.findViewById(R.id.iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento).isShown());
        confirmar.findViewById(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta).performClick();
        Exames.aguardar(() -> "2".equals(Exames.campo("770001", "status")));
        Dialog cancelado = Telas.dialogo(R.id.buttonConsultaCanceladaConfirmar);
        assertEquals("Protocolo:" + Exames.campo("770001", "nmProtocolo"),
                Exames.texto(cancelado, R.id.textViewProtocoloCancelamento));
        assertEquals("OK", Exames.texto(cancelado, R.id.buttonConsultaCanceladaConfirmar));
        Exames.aguardar(() -> lista.getAdapter().getItemCount() == 2);
    }

    /** With the last exam to come cancelled, the empty card. */
    @Test
    public void semExamesMostraOCartaoVazio() {
        synchronized (Backend.get().data()) {
            Backend.get().data().find("exames", "nuExame", "770001").addProperty("status", 1);
        }
        MenuActivity menu = Exames.maria();
        RecyclerView lista = meusExames(menu);
        Telas.item(lista, 0).findViewById(R.id.buttonConfirmarConsultaNao).performClick();
        Telas.dialogo(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta)
                .findViewById(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta).performClick();
        View tela = Telas.tela(menu).getView();
        Exames.aguardar(() -> tela.findViewById(R.id.cardEmptyConsultas).getVisibility() == View.VISIBLE);
        assertEquals("Você não tem exames marcados no momento", Telas.texto(tela, R.id.textViewCardSemConsultas));
    }

    /** The preparation of an exam that needs one, numbered; an exam with none offers none. */
    @Test
    public void mostraOrientacoesDePreparo() {
        RecyclerView lista = meusExames(Exames.maria());
        assertFalse(Telas.item(lista, 0).findViewById(R.id.buttonDetalhesOrientacaoExame).isShown());
        View orientacoes = Telas.item(lista, 1).findViewById(R.id.buttonDetalhesOrientacaoExame);
        assertTrue(orientacoes.isShown());
        assertEquals("Orientações", ((android.widget.Button) orientacoes).getText().toString());
        orientacoes.performClick();
        Dialog dialogo = Telas.dialogo(R.id.textViewOrientacaoExame);
        assertEquals("Orientações para ULTRASSONOGRAFIA DE ABDOMEN TOTAL",
                Exames.texto(dialogo, R.id.textViewExameDialogOrientacoes));
        assertEquals("1.JEJUM DE 8 HORAS", Exames.texto(dialogo, R.id.textViewOrientacaoExame).trim());
    }

    /** The exam's clinic on the map, which opens with GPS on, the network provider on too. */
    @Test
    public void abreOMapaDaClinica() {
        LocationManager lm = (LocationManager) Exames.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MenuActivity menu = Exames.maria();
        Telas.item(meusExames(menu), 1).findViewById(R.id.imageViewAbrirMapaMinhasConsultas).performClick();
        Telas.esperar(menu, EscolhaClinicaMapaFragment.class);
        List<Clinica> locais = (List<Clinica>) Telas.tela(menu).getArguments().getSerializable("locais");
        assertEquals("CLINICA NORBENO ALDEOTA", locais.get(0).getNome());
        assertEquals("AVENIDA SANTOS DUMONT, 1500 - ALDEOTA - FORTALEZA/CE", locais.get(0).getEndereco());
    }

    /** With GPS off the map does not open: the screen stays. */
    @Test
    public void semGpsOMapaNaoAbre() {
        LocationManager lm = (LocationManager) Exames.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MenuActivity menu = Exames.maria();
        Telas.item(meusExames(menu), 1).findViewById(R.id.imageViewAbrirMapaMinhasConsultas).performClick();
        Exames.esperar(300);
        assertTrue(Telas.tela(menu) instanceof MeusExamesFragment);
    }

    /**
     * "Remarcar" on the ultrasound in three days at 07:30: its clinic, the same day at 07:00,
     * the preparation to acknowledge, the receipt; the stand-in holds the new time, the old one
     * cancelled.
     */
    @Test
    public void remarcaExame() throws Exception {
        MenuActivity menu = Exames.maria();
        Telas.item(meusExames(menu), 1).findViewById(R.id.buttonDetalhesRemarcar).performClick();
        View clinicas = Telas.esperar(menu, EscolhaClinicaFragment.class);
        Telas.tocar(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "ALDEOTA");
        Telas.tocarDia(BackendData.today(3));
        View horarios = Telas.esperar(menu, EscolhaHorarioPorLocalFragment.class);
        assertFalse(horarios.findViewById(R.id.buttonConfirmarAgendamento).isShown());
        assertEquals("Manhã", Telas.texto(horarios, R.id.buttonFiltrarManha3));
        View agenda = Telas.item(horarios.findViewById(R.id.recyclerViewHorarios), 0);
        Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "07:00")
                .findViewById(R.id.buttonEscolhaHorario).performClick();
        horarios.findViewById(R.id.buttonConfirmarAgendamento).performClick();
        Telas.dialogo(R.id.buttonEstouCientedialogMarcarExame)
                .findViewById(R.id.buttonEstouCientedialogMarcarExame).performClick();
        View recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();

        JsonObject novo = Exames.marcado(Exames.MARIA, BackendData.today(3) + " 07:00");
        assertNotNull(novo);
        assertEquals(BackendData.str(novo, "nmProtocolo"), Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo));
        assertEquals("201", BackendData.str(novo, "cdTipoExame"));
        assertEquals("2", Exames.campo("770001", "status"));
    }

    /** "Resultado de exames" opens the results site in the browser. */
    @Test
    public void resultadosAbremOSite() {
        MenuActivity menu = Exames.maria();
        Telas.item(meusExames(menu), 2).findViewById(R.id.cardViewResultadoExames).performClick();
        Intent site = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://resultadoexame.operadora.example/autenticacao.xhtml", site.getDataString());
    }
}
