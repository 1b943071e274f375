/*
 * Robolectric tests of the help centre's message screen against the in-process test backend.
 * enviar builds the activity with a card number, sets the subject spinner and the phone, e-mail
 * and message fields, and presses send. Each test then reads the outcome from the latest alert
 * dialog, a toast, or the backend's stored "mensagens" list. Backend data is read inside a block
 * synchronized on the data object. Holding that lock while sending delays the backend's answer,
 * and one test uses this to reach the timeout dialog.
 */
package br.com.norbeno.norbeno.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.centralatendimento.view.activities.EnvioMensagemActivity;
import br.com.norbeno.norbeno.testing.Login;

/**
 * The help centre's "send a message" screen, against the backend stand-in (https host: the
 * JDK's TLS, not Robolectric's Conscrypt, talks to it).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CentralAtendimentoTest {

    /**
     * Sent as the beneficiario extra and expected back in the stored message's carteira field.
     */
    private static final String CARTEIRA = "10030001010011";

    /**
     * The activity is fully set up before its fields are filled. The click only starts the
     * request, so callers must wait for the answer before checking anything.
     */
    private EnvioMensagemActivity enviar(int assunto, String telefone, String email, String mensagem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvioMensagemActivity.class);
        intent.putExtra("beneficiario", CARTEIRA);
        EnvioMensagemActivity activity = Robolectric.buildActivity(EnvioMensagemActivity.class, intent).setup().get();
        ((Spinner) activity.findViewById(R.id.spinnerFiltroBairro)).setSelection(assunto);
        ((EditText) activity.findViewById(R.id.telefone)).setText(telefone);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.mensagem)).setText(mensagem);
        activity.findViewById(R.id.buttonEnviarMessage2).performClick();
        return activity;
    }

    /** Waits for the answer of the stand-in to reach the screen (a dialog). */
    private static AlertDialog esperarDialogo() throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about 5 seconds), and idles the main looper each
        // time so that posted callbacks can show the dialog; returns null if none appeared.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void mensagemEnviadaMostraOProtocolo() throws Exception {
        // Subject position 1 is expected to be stored as subject code 139.
        enviar(1, "85988887777", "maria.santos@email.example", "Quero elogiar o atendimento da clínica.");

        AlertDialog dialogo = esperarDialogo();
        assertNotNull(dialogo);
        JsonObject guardada;
        // Both reads run under the data lock, so the list is not read while the backend writes to
        // it.
        synchronized (Backend.get().data()) {
            assertEquals(1, Backend.get().data().list("mensagens").size());
            guardada = Backend.get().data().list("mensagens").get(0).getAsJsonObject();
        }
        assertEquals("139", guardada.get("assunto").getAsString());
        assertEquals(CARTEIRA, guardada.get("carteira").getAsString());
        TextView protocolo = dialogo.findViewById(R.id.textViewProtocoloNum);
        // The dialog text must end with the protocol the backend generated, which ties the screen
        // to the stored record by value.
        assertTrue(protocolo.getText().toString().endsWith(guardada.get("protocolo").getAsString()));
    }

    /** The member leaves with back before the answer comes: the closed screen shows no dialog. */
    @Test
    public void respostaDepoisDeVoltarNaoMostraDialogo() throws Exception {
        EnvioMensagemActivity activity = enviar(1, "85988887777", "", "Quero elogiar o atendimento da clínica.");
        // Back is pressed right after sending, before the answer has been handled.
        activity.findViewById(R.id.btnVoltarResultadoExames).performClick();
        assertTrue(activity.isFinishing());

        // Waits until the backend has stored the message, so its answer exists before the
        // no-dialog check runs.
        Login.aguardar(() -> {
            synchronized (Backend.get().data()) {
                return Backend.get().data().list("mensagens").size() == 1;
            }
        });
        // esperarDialogo returns null once its polling window passes with no dialog.
        assertNull(esperarDialogo());
    }

    /** The service gives no answer in time (the stand-in is held): the member is told to try again. */
    @Test
    public void semRespostaDoServicoMostraOErro() throws Exception {
        EnvioMensagemActivity activity;
        // Holding the data lock while sending keeps the backend from answering, so the app's own
        // wait runs out and its error dialog appears before the lock is released.
        synchronized (Backend.get().data()) {
            activity = enviar(3, "85988887777", "", "Quero saber o horário de atendimento da clínica.");
            Login.aguardar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        // The message comes from the error_unexpected resource, not from the backend.
        assertEquals(activity.getString(R.string.error_unexpected), ((TextView) ShadowAlertDialog
                .getLatestAlertDialog().findViewById(R.id.text5minutos)).getText().toString());
    }

    @Test
    public void mensagemCurtaNaoEEnviada() throws Exception {
        // A five-letter message is refused on the device with a toast.
        enviar(2, "85988887777", "", "Ajuda");

        assertEquals("Para que possamos ajudar, é importante que você dê mais detalhes sobre sua solicitação.",
                ShadowToast.getTextOfLatestToast());
        // Idling lets any posted request start, so an empty list shows that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (Backend.get().data()) {
            assertEquals(0, Backend.get().data().list("mensagens").size());
        }
    }

    @Test
    public void telefoneRecusadoPeloServicoMostraOMotivo() throws Exception {
        // The backend refuses a phone number that starts with 0 and gives its reason, which the
        // dialog shows.
        enviar(4, "05988887777", "", "O aplicativo não mostra a minha carteirinha.");

        AlertDialog dialogo = esperarDialogo();
        assertEquals("O número de telefone inserido é inválido.",
                ((TextView) dialogo.findViewById(R.id.text5minutos)).getText().toString());
    }
}
