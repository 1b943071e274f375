/*
 * Opens the teleconsultation rating activity directly, with an intent for attendance 7001, and
 * walks it through Robolectric. The comment and thanks activities are each rebuilt from the intent
 * the previous screen started, and the stored rating is read back from the backend data at the
 * end. Helpers mark 7001 as held, wait for its details to load, poll for the next started intent,
 * and send a real down/up touch pair where a checkbox needs one. Holding the backend data's lock
 * delays the backend's answer, which lets a test act before the attendance has loaded.
 */
package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AgradecimentoAvaliacaoTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AvaliacaoTeleconsultaActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.ComentarioAvaliacaoTeleatendimentoActivity;
import br.com.norbeno.norbeno.testing.Login;

/**
 * After the video call, the rating of the consultation (stars and topics, each tapped once →
 * comment → thanks), kept by the backend stand-in; no star is refused with a message.
 */
@RunWith(BackendTestRunner.class)
public class AvaliacaoTeleconsultaTest {

    /** Maria's teleconsultation 7001 has been held: the doctor called her into the video room. */
    private static AvaliacaoTeleconsultaActivity iniciarAvaliacao() {
        // Status 6 is written into the shared data before the activity is built, so the screen's
        // first load already finds 7001 held.
        Backend.get().data().find("atendimentosTelemedicina", "id", "7001").addProperty("status", 6);
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNmUsuarioC("MARIA DA SILVA SANTOS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvaliacaoTeleconsultaActivity.class)
                .putExtra("beneficiario", maria).putExtra("idAtendimento", 7001L);
        // setup() runs create, start and resume, so the attendance request is already under way
        // when this returns.
        return Robolectric.buildActivity(AvaliacaoTeleconsultaActivity.class, intent).setup().get();
    }

    /** The rating screen of 7001 once its attendance has loaded. */
    private static AvaliacaoTeleconsultaActivity abrirAvaliacao() {
        AvaliacaoTeleconsultaActivity avaliacao = iniciarAvaliacao();
        TextView detalhe = avaliacao.findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta);
        // The detail line turns visible once the attendance has loaded, and that is the signal
        // that the screen is ready to rate.
        Login.aguardar(() -> detalhe.getVisibility() == View.VISIBLE);
        return avaliacao;
    }

