package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaEspecialidadeFragment;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaBeneficiarioFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaLocalizacaoFragmentExame;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/** D-E7: book a new exam, from "Marcar exame" on My exams. */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MarcarExameTest {

    @Before
    public void entrar() {
        Exames.entrar();
    }

    @Test
    public void marcaExame() {
        MenuActivity menu = MeusExamesTest.abrirMeusExames();
        MeusExamesTest.cartao(menu, 2).findViewById(R.id.cardViewMarcarExame).performClick();
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaBeneficiarioFragmentExame);
        RecyclerView beneficiarios = menu.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        Exames.aguardar(() -> beneficiarios.getAdapter().getItemCount() == 2);
        Exames.aguardar(() -> beneficiarios.findViewHolderForAdapterPosition(0) != null);
        beneficiarios.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaLocalizacaoFragmentExame);
        Spinner estados = menu.findViewById(R.id.spinnerEscolhaEstado);
        Exames.aguardar(() -> estados.getAdapter().getCount() > 1);
        estados.setSelection(1);
        Spinner cidades = menu.findViewById(R.id.spinnerEscolhaCidade);
        Exames.aguardar(() -> cidades.getAdapter().getCount() > 1);
        for (int i = 0; i < cidades.getAdapter().getCount(); i++) System.out.println(" c " + cidades.getAdapter().getItem(i));
        cidades.setSelection(1);
        Exames.aguardar(() -> menu.findViewById(R.id.buttonProsseguir).getVisibility() == View.VISIBLE);
        menu.findViewById(R.id.buttonProsseguir).performClick();
        // the consulta module's exam type screen takes over, with the member, sector and place chosen here
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaEspecialidadeFragment);
        Consulta consulta = (Consulta) Exames.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertEquals("exame", consulta.getSetor());
        assertEquals(Exames.MARIA, consulta.getCdUsuario());
        assertEquals("FORTALEZA", consulta.getNmCidade().toUpperCase());

        // the time screen's booking (AgendaViewModel.marcarExameFromNetwork) on the first free slot
        Exame exame = new Exame();
        exame.setCdPontoEntrada("1");
        exame.setCdPrestadorJuridico(9001);
        exame.setCdTipoExame("202");
        exame.setCdUsuario(Exames.MARIA);
        exame.setDtAgendamento(BackendData.today(2));
        exame.setHorarioAgendamento("10:00");
        AgendaViewModel agenda = new AgendaViewModel();
        agenda.marcarExameFromNetwork(exame);
        Exames.aguardar(() -> agenda.exameObservable().getValue() != null
                && agenda.exameObservable().getValue().status == Status.SUCCESS);
        assertEquals(200, agenda.exameObservable().getValue().code);
        MenuActivity meusExames = MeusExamesTest.abrirMeusExames();
        RecyclerView lista = meusExames.findViewById(R.id.recyclerViewDetalhesConsultas);
        Exames.aguardar(() -> lista.getAdapter().getItemCount() == 4);
    }
}
