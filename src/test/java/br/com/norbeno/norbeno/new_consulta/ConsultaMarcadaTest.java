package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui.ConsultaMarcadaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** C2-J14: the receipt of a booking shows it and adds it to the calendar. */
@RunWith(BackendTestRunner.class)
public class ConsultaMarcadaTest {

    @Test
    public void reciboMostraAConsultaEAgendaNoCalendario() throws Exception {
        FragmentActivity menu = Marcacao.inicio();
        Intent recibo = Marcacao.marcarPediatria(menu);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        ConsultaMarcadaActivity activity = Robolectric.buildActivity(ConsultaMarcadaActivity.class, recibo).setup().get();

        assertEquals("10:00", text(activity, R.id.textViewConsultaMarcadaHora));
        assertEquals("Pediatria", text(activity, R.id.textViewConsultaMarcadaEspecialidade));
        assertEquals("Dr. Paula Ferreira", text(activity, R.id.textViewConsultaMarcadaMedico));
        assertEquals("Clinica Norbeno Aldeota", text(activity, R.id.textViewConsultaMarcadaClinica));
        assertTrue(text(activity, R.id.textViewConsultaMarcadaProtocolo).startsWith(BackendData.today(0).substring(6)));

        activity.findViewById(R.id.buttonConsultaMarcadaCalendario).performClick();
        Intent evento = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, evento.getAction());
        assertEquals("vnd.android.cursor.item/event", evento.getType());
        long inicio = evento.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        assertEquals(BackendData.parse(BackendData.today(3) + " 10:00").getTime(), inicio);
        assertEquals(inicio + 3_600_000, evento.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    private static String text(ConsultaMarcadaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
