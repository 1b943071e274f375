package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AgradecimentoAvaliacaoTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AvaliacaoTeleconsultaActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.ComentarioAvaliacaoTeleatendimentoActivity;
import br.com.norbeno.norbeno.testing.Login;

/**
 * E-T8: after the video call, the rating of the consultation (stars and topics → comment → thanks),
 * kept by the backend stand-in; no star is refused with a message.
 */
@RunWith(BackendTestRunner.class)
public class AvaliacaoTeleconsultaTest {

    /** Maria's teleconsultation 7001 has been held: the doctor called her into the video room. */
    private static AvaliacaoTeleconsultaActivity abrirAvaliacao() {
        Backend.get().data().find("atendimentosTelemedicina", "id", "7001").addProperty("status", 6);
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNmUsuarioC("MARIA DA SILVA SANTOS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvaliacaoTeleconsultaActivity.class)
                .putExtra("beneficiario", maria).putExtra("idAtendimento", 7001L);
        AvaliacaoTeleconsultaActivity avaliacao = Robolectric.buildActivity(AvaliacaoTeleconsultaActivity.class, intent).setup().get();
        TextView detalhe = avaliacao.findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta);
        Login.aguardar(() -> detalhe.getVisibility() == View.VISIBLE);
        return avaliacao;
    }

    private static Intent proximaTela(Activity activity) {
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return proxima[0];
    }

    @Test
    public void estrelasETopicosDepoisComentarioEAgradecimento() {
        AvaliacaoTeleconsultaActivity avaliacao = abrirAvaliacao();
        ((RatingBar) avaliacao.findViewById(R.id.ratingBarAvaliacaoTeleconsulta)).setRating(4);
        RecyclerView topicos = avaliacao.findViewById(R.id.recyclerviewQuestionarioAvaliacaoTeleconsulta);
        topicos.measure(0, 0);
        topicos.layout(0, 0, 1000, 4000);
        long agora = SystemClock.uptimeMillis();
        topicos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBoxItemQuestionario2)
                .dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, 1, 1, 0));
        avaliacao.findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta).performClick();

        Intent paraComentario = proximaTela(avaliacao);
        assertEquals(ComentarioAvaliacaoTeleatendimentoActivity.class.getName(), paraComentario.getComponent().getClassName());
        ComentarioAvaliacaoTeleatendimentoActivity comentario = Robolectric.buildActivity(ComentarioAvaliacaoTeleatendimentoActivity.class, paraComentario).setup().get();
        ((EditText) comentario.findViewById(R.id.editTextDeixeComentario)).setText("Atendimento rápido");
        comentario.findViewById(R.id.buttonEnviarQuestionario).performClick();

        Intent agradecimento = proximaTela(comentario);
        assertEquals(AgradecimentoAvaliacaoTeleatendimentoActivity.class.getName(), agradecimento.getComponent().getClassName());
        JsonObject guardada = Backend.get().data().find("avaliacoes", "codigo_atendimento", "7001");
        assertEquals("TELECONSULTA", guardada.get("contexto").getAsString());
        assertEquals(4, guardada.get("avaliacao").getAsInt());
        assertEquals(22, guardada.getAsJsonArray("codigos_elogios").get(0).getAsInt());
        assertEquals("Atendimento rápido", guardada.get("comentario").getAsString());
    }

    @Test
    public void semEstrelaNaoContinua() {
        AvaliacaoTeleconsultaActivity avaliacao = abrirAvaliacao();
        avaliacao.findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta).performClick();
        assertEquals("Mínimo de 1 estrela", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(avaliacao).getNextStartedActivity());
        assertNull(Backend.get().data().find("avaliacoes", "codigo_atendimento", "7001"));
    }
}
