/*
 * Two Robolectric tests run the booking flow to get the receipt intent, then drive
 * ConsultaMarcadaActivity's buttons and check the intents it starts. The first test follows the
 * calendar, save and share buttons in order, so each started intent is taken off the queue before
 * the next click. The second runs with activity resolution checked and expects the error dialog
 * instead of a started intent.
 */
package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui.ConsultaMarcadaActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The receipt of a booking shows it, adds it to the calendar, saves its image and shares it. */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsultaMarcadaTest {

    @Test
    public void reciboMostraAConsultaAgendaBaixaECompartilha() throws Exception {
        // The booking flow returns the intent that opens the receipt for a pediatrics appointment.
        FragmentActivity menu = Marcacao.inicio();
        Intent recibo = Marcacao.marcarPediatria(menu);
        // Only this test grants WRITE_CALENDAR, and it does so before the activity is built and
        // set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        ConsultaMarcadaActivity activity = Robolectric.buildActivity(ConsultaMarcadaActivity.class, recibo).setup().get();

        assertEquals("10:00", text(activity, R.id.textViewConsultaMarcadaHora));
        assertEquals("Pediatria", text(activity, R.id.textViewConsultaMarcadaEspecialidade));
        assertEquals("Dr. Paula Ferreira", text(activity, R.id.textViewConsultaMarcadaMedico));
        assertEquals("Clinica Norbeno Aldeota", text(activity, R.id.textViewConsultaMarcadaClinica));
        // Only the prefix is fixed: the protocol must begin with today's date string from its
        // seventh character on.
        assertTrue(text(activity, R.id.textViewConsultaMarcadaProtocolo).startsWith(BackendData.today(0).substring(6)));

        activity.findViewById(R.id.buttonConsultaMarcadaCalendario).performClick();
        Intent evento = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, evento.getAction());
        assertEquals("vnd.android.cursor.item/event", evento.getType());
        long inicio = evento.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        // The event starts at the date from BackendData.today(3) at the 10:00 slot shown on the
        // receipt.
        assertEquals(BackendData.parse(BackendData.today(3) + " 10:00").getTime(), inicio);
        // The end is 3,600,000 ms after the start, so the event lasts one hour.
        assertEquals(inicio + 3_600_000, evento.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        // "Baixar": the receipt's card saved as a JPEG, then offered to share
        activity.findViewById(R.id.buttonConsultaMarcadaBaixar).performClick();
        // Saving finishes later, so this polls with peek, which leaves the intent queued; the get
        // below removes it, so the share wait further on cannot be met by this intent.
        Marcacao.aguardar(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent baixado = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, baixado.getAction());
        assertEquals("image/jpeg", baixado.getType());
        Uri imagem = baixado.getParcelableExtra(Intent.EXTRA_STREAM);
        // The saved JPEG is looked up in the Pictures app-files folder, under Haplicativo, by the
        // URI's last path segment.
        File salva = new File(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Haplicativo"),
                imagem.getLastPathSegment());
        // Decoding a real bitmap relies on the native graphics mode set on the class.
        Bitmap imagemSalva = BitmapFactory.decodeFile(salva.getPath());
        View cartao = activity.findViewById(R.id.cardConsultaMarcadaInfo);
        // Matching sizes show the image was drawn from the card at its laid-out size.
        assertEquals(cartao.getWidth(), imagemSalva.getWidth());
        assertEquals(cartao.getHeight(), imagemSalva.getHeight());

        // "Compartilhar": the same image sent to WhatsApp
        activity.findViewById(R.id.buttonConsultaMarcadaCompartlhar).performClick();
        Marcacao.aguardar(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent compartilhado = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, compartilhado.getAction());
        assertEquals("com.whatsapp", compartilhado.getPackage());
        // Equal URIs mean sharing reuses the file saved by the previous click.
        assertEquals(imagem, compartilhado.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The first "Compartilhar" on a phone without WhatsApp: the unexpected-error notice, not a crash. */
    @Test
    public void compartilharSemWhatsAppAvisaOErro() throws Exception {
        FragmentActivity menu = Marcacao.inicio();
        Intent recibo = Marcacao.marcarPediatria(menu);
        ConsultaMarcadaActivity activity = Robolectric.buildActivity(ConsultaMarcadaActivity.class, recibo).setup().get();
        // neither com.whatsapp nor com.whatsapp.w4b is installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.buttonConsultaMarcadaCompartlhar).performClick();
        // The report button identifies the unexpected-error dialog, so any other dialog does not
        // end the wait.
        Marcacao.aguardar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.buttonReportarDialogErroInesperado) != null);
        // Null means the failed share left no started intent behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reads a view's text as a String; the cast fails if the id is not a TextView.
     */
    private static String text(ConsultaMarcadaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
