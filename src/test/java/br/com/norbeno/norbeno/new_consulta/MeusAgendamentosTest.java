/*
 * Drives the my-appointments screen that opens from a Home card. Tests seed extra bookings into
 * the backend data under its lock, open the list, and find cards by protocol or specialty text.
 * They then check which buttons each booking gets, and they confirm and cancel bookings. They also
 * check the reschedule offer made when the same specialty is booked again. cartaoDoProtocolo lays
 * the horizontal list out very wide so every card gets bound at once. The recycling check first
 * restores the real width, then drags the list card by card.
 */
package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarDialogo;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.lista;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog.DialogCancelarAgendamento;
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.dialog.DialogConsultaCancelada;
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.fragment.MeusAgendamentosFragment;
import br.com.norbeno.norbeno.modules.new_consulta.remarcarConsultaDialog.DialogRemarcarConsulta;
import br.com.norbeno.norbeno.modules.new_consulta.validacao_remarcacao.fragment.ValidacaoRemarcacaoFragment;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My appointments, and the reschedule offer that rests on what it saved. */
@RunWith(BackendTestRunner.class)
public class MeusAgendamentosTest {

    /**
     * Taps, as a finger does, the Home card found by the "Clinica medica" text, then waits until
     * the appointments screen is hosted with a view.
     */
    static MeusAgendamentosFragment abrir(FragmentActivity menu) {
        Login.tocar(Telas.cartaoDaHome(Marcacao.tela(menu).getView(), "Clinica medica"));
        return esperarTela(menu, MeusAgendamentosFragment.class);
    }