    private static Intent proximaTela(Activity activity) {
        Intent[] proxima = new Intent[1];
        // The assignment inside the condition keeps the intent just polled, and the wait ends on
        // the first activity start the shadow records.
        Login.aguardar(() -> (proxima[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return proxima[0];
    }

    /** A full tap (down, then up) on the view. */
    private static void tocar(View view) {
        long agora = SystemClock.uptimeMillis();
        // Both events share one down time, and the up follows 50 ms later at the same point (1,1).
        // The view therefore receives one complete tap through the touch path, which performClick
        // would skip.
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Maria also has yesterday's teleconsultation 7000, held and not rated, listed before 7001: the
     * rating shows and rates 7001, the one just ended, with the date and specialty of its appointment.
     */
    @Test
    public void estrelasETopicosDepoisComentarioEAgradecimento() {
        JsonArray atendimentos = Backend.get().data().list("atendimentosTelemedicina");
        // A deep copy, so setting id, status, date and specialty on it leaves the original 7001
        // entry untouched.
        JsonObject ontem = atendimentos.get(0).getAsJsonObject().deepCopy();
        ontem.addProperty("id", 7000);
        ontem.addProperty("status", 6);
        ontem.addProperty("DateAppointment", BackendData.today(-1) + " 10:00");
        ontem.getAsJsonObject("Specialty").addProperty("id", 2);
        atendimentos.add(ontem);
        // Moving the original to the end leaves 7000 first in the list, so the screen has to find
        // 7001 by id, not by position.
        atendimentos.add(atendimentos.remove(0));
        AvaliacaoTeleconsultaActivity avaliacao = abrirAvaliacao();
        // The expected detail pairs the specialty name with today's date from
        // BackendData.today(0); 7000's detail would carry yesterday's date instead.
        String hoje = "Clinica Medica - " + BackendData.today(0);
        assertEquals(hoje, ((TextView) avaliacao.findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta)).getText().toString());
        ((RatingBar) avaliacao.findViewById(R.id.ratingBarAvaliacaoTeleconsulta)).setRating(4);
        RecyclerView topicos = avaliacao.findViewById(R.id.recyclerviewQuestionarioAvaliacaoTeleconsulta);
        topicos.measure(0, 0);
        // The list is measured and laid out at 1000 by 4000 so its rows get view holders; before
        // that, position 0 has none.
        topicos.layout(0, 0, 1000, 4000);
        CheckBox chamada = topicos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBoxItemQuestionario2);
        tocar(chamada);
        assertTrue(chamada.isChecked());
        avaliacao.findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta).performClick();

        Intent paraComentario = proximaTela(avaliacao);
        assertEquals(ComentarioAvaliacaoTeleatendimentoActivity.class.getName(), paraComentario.getComponent().getClassName());
        // The comment activity is built from the started intent, so only what the rating screen
        // put into that intent reaches it.
        ComentarioAvaliacaoTeleatendimentoActivity comentario = Robolectric.buildActivity(ComentarioAvaliacaoTeleatendimentoActivity.class, paraComentario).setup().get();
        ((EditText) comentario.findViewById(R.id.editTextDeixeComentario)).setText("Atendimento rápido");
        comentario.findViewById(R.id.buttonEnviarQuestionario).performClick();

        Intent paraAgradecimento = proximaTela(comentario);
        assertEquals(AgradecimentoAvaliacaoTeleatendimentoActivity.class.getName(), paraAgradecimento.getComponent().getClassName());
        AgradecimentoAvaliacaoTeleatendimentoActivity agradecimento = Robolectric.buildActivity(AgradecimentoAvaliacaoTeleatendimentoActivity.class, paraAgradecimento).setup().get();
        assertEquals("Obrigado!", ((TextView) agradecimento.findViewById(R.id.textViewobgReporte7)).getText().toString());
        // The thanks screen still shows 7001's specialty and date, carried forward through both
        // intents.
        assertEquals(hoje, ((TextView) agradecimento.findViewById(R.id.textViewDataEspecialidade)).getText().toString());
        // Nothing is stored for 7000. The entry for 7001 holds the context, the four stars, the
        // code of the tapped topic and the typed comment.
        assertNull(Backend.get().data().find("avaliacoes", "codigo_atendimento", "7000"));
        JsonObject guardada = Backend.get().data().find("avaliacoes", "codigo_atendimento", "7001");
        assertEquals("TELECONSULTA", guardada.get("contexto").getAsString());
        assertEquals(4, guardada.get("avaliacao").getAsInt());
        assertEquals(22, guardada.getAsJsonArray("codigos_elogios").get(0).getAsInt());
        assertEquals("Atendimento rápido", guardada.get("comentario").getAsString());
    }

    /**
     * Stars, a topic and "Continuar" while the attendance to rate is still loading (the stand-in
     * answers only once the member has tapped): she is told it could not be had and stays; once it
     * has loaded, "Continuar" goes on to the comment.
     */
    @Test
    public void continuarAntesDeCarregarAConsultaAvisaEFica() {
        AvaliacaoTeleconsultaActivity avaliacao;
        View continuar;
        // While the test holds this lock, the backend cannot answer the attendance request, so the
        // screen still lacks its attendance when "Continuar" is pressed.
        synchronized (Backend.get().data()) {
            avaliacao = iniciarAvaliacao();
            ((RatingBar) avaliacao.findViewById(R.id.ratingBarAvaliacaoTeleconsulta)).setRating(4);
            RecyclerView topicos = avaliacao.findViewById(R.id.recyclerviewQuestionarioAvaliacaoTeleconsulta);
            topicos.measure(0, 0);
            topicos.layout(0, 0, 1000, 4000);
            tocar(topicos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBoxItemQuestionario2));
            continuar = avaliacao.findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta);
            continuar.performClick();
            assertEquals("Não foi possivel obter a consulta para avaliação", ShadowToast.getTextOfLatestToast());
            // The refusal starts no activity, so the shadow has no pending intent.
            assertNull(shadowOf(avaliacao).getNextStartedActivity());
        }
        // Once the lock is released the attendance loads, and a second press on the same button
        // moves on.
        TextView detalhe = avaliacao.findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta);
        Login.aguardar(() -> detalhe.getVisibility() == View.VISIBLE);
        continuar.performClick();
        assertEquals(ComentarioAvaliacaoTeleatendimentoActivity.class.getName(), proximaTela(avaliacao).getComponent().getClassName());
    }

    @Test
    public void semEstrelaNaoContinua() {
        AvaliacaoTeleconsultaActivity avaliacao = abrirAvaliacao();
        // With zero stars, the press only shows the toast: no activity starts and nothing is
        // stored for 7001.
        avaliacao.findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta).performClick();
        assertEquals("Mínimo de 1 estrela", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(avaliacao).getNextStartedActivity());
        assertNull(Backend.get().data().find("avaliacoes", "codigo_atendimento", "7001"));
    }
}
