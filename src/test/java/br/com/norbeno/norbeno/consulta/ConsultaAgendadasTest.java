/*
 * Robolectric tests of the actions on the booking cards of "Minhas consultas": confirm, cancel,
 * and reschedule for both a health and a dental booking. Each test opens Maria's session with
 * Telas.maria and waits for a list of 2 cards, with 880001 first and 880002 second. It then drives
 * the screens through Telas, each step waiting with Telas.depois for the screen after the previous
 * one. Finally it checks the booking's row in the backend "consultas" data through consulta.
 */
package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * The bookings of "Minhas consultas" (drawer): confirm, cancel, reschedule, on the
 * card of Maria's health booking 880001 (Clinica Medica, Clinica Norbeno Aldeota).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaAgendadasTest {

    /**
     * Looks a booking up by its nuConsulta field in the "consultas" rows.
     */
    private static JsonObject consulta(String numero) {
        return Backend.get().data().find("consultas", "nuConsulta", numero);
    }

    @Test
    public void confirmaAConsultaDoDiaSeguinte() {
        // The confirm prompt is offered within 24 hours of the appointment.
        consulta("880001").addProperty("dtConsulta",
                new SimpleDateFormat(BackendData.DATE_TIME).format(new Date(System.currentTimeMillis() + 7_200_000)));
        // Waits for Maria's list with both bookings; card 0 is 880001.
        RecyclerView lista = Telas.minhasConsultas(Telas.maria(), 2);
        View cartao = Telas.item(lista, 0);
        // With the appointment moved two hours ahead, the card shows the confirm prompt.
        assertEquals(View.VISIBLE, cartao.findViewById(R.id.layoutConfirmarConsulta).getVisibility());
        Telas.clicar(cartao, R.id.buttonConfirmarConsultaSim);
        // Each poll fetches card 0 again, because the list binds it anew after the confirmation.
        Login.aguardar(() -> Telas.item(lista, 0).findViewById(R.id.layoutConfirmarConsulta).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, Telas.item(lista, 0).findViewById(R.id.layoutMessageConsultaConfirmada).getVisibility());
        // The confirmation is stored as "S" in the booking's confirmado field.
        assertEquals("S", BackendData.str(consulta("880001"), "confirmado"));
    }

    @Test
    public void cancelaAConsultaEMostraOProtocolo() {
        RecyclerView lista = Telas.minhasConsultas(Telas.maria(), 2);
        Telas.clicar(Telas.item(lista, 0), R.id.buttonDetalhesCancelarConsulta);
        // The confirm dialog is found by its cancel button, and its content view is searched.
        View confirmacao = Telas.dialogo(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta).findViewById(android.R.id.content);
        assertEquals("Clinica Medica", Telas.texto(confirmacao, R.id.textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento));
        assertEquals("Deseja cancelar a consulta?", Telas.texto(confirmacao, R.id.textViewTituloDialogCancelarConsulta));
        // The exam icon stays hidden, since this booking is a consultation.
        assertFalse(confirmacao.findViewById(R.id.iconExameDetalhesConsultaCancelarDialog).isShown());
        Telas.clicar(confirmacao, R.id.buttonCancelarDialogConfirmaCancelmentoConsulta);
        // After the cancel, a second dialog shows the protocol.
        View cancelada = Telas.dialogo(R.id.textViewProtocoloCancelamento).findViewById(android.R.id.content);
        // The list still holds 2 cards after the cancel.
        Login.aguardar(() -> lista.getAdapter().getItemCount() == 2);
        assertEquals("CANCELADA", BackendData.str(consulta("880001"), "dsStatus"));
        // The protocol begins with the part of today(0) from index 6 onward.
        assertTrue(Telas.texto(cancelada, R.id.textViewProtocoloCancelamento).startsWith(BackendData.today(0).substring(6)));
    }

    @Test
    public void remarcaParaOutroDiaEHorario() throws Exception {
        MenuActivity menu = Telas.maria();
        // The list screen's view is kept, so that Telas.depois can wait for the screen that
        // replaces it.
        View minhas = Telas.tela(menu).getView();
        // Five days ahead, not confirmed: the card offers cancel and reschedule only.
        View cartao = Telas.item(Telas.minhasConsultas(menu, 2), 0);
        assertTrue(cartao.findViewById(R.id.buttonDetalhesCancelarConsulta).isShown());
        assertFalse(cartao.findViewById(R.id.buttonConfirmarConsultaSim).isShown());
        assertFalse(cartao.findViewById(R.id.textViewAgendamentoConfirmado).isShown());
        Telas.clicar(cartao, R.id.buttonDetalhesRemarcar);
        // The clinic screen that follows the list once Remarcar is tapped.
        View clinicas = Telas.depois(menu, minhas);
        // Taps the clinic whose name matches "ALDEOTA".
        Telas.tocar(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "ALDEOTA");
        // Picks the day two days ahead.
        Telas.tocarDia(BackendData.today(2));
        View horarios = Telas.depois(menu, clinicas);
        // Confirm stays hidden until a time is chosen.
        assertFalse(horarios.findViewById(R.id.buttonConfirmarAgendamento).isShown());
        // The doctor's row, inside which the time buttons are listed.
        View medico = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, "RICARDO");
        Telas.clicar(Telas.linha(medico.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "08:00"), R.id.buttonEscolhaHorario);
        Telas.clicar(horarios, R.id.buttonConfirmarAgendamento);
        ConsultaMarcadaActivity recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class);
        assertEquals("Ricardo Mendes", Telas.texto(recibo.getWindow().getDecorView(), R.id.textViewConsultaMarcadaMedico));
        // The booking now holds the new day and the 08:00 time.
        assertEquals(BackendData.today(2) + " 08:00", BackendData.str(consulta("880001"), "dtConsulta"));
        // The calendar button: the event starts at the new day and time.
        recibo.findViewById(R.id.buttonConsultaMarcadaCalendario).performClick();
        Intent evento = shadowOf(recibo).getNextStartedActivity();
        long inicio = evento.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        assertEquals(BackendData.parse(BackendData.today(2) + " 08:00").getTime(), inicio);
        // The event's end is one hour after its start: inicio + 3,600,000 ms.
        assertEquals(inicio + 3_600_000, evento.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    @Test
    public void remarcaADentistaParaOutroDiaEHorario() throws Exception {
        // Maria's dental booking 880002 (a cleaning with Juliana, 7 days ahead) moved to 5 days
        // ahead at 15:30, through the dental reschedule.
        MenuActivity menu = Telas.maria();
        View minhas = Telas.tela(menu).getView();
        // Card 1 is the dental booking 880002.
        Telas.clicar(Telas.item(Telas.minhasConsultas(menu, 2), 1), R.id.buttonDetalhesRemarcar);
        View especialidades = Telas.depois(menu, minhas);
        // Taps the "LIMPEZA" specialty, which opens a dialog that must be continued.
        Telas.tocar(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade, "LIMPEZA");
        Telas.clicar(Telas.dialogo(R.id.buttonContinuarRemarcacao).findViewById(android.R.id.content), R.id.buttonContinuarRemarcacao);
        View bairros = Telas.depois(menu, especialidades);
        // The neighbourhood filter is set to Meireles before Prosseguir.
        Telas.escolher(bairros, R.id.spinnerFiltroBairro, "Meireles");
        Telas.clicar(bairros, R.id.buttonProsseguir);
        View clinicas = Telas.depois(menu, bairros);
        Telas.tocar(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "MEIRELES");
        Telas.tocarDia(BackendData.today(5));
        View horarios = Telas.depois(menu, clinicas);
        View agenda = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, "JULIANA");
        Telas.clicar(Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "15:30"), R.id.buttonEscolhaHorario);
        // The dental flow asks for confirmation in a dialog, and this taps its confirm button.
        Telas.clicar(Telas.dialogo(R.id.buttonConfirmaConsultaMarcar).findViewById(android.R.id.content), R.id.buttonConfirmaConsultaMarcar);
        Telas.proxima(menu, ConsultaMarcadaActivity.class);
        // The booking now holds the day five days ahead and the 15:30 time.
        assertEquals(BackendData.today(5) + " 15:30", BackendData.str(consulta("880002"), "dtConsulta"));
    }
}