    /** The card of the appointment of that specialty. */
    static View cartao(RecyclerView lista, String especialidade) {
        // Only rows currently laid out are searched, so the card must already be bound. Matching
        // ignores case, and rows without a specialty text, such as the booking-buttons row, are
        // skipped.
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView texto = lista.getChildAt(i).findViewById(R.id.txt_especialidade);
            if (texto != null && texto.getText().toString().equalsIgnoreCase(especialidade)) {
                return lista.getChildAt(i);
            }
        }
        throw new AssertionError(especialidade + " not listed");
    }

    /** The card of the appointment with that protocol, the horizontal list laid out wide enough for all cards. */
    static View cartaoDoProtocolo(MeusAgendamentosFragment meus, String protocolo) {
        RecyclerView lista = lista(meus.getView(), R.id.recycler_minhas_consultas, 1);
        // A one-element array lets the lambda store the match, since a lambda may only capture
        // effectively final locals.
        View[] achado = new View[1];
        Marcacao.aguardar(() -> {
            // An exact 20,000 by 3,000 pixel measure lets the horizontal list lay out every card
            // at once, so cards beyond the screen width also become children. Measuring again on
            // each poll picks up cards rebound after a confirm or cancel.
            lista.measure(View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3_000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 20_000, 3_000);
            for (int i = 0; i < lista.getChildCount(); i++) {
                TextView texto = lista.getChildAt(i).findViewById(R.id.txt_numero_protocolo);
                // The match must be exact. If two cards carried the same protocol, the last
                // laid-out one would be returned.
                if (texto != null && texto.getText().toString().equals(protocolo)) {
                    achado[0] = lista.getChildAt(i);
                }
            }
            return achado[0] != null;
        });
        return achado[0];
    }

    /**
     * Each card shows the buttons its booking gets (bookings of the test's own beside Maria's
     * in-person one five days ahead): far ahead, cancel and reschedule; in person within a day,
     * the confirmation; a teleconsultation, no map, and "Iniciar" only minutes before its time,
     * which opens the teleconsultation portal. Confirmed, then scrolled to its end at the screen's
     * width (later cards drawn in reused ones), only the confirmed card says "Consulta
     * confirmada". Redrawn after a confirm and a cancel, each card still shows its own
     * professional label, map and no "Iniciar".
     */
    @Test
    public void cartoesMostramOsBotoesDaSuaMarcacao() {
        Marcacao.unidadeDeTeleconsulta();
        // Bookings are written in the backend's own date-time format, so the app parses them as it
        // does the built-in ones.
        SimpleDateFormat formato = new SimpleDateFormat(BackendData.DATE_TIME);
        // Every time is relative to now, so the within-a-day and minutes-before rules land the
        // same way whenever the test runs.
        long agora = System.currentTimeMillis();
        // Seeding uses the same lock on the data that Marcacao uses when it adds its
        // teleconsultation unit.
        synchronized (Backend.get().data()) {
            JsonObject presencial = Backend.get().data().find("consultas", "nuConsulta", "880001");
            // Each row holds protocol, telemedicine flag and start time. 7,200,000 ms is two hours
            // ahead in person, which should get the confirmation. 180,000 ms is a teleconsultation
            // three minutes ahead, which should get Iniciar. The 86,400,000 ms multiples are two,
            // three and four days ahead.
            Object[][] novas = {{"880103", "N", agora + 7_200_000}, {"880101", "S", agora + 180_000},
                    {"880102", "S", agora + 2 * 86_400_000L}, {"880104", "N", agora + 3 * 86_400_000L},
                    {"880105", "N", agora + 4 * 86_400_000L}};
            for (Object[] nova : novas) {
                // Each booking is a deep copy of the base in-person booking, so changing one copy
                // leaves 880001 and the other copies untouched.
                JsonObject consulta = presencial.deepCopy();
                consulta.addProperty("nuConsulta", (String) nova[0]);
                consulta.addProperty("nuProtocolo", (String) nova[0]);
                consulta.addProperty("telemedicina", (String) nova[1]);
                // Teleconsultations point at unit 9501, which unidadeDeTeleconsulta added.
                // In-person bookings point at 9001, the clinic that unit was copied from.
                consulta.addProperty("cdPrestadorJuridico", "S".equals(nova[1]) ? "9501" : "9001");
                consulta.addProperty("dtConsulta", formato.format(new Date((Long) nova[2])));
                Backend.get().data().list("consultas").add(consulta);
            }
        }
        MeusAgendamentosFragment meus = abrir(Marcacao.inicio());

        // 20240000123 is the base Clinica medica booking, the one listaECancelaUmaConsulta finds
        // by specialty. Being far ahead, it offers cancel, reschedule and the map.
        View longe = cartaoDoProtocolo(meus, "20240000123");
        assertTrue(longe.findViewById(R.id.btn_cancelar_agendamento).isShown());
        assertTrue(longe.findViewById(R.id.buttonDetalhesRemarcar).isShown());
        assertFalse(longe.findViewById(R.id.buttonConfirmarConsulta).isShown());
        assertFalse(longe.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas).isShown());
        assertTrue(longe.findViewById(R.id.mapaImageView).isShown());

        // Two hours ahead, the in-person card trades cancel for confirm and confirm-or-reschedule.
        View perto = cartaoDoProtocolo(meus, "880103");
        assertTrue(perto.findViewById(R.id.buttonConfirmarConsulta).isShown());
        assertTrue(perto.findViewById(R.id.buttonConfirmarConsultaRemarcar).isShown());
        assertFalse(perto.findViewById(R.id.btn_cancelar_agendamento).isShown());
        assertFalse(perto.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas).isShown());

        // A teleconsultation two days ahead shows its label but no map, Iniciar or confirm.
        View teleLonge = cartaoDoProtocolo(meus, "880102");
        assertTrue(teleLonge.findViewById(R.id.txt_teleconsulta).isShown());
        assertFalse(teleLonge.findViewById(R.id.mapaImageView).isShown());
        assertFalse(teleLonge.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas).isShown());
        assertFalse(teleLonge.findViewById(R.id.buttonConfirmarConsulta).isShown());

        View teleAgora = cartaoDoProtocolo(meus, "880101");
        View iniciar = teleAgora.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas);
        assertTrue(iniciar.isShown());
        // Iniciar opens the teleconsultation portal. The check is made on the data URL of the next
        // activity the screen started.
        iniciar.performClick();
        assertTrue(shadowOf(meus.requireActivity()).getNextStartedActivity().getDataString()
                .startsWith("https://www.healthplan.example/teleconsulta/"));

        perto.findViewById(R.id.buttonConfirmarConsulta).performClick();
        // The card is fetched again on each poll, because confirming rebinds the list and the old
        // view may no longer show that booking.
        Marcacao.aguardar(() -> cartaoDoProtocolo(meus, "880103").findViewById(R.id.layoutMessageConsultaConfirmada).isShown());
        RecyclerView lista = meus.getView().findViewById(R.id.recycler_minhas_consultas);
        lista.requestLayout(); // back to the screen's width, which cartaoDoProtocolo widened
        // Dragging waits until the relayout at real width and any item animation have finished, so
        // each drag starts from a settled list.
        Marcacao.aguardar(() -> !lista.isLayoutRequested() && !lista.isAnimating());
        // Eight drags move card by card at screen width, where holders get reused. Each pass
        // checks that only the 880103 card shows the confirmed message, so no reused holder
        // carries it over to another booking.
        for (int passo = 0; passo < 8; passo++) {
            arrastar(lista);
            for (int i = 0; i < lista.getChildCount(); i++) {
                TextView protocolo = lista.getChildAt(i).findViewById(R.id.txt_numero_protocolo);
                // Rows without a protocol, such as the booking-buttons row, are skipped.
                if (protocolo != null) {
                    assertEquals(protocolo.getText().toString().equals("880103"),
                            lista.getChildAt(i).findViewById(R.id.layoutMessageConsultaConfirmada).isShown());
                }
            }
        }
        // The cancel button looked up on the three-minute teleconsultation card uses a different
        // id from the one on the far-ahead card.
        cartaoDoProtocolo(meus, "880101").findViewById(R.id.buttonCancelarAgendamento).performClick();
        esperarDialogo(meus.getChildFragmentManager(), DialogCancelarAgendamento.class)
                .getView().findViewById(R.id.btn_cancelar).performClick();
        esperarDialogo(meus.getChildFragmentManager(), DialogConsultaCancelada.class);
        // The three base items plus five seeded bookings make 8, and cancelling 880101 leaves 7.
        Marcacao.aguardar(() -> lista(meus.getView(), R.id.recycler_minhas_consultas, 1).getAdapter().getItemCount() == 7);
        // After the confirm and the cancel, each redrawn card must still show its own professional
        // label and map state, and no Iniciar.
        mostraOSeu(cartaoDoProtocolo(meus, "20240000124"), "Dentista:", true);
        mostraOSeu(cartaoDoProtocolo(meus, "880102"), "Médico:", false);
        mostraOSeu(cartaoDoProtocolo(meus, "880103"), "Médico:", true);
        mostraOSeu(cartaoDoProtocolo(meus, "20240000123"), "Médico:", true);
    }

    /** A teleconsultation on this day and time next year gets no "Iniciar" today. */
    @Test
    public void teleconsultaDoProximoAnoSemIniciar() {
        Marcacao.unidadeDeTeleconsulta();
        Calendar proximoAno = Calendar.getInstance();
        // The booking sits three minutes ahead by day and time of day, like the card that gets
        // Iniciar, but a year later. Iniciar must therefore depend on the full date.
        proximoAno.add(Calendar.MINUTE, 3);
        proximoAno.add(Calendar.YEAR, 1);
        synchronized (Backend.get().data()) {
            JsonObject consulta = Backend.get().data().find("consultas", "nuConsulta", "880001").deepCopy();
            consulta.addProperty("nuConsulta", "880106");
            consulta.addProperty("nuProtocolo", "880106");
            consulta.addProperty("telemedicina", "S");
            consulta.addProperty("cdPrestadorJuridico", "9501");
            consulta.addProperty("dtConsulta", new SimpleDateFormat(BackendData.DATE_TIME).format(proximoAno.getTime()));
            Backend.get().data().list("consultas").add(consulta);
        }
        // The member signs in after seeding, so the list loads with the new booking in it.
        View tele = cartaoDoProtocolo(abrir(Marcacao.inicio()), "880106");
        assertTrue(tele.findViewById(R.id.txt_teleconsulta).isShown());
        assertFalse(tele.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas).isShown());
    }

    /** The member drags the list one card's width to the left (down, move, up, no fling). */
    private static void arrastar(View lista) {
        // One timestamp serves as the down time of all three events, so they form a single
        // gesture.
        long t = SystemClock.uptimeMillis();
        int y = lista.getHeight() / 2;
        lista.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 310, y, 0));
        // Moving from x 310 to x 10 drags the list 300 pixels to the left.
        lista.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 10, y, 0));
        // Lifting at the same point, 200 ms after the move, leaves next to no velocity, so the
        // list stops where the finger stopped.
        lista.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 10, y, 0));
        // This condition holds at the first check; it gives the shared waiting helper one pass
        // between the drag and the reading of the children.
        Marcacao.aguardar(() -> true);
    }

    private static void mostraOSeu(View cartao, String profissional, boolean mapa) {
        // The label must match exactly, colon included.
        assertEquals(profissional, ((TextView) cartao.findViewById(R.id.txt_medico)).getText().toString());
        assertEquals(mapa, cartao.findViewById(R.id.mapaImageView).isShown());
        assertFalse(cartao.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas).isShown());
    }

    @Test
    public void listaECancelaUmaConsulta() {
        FragmentActivity menu = Marcacao.inicio();
        MeusAgendamentosFragment meus = abrir(menu);
        // The wait is for three laid-out rows, so every item of the default member is bound before
        // the count is read.
        RecyclerView lista = lista(meus.getView(), R.id.recycler_minhas_consultas, 3);
        assertEquals(3, lista.getAdapter().getItemCount()); // clinica medica, dental, the booking buttons
        View clinica = cartao(lista, "CLINICA MEDICA");
        assertEquals("20240000123", ((TextView) clinica.findViewById(R.id.txt_numero_protocolo)).getText().toString());

        clinica.findViewById(R.id.btn_cancelar_agendamento).performClick();
        esperarDialogo(meus.getChildFragmentManager(), DialogCancelarAgendamento.class)
                .getView().findViewById(R.id.btn_cancelar).performClick();
        DialogConsultaCancelada cancelada = esperarDialogo(meus.getChildFragmentManager(), DialogConsultaCancelada.class);
        // substring(6) of the dd/MM/yyyy string is the four-digit year, so the protocol must start
        // with "Protocolo: " and the current year.
        assertTrue(((TextView) cancelada.getView().findViewById(R.id.textViewProtocoloCancelamento)).getText()
                .toString().startsWith("Protocolo: " + BackendData.today(0).substring(6)));
        // The list shrinks to two items once the screen reloads after the cancel.
        Marcacao.aguardar(() -> lista.getAdapter().getItemCount() == 2);
        synchronized (Backend.get().data()) {
            // The cancel must also reach the backend, which marks the base booking CANCELADA.
            assertEquals("CANCELADA", BackendData.str(Backend.get().data().find("consultas", "nuConsulta", "880001"), "dsStatus"));
        }
    }

    /**
     * After my appointments saved the upcoming Clinica medica, booking it again from there offers
     * to reschedule it (back on Home, the home's reload replaces the saved appointments).
     */
    @Test
    public void mesmaEspecialidadeOfereceRemarcar() {
        FragmentActivity menu = Marcacao.inicio();
        ValidacaoRemarcacaoFragment validacao = ateRemarcar(menu);
        DialogRemarcarConsulta remarcar = esperarDialogo(validacao.getChildFragmentManager(), DialogRemarcarConsulta.class);
        // The offer names the professional of the saved Clinica medica booking.
        assertEquals("Ricardo Mendes", ((TextView) remarcar.getView().findViewById(R.id.textviewRemarcarMedico)).getText().toString());
        remarcar.getView().findViewById(R.id.buttonContinuarRemarcacao).performClick();
        // Continuing opens the clinics with a bundle flagged as a reschedule of the base booking
        // 880001.
        ConsultaBundle bundle = esperarTela(menu, ClinicasFragment.class).requireArguments().getParcelable("consulta_bundle");
        assertTrue(bundle.getRemarcacao());
        assertEquals("880001", bundle.getNuConsulta());
    }

    /** The phone turned with the reschedule offer open: the offer is made again and still reschedules. */
    @Test
    public void girarComARemarcacaoAbertaOfereceDeNovo() {
        FragmentActivity menu = Marcacao.inicio();
        esperarDialogo(ateRemarcar(menu).getChildFragmentManager(), DialogRemarcarConsulta.class);
        // The check then goes on in the activity that Login.girar returns after the turn.
        FragmentActivity girada = Login.girar(menu, ValidacaoRemarcacaoFragment.class);
        ValidacaoRemarcacaoFragment validacao = esperarTela(girada, ValidacaoRemarcacaoFragment.class);
        // The dialog is looked for in the new fragment's child manager, so the offer has to come
        // back with the recreated screen.
        esperarDialogo(validacao.getChildFragmentManager(), DialogRemarcarConsulta.class)
                .getView().findViewById(R.id.buttonContinuarRemarcacao).performClick();
        ConsultaBundle bundle = esperarTela(girada, ClinicasFragment.class).requireArguments().getParcelable("consulta_bundle");
        assertTrue(bundle.getRemarcacao());
    }

    /** From my appointments, Clinica medica booked again: the reschedule check. */
    private static ValidacaoRemarcacaoFragment ateRemarcar(FragmentActivity menu) {
        MeusAgendamentosFragment meus = abrir(menu);
        lista(meus.getView(), R.id.recycler_minhas_consultas, 3);
        // Row 2 is the booking-buttons row. Tapping it starts a booking from here, and ateCidade
        // then skips the Home shortcut because Home is no longer the screen shown.
        Marcacao.tocarItem(meus.getView(), R.id.recycler_minhas_consultas, 2, R.id.textViewMarcarConsultaDetalheSaude);
        View cidade = Marcacao.ateCidade(menu, 0).getView();
        // This picks the same state and city positions that Marcacao.ateClinicas uses.
        Marcacao.escolher(cidade, R.id.spinnerEscolhaEstado, 1);
        Marcacao.escolher(cidade, R.id.spinnerEscolhaCidade, 1);
        cidade.findViewById(R.id.buttonProsseguir).performClick();
        Marcacao.clicarEspecialidade(esperarTela(menu, EspecialidadesFragment.class).getView(), "Clinica medica");
        // Because an upcoming booking of this specialty is saved, the flow lands on the reschedule
        // check instead of the clinics.
        return esperarTela(menu, ValidacaoRemarcacaoFragment.class);
    }
}
