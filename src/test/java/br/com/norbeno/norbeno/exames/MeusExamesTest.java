package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaMapaFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.MeusExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/** D-E1: my upcoming exams, from the home's exam card (HomeFragment.clickItemConsultas). */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MeusExamesTest {

    @Before
    public void entrar() {
        Exames.entrar();
    }

    static MenuActivity abrirMeusExames() {
        Bundle args = new Bundle();
        args.putString("ID_BENEFICIARIO", "1");
        MenuActivity menu = Exames.abrir(new MeusExamesFragment(), args);
        RecyclerView lista = menu.findViewById(R.id.recyclerViewDetalhesConsultas);
        Exames.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 1);
        return menu;
    }

    @Test
    public void mostraOsExamesFuturosEmOrdemDeData() {
        MenuActivity menu = abrirMeusExames();
        RecyclerView lista = menu.findViewById(R.id.recyclerViewDetalhesConsultas);
        // the two exams still to come (the one done 15 days ago is left out), then the buttons card
        assertEquals(3, lista.getAdapter().getItemCount());
        View primeiro = lista.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Eletrocardiograma",
                ((android.widget.TextView) primeiro.findViewById(R.id.textviewDetalhesCancelarEspecialidade)).getText().toString());
        assertEquals("Clinica Norbeno Aldeota",
                ((android.widget.TextView) primeiro.findViewById(R.id.textviewDetalhesCancelarClinica)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.cardEmptyConsultas).getVisibility());
    }

    /** The card of an exam (0: the one due tomorrow at 00:00, 1: the one in three days). */
    static View cartao(MenuActivity menu, int posicao) {
        RecyclerView lista = menu.findViewById(R.id.recyclerViewDetalhesConsultas);
        lista.scrollToPosition(posicao);
        Exames.aguardar(() -> lista.findViewHolderForAdapterPosition(posicao) != null);
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }

    static String campo(String nuExame, String nome) {
        synchronized (Backend.get().data()) {
            return BackendData.str(Backend.get().data().find("exames", "nuExame", nuExame), nome);
        }
    }

    /** D-E2: the exam due within 24 h offers "confirm attendance"; the confirmation is sent and kept. */
    @Test
    public void confirmaPresenca() {
        MenuActivity menu = abrirMeusExames();
        View cartao = cartao(menu, 0);
        assertEquals(View.VISIBLE, cartao.findViewById(R.id.layoutConfirmarConsulta).getVisibility());
        cartao.findViewById(R.id.buttonConfirmarConsultaSim).performClick();
        Exames.aguardar(() -> "S".equals(campo("770003", "flConfirmado")));
        // the list is reloaded: the card now says the exam is confirmed
        Exames.aguardar(() -> {
            View confirmado = cartao(menu, 0).findViewById(R.id.layoutMessageConsultaConfirmada);
            return confirmado != null && confirmado.getVisibility() == View.VISIBLE;
        });
    }

    /** D-E3: cancelling shows the cancellation protocol and the exam leaves the list. */
    @Test
    public void cancelaExame() {
        MenuActivity menu = abrirMeusExames();
        cartao(menu, 1).findViewById(R.id.buttonDetalhesCancelarConsulta).performClick();
        Dialog confirmar = ShadowDialog.getLatestDialog();
        assertEquals("Deseja cancelar o exame?",
                ((TextView) confirmar.findViewById(R.id.textViewTituloDialogCancelarConsulta)).getText().toString());
        confirmar.findViewById(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta).performClick();
        Exames.aguardar(() -> "2".equals(campo("770001", "status")));
        Exames.aguardar(() -> ShadowDialog.getLatestDialog() != confirmar);
        TextView protocolo = ShadowDialog.getLatestDialog().findViewById(R.id.textViewProtocoloCancelamento);
        assertEquals("Protocolo:" + campo("770001", "nmProtocolo"), protocolo.getText().toString());
        RecyclerView lista = menu.findViewById(R.id.recyclerViewDetalhesConsultas);
        Exames.aguardar(() -> lista.getAdapter().getItemCount() == 2);
    }

    /** D-E4: the preparation instructions of an exam that needs them, numbered. */
    @Test
    public void mostraOrientacoesDePreparo() {
        MenuActivity menu = abrirMeusExames();
        View cartao = cartao(menu, 1);
        View orientacoes = cartao.findViewById(R.id.buttonDetalhesOrientacaoExame);
        assertEquals(View.VISIBLE, orientacoes.getVisibility());
        orientacoes.performClick();
        Exames.aguardar(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewOrientacaoExame) != null);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("Orientações para ULTRASSONOGRAFIA DE ABDOMEN TOTAL",
                ((TextView) dialogo.findViewById(R.id.textViewExameDialogOrientacoes)).getText().toString());
        assertEquals("1.JEJUM DE 8 HORAS",
                ((TextView) dialogo.findViewById(R.id.textViewOrientacaoExame)).getText().toString().trim());
    }

    /** D-E5: the exam's clinic on the map (with a location provider on). */
    @Test
    public void abreOMapaDaClinica() {
        LocationManager lm = (LocationManager) Exames.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MenuActivity menu = abrirMeusExames();
        cartao(menu, 1).findViewById(R.id.imageViewAbrirMapaMinhasConsultas).performClick();
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaClinicaMapaFragment);
        List<Clinica> locais = (List<Clinica>) Exames.tela(menu).getArguments().getSerializable("locais");
        assertEquals("CLINICA NORBENO ALDEOTA", locais.get(0).getNome());
        assertEquals("AVENIDA SANTOS DUMONT, 1500 - ALDEOTA - FORTALEZA/CE", locais.get(0).getEndereco());
    }

    /** The map needs a location provider: with both off the screen stays. */
    @Test
    public void semLocalizacaoOMapaNaoAbre() {
        LocationManager lm = (LocationManager) Exames.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MenuActivity menu = abrirMeusExames();
        cartao(menu, 1).findViewById(R.id.imageViewAbrirMapaMinhasConsultas).performClick();
        Exames.esperar(300);
        assertTrue(Exames.tela(menu) instanceof MeusExamesFragment);
    }

    /** D-E6: rescheduling opens the clinic choice for the same exam type, city and booking. */
    @Test
    public void remarcaExame() {
        MenuActivity menu = abrirMeusExames();
        cartao(menu, 1).findViewById(R.id.buttonDetalhesRemarcar).performClick();
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaClinicaFragment);
        Consulta consulta = (Consulta) Exames.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertTrue(consulta.isRemarcacao());
        assertEquals(770001, consulta.getIdAgendamento());
        assertEquals(201, consulta.getIdEspecialidade());
        assertEquals("FORTALEZA", consulta.getNmCidade());
        assertEquals("CE", consulta.getUf());
        assertEquals("exame", consulta.getSetor());
    }

    /** D-E10: "Resultado de exames" opens the results site in the browser. */
    @Test
    public void resultadosAbremOSite() {
        MenuActivity menu = abrirMeusExames();
        cartao(menu, 2).findViewById(R.id.cardViewResultadoExames).performClick();
        Intent site = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://resultadoexame.operadora.example/autenticacao.xhtml", site.getDataString());
    }

    /** No exam to come: the empty card. */
    @Test
    public void semExamesMostraOCartaoVazio() {
        synchronized (Backend.get().data()) {
            Backend.get().data().list("exames").forEach(e -> e.getAsJsonObject().addProperty("status", 1));
        }
        Bundle args = new Bundle();
        MenuActivity menu = Exames.abrir(new MeusExamesFragment(), args);
        Exames.aguardar(() -> menu.findViewById(R.id.cardEmptyConsultas).getVisibility() == View.VISIBLE);
        assertEquals("Você não tem exames marcados no momento",
                ((TextView) menu.findViewById(R.id.textViewCardSemConsultas)).getText().toString());
    }
}
