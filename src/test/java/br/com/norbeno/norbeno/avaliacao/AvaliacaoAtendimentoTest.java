package br.com.norbeno.norbeno.avaliacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi;
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus;
import br.com.norbeno.norbeno.modules.avaliacao.view.DialogRatingFragment;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingFour;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingThree;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingTwo;
import br.com.norbeno.norbeno.testing.Login;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** E-A1 rate the last attendance in four steps, E-A2 rate later, E-A3 "não quero avaliar". */
@RunWith(BackendTestRunner.class)
public class AvaliacaoAtendimentoTest {

    private DialogRatingFragment dialogo;

    /** Waits for the app as Login.aguardar does, moving the clock on, since each step waits out a delay. */
    private static void aguardar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + 30_000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rating dialog as HomeFragment opens it, for Maria's rows of that status. */
    private View abrir(RatingStatus status) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle argumentos = new Bundle();
        argumentos.putString("ratingCdUser", Login.CD_USUARIO);
        argumentos.putString("ratingStatus", status.getStatus());
        dialogo = new DialogRatingFragment();
        dialogo.setArguments(argumentos);
        dialogo.show(activity.getSupportFragmentManager(), "dialogRatingFragment");
        aguardar(() -> dialogo.getView() != null && texto(R.id.tvAvaliacaoAtendimento).length() > 0);
        return dialogo.getView();
    }

    private String texto(int id) {
        TextView view = dialogo.getView().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private Fragment passo() {
        return dialogo.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static JsonObject linha(String cdAtendimento) {
        for (JsonElement row : Backend.get().data().list("avaliacoesAtendimento")) {
            if (cdAtendimento.equals(row.getAsJsonObject().getAsJsonObject("keys").get("cdatendimento").getAsString())) {
                return row.getAsJsonObject().getAsJsonObject("values");
            }
        }
        throw new AssertionError("no row " + cdAtendimento);
    }

    private void marcar(RecyclerView motivos, int posicao) {
        motivos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        motivos.layout(0, 0, 1080, motivos.getMeasuredHeight());
        ((CheckBox) motivos.findViewHolderForAdapterPosition(posicao).itemView.findViewById(R.id.checkMotive)).setChecked(true);
    }

    @Test
    public void avaliacaoEmQuatroPassosGravaNotaMotivosEComentario() {
        View tela = abrir(RatingStatus.NAO_AVALIADO);
        assertEquals("Como foi a sua consulta de Cardiologia na Clínica Centro?", texto(R.id.tvAvaliacaoAtendimento));

        ((RatingBar) tela.findViewById(R.id.rbRating)).setRating(4);
        tela.findViewById(R.id.btRate).performClick();
        aguardar(() -> passo() instanceof FragmentRatingTwo && passo().getView() != null);
        assertEquals("Cardiologia - Clínica Centro", ((TextView) passo().getView().findViewById(R.id.tvSpeciality)).getText().toString());

        marcar(passo().getView().findViewById(R.id.rvMotiveStepOne), 1);
        passo().getView().findViewById(R.id.btContinue).performClick();
        aguardar(() -> passo() instanceof FragmentRatingThree && passo().getView() != null);
        ((TextView) passo().getView().findViewById(R.id.etComent)).setText("Muito bom");
        passo().getView().findViewById(R.id.btSend).performClick();
        aguardar(() -> passo() instanceof FragmentRatingFour);

        assertEquals(RatingStatus.AVALIADA.getStatus(), linha("7700101").get("status").getAsString());
        JsonObject avaliada = Backend.get().data().list("avaliacoesEnviadas").get(0).getAsJsonObject();
        assertEquals("7700101", avaliada.get("cdatendimento").getAsString());
        assertEquals("4.0", avaliada.get("nota").getAsString());
        assertEquals("Muito bom", avaliada.get("comentario").getAsString());
        assertEquals("{\"motivadores\": [\"2\"]}", avaliada.get("motivadores").getAsString());
        String requestId = Backend.get().data().list("requisicoesAvaliacao").get(0).getAsJsonObject().get("requestId").getAsString();
        aguardar(() -> FirebaseFirestore.read("5estrelas-" + FirestoreApi.environment, requestId) != null);
    }

    @Test
    public void naoSeMarcamMaisMotivosQueOPermitido() {
        View tela = abrir(RatingStatus.NAO_AVALIADO);
        ((RatingBar) tela.findViewById(R.id.rbRating)).setRating(2);
        tela.findViewById(R.id.btRate).performClick();
        aguardar(() -> passo() instanceof FragmentRatingTwo && passo().getView() != null);

        RecyclerView motivos = passo().getView().findViewById(R.id.rvMotiveStepOne);
        marcar(motivos, 0);
        marcar(motivos, 1);
        marcar(motivos, 2);
        marcar(motivos, 2);
        passo().getView().findViewById(R.id.btContinue).performClick();
        aguardar(() -> passo() instanceof FragmentRatingThree && passo().getView() != null);

        RecyclerView escolhidos = passo().getView().findViewById(R.id.rvMotive);
        assertEquals(2, escolhidos.getAdapter().getItemCount());
    }

    @Test
    public void avaliarDepoisDoCartaoMostraOAtendimentoPendente() {
        abrir(RatingStatus.AVALIAR_DEPOIS);
        assertEquals("Como foi o seu exame de Hemograma no Laboratório Norte?", texto(R.id.tvAvaliacaoAtendimento));

        dialogo.getView().findViewById(R.id.tvRateLater).performClick();
        aguardar(() -> !dialogo.isAdded());
        assertEquals(RatingStatus.AVALIAR_DEPOIS.getStatus(), linha("7700102").get("status").getAsString());
    }

    @Test
    public void naoQueroAvaliarEncerraAPendencia() {
        abrir(RatingStatus.NAO_AVALIADO);
        dialogo.getView().findViewById(R.id.tvDontWantRate).performClick();
        aguardar(() -> RatingStatus.NAO_QUERO_AVALIAR.getStatus().equals(linha("7700101").get("status").getAsString()));
        assertTrue(!dialogo.isAdded());
    }
}
