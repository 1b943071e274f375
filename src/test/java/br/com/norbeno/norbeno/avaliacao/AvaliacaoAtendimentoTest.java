/*
 * Robolectric tests of the attendance-rating dialog that Maria's home shows, driven through its
 * steps and through the home's rating card. automatico opens the home and stores it in menu, which
 * dialogo and peloCartao then use, so it must run first in each test. The local aguardar advances
 * the main looper by 100 ms of clock time on each poll, so that steps held back by delays can move
 * on; Login.aguardar is used where the clock must stand still. The checks read the
 * "avaliacoesAtendimento" statuses, the "avaliacoesEnviadas" and "requisicoesAvaliacao" rows, and
 * a Firestore document.
 */
package br.com.norbeno.norbeno.avaliacao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus;
import br.com.norbeno.norbeno.modules.avaliacao.view.DialogRatingFragment;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingFour;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingThree;
import br.com.norbeno.norbeno.modules.avaliacao.view.FragmentRatingTwo;
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Rate the last attendance in four steps, rate later from the home card, and "não quero avaliar". */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AvaliacaoAtendimentoTest {

    /**
     * The first step's question for attendance 7700101; dialogo waits until the dialog shows it.
     */
    private static final String CARDIOLOGIA = "Como foi a sua consulta de Cardiologia na Clínica Centro?";
    /**
     * The question for attendance 7700102, which the card shows once the first one is no longer
     * pending.
     */
    private static final String HEMOGRAMA = "Como foi o seu exame de Hemograma no Laboratório Norte?";

    /**
     * Set by automatico, and read by dialogo and peloCartao.
     */
    private MenuActivity menu;

    /** Login.aguardar, with the clock moved on (the steps wait out delays). */
    private static void aguardar(BooleanSupplier condicao) {
        Login.aguardar(() -> {
            // Each poll idles the main looper for 100 ms of clock time before the condition is
            // evaluated, so delayed posts come due as the wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condicao.getAsBoolean();
        });
    }

    /** The home's rating dialog of that tag, once its first step shows that attendance. */
    private DialogRatingFragment dialogo(String tag, String atendimento) {
        // The home fragment in frameFragments; its child fragment manager holds the rating dialogs
        // by tag.
        Fragment home = menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
        // A one-element array lets the lambda store the dialog it found for the return below.
        DialogRatingFragment[] dialogo = new DialogRatingFragment[1];
        // Waits for three things in order: the tag is found, the dialog has a view, and that view
        // shows this attendance's question.
        aguardar(() -> (dialogo[0] = (DialogRatingFragment) home.getChildFragmentManager().findFragmentByTag(tag)) != null
                && dialogo[0].getView() != null && atendimento.equals(texto(dialogo[0].getView(), R.id.tvAvaliacaoAtendimento)));
        return dialogo[0];
    }

    private static String texto(View tela, int id) {
        TextView view = tela.findViewById(id);
        // A missing view reads as "", so a poll made before the layout exists does not throw.
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Goes down two levels of primary navigation fragment, the one inside the dialog and then the
     * current one inside it, which is the step on screen.
     */
    private static Fragment passo(DialogRatingFragment dialogo) {
        return dialogo.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View tela(DialogRatingFragment dialogo, Class<?> passo) {
        // Waits until the current step is of the wanted class and has its view.
        aguardar(() -> passo.isInstance(passo(dialogo)) && passo(dialogo).getView() != null);
        return passo(dialogo).getView();
    }

    private static JsonObject linha(String cdAtendimento) {
        synchronized (Backend.get().data()) {
            for (JsonElement row : Backend.get().data().list("avaliacoesAtendimento")) {
                // Matches on keys.cdatendimento and returns a deep copy of the row's values, so
                // later reads outside the lock see a fixed snapshot; an unknown code ends the scan
                // and throws AssertionError.
                if (cdAtendimento.equals(row.getAsJsonObject().getAsJsonObject("keys").get("cdatendimento").getAsString())) {
                    return row.getAsJsonObject().getAsJsonObject("values").deepCopy();
                }
            }
        }
        throw new AssertionError("no row " + cdAtendimento);
    }

    private static void marcar(RecyclerView motivos, int posicao) {
        // The list is measured at 1080 wide exactly and at most 1920 high, then laid out, so it
        // creates the view holder that findViewHolderForAdapterPosition looks up.
        motivos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        motivos.layout(0, 0, 1080, motivos.getMeasuredHeight());
        ((CheckBox) motivos.findViewHolderForAdapterPosition(posicao).itemView.findViewById(R.id.checkMotive)).setChecked(true);
    }

    /** Maria logged in, on the home: the automatic dialog for her attendance not rated yet (status 0). */
    private DialogRatingFragment automatico() {
        // Maria's attendance 7700101 is not rated yet, so the home opens the automatic dialog for
        // it.
        menu = HomeTelasTest.abrirHome();
        return dialogo("dialogRatingFragment", CARDIOLOGIA);
    }

    /** The home card, once it shows that attendance (status 3), opens the dialog for it. */
    private DialogRatingFragment peloCartao(String atendimento) {
        View cartao = menu.findViewById(R.id.cardRating);
        // Waits until the card is visible and names that attendance before tapping it, so the
        // dialog opens for the expected row.
        aguardar(() -> cartao.getVisibility() == View.VISIBLE && atendimento.equals(texto(cartao, R.id.tvAvaliacaoAtendimento)));
        cartao.performClick();
        return dialogo("dialogCardRatingFragment", atendimento);
    }

    /** Step one with those stars, "Avaliar": step two. */
    private static View estrelas(DialogRatingFragment dialogo, int nota) {
        ((RatingBar) dialogo.getView().findViewById(R.id.rbRating)).setRating(nota);
        // "Avaliar" with the stars set moves the dialog on to step two, which is waited for below.
        dialogo.getView().findViewById(R.id.btRate).performClick();
        return tela(dialogo, FragmentRatingTwo.class);
    }

    @Test
    public void avaliacaoEmQuatroPassosGravaNotaMotivosEComentario() {
        DialogRatingFragment dialogo = automatico();
        View dois = estrelas(dialogo, 4);
        assertEquals("Cardiologia - Clínica Centro", texto(dois, R.id.tvSpeciality));
        // Checks the motive at adapter position 1; it is later stored as motive "2".
        marcar(dois.findViewById(R.id.rvMotiveStepOne), 1);
        dois.findViewById(R.id.btContinue).performClick();
        View tres = tela(dialogo, FragmentRatingThree.class);
        ((TextView) tres.findViewById(R.id.etComent)).setText("Muito bom");
        tres.findViewById(R.id.btSend).performClick();
        tela(dialogo, FragmentRatingFour.class).findViewById(R.id.btDone).performClick();
        // Tapping done on step four closes the dialog.
        aguardar(() -> !dialogo.isAdded());

        assertEquals(RatingStatus.AVALIADA.getStatus(), linha("7700101").get("status").getAsString());
        JsonObject avaliada;
        String requestId;
        // Both the first sent rating and the first rating request are read under the same lock.
        synchronized (Backend.get().data()) {
            avaliada = Backend.get().data().list("avaliacoesEnviadas").get(0).getAsJsonObject();
            requestId = Backend.get().data().list("requisicoesAvaliacao").get(0).getAsJsonObject().get("requestId").getAsString();
        }
        assertEquals("7700101", avaliada.get("cdatendimento").getAsString());
        // The 4 stars are stored as "4.0".
        assertEquals("4.0", avaliada.get("nota").getAsString());
        assertEquals("Muito bom", avaliada.get("comentario").getAsString());
        assertEquals("{\"motivadores\": [\"2\"]}", avaliada.get("motivadores").getAsString());
        // Waits until the Firestore read of this requestId, in the "5estrelas-" collection of the
        // current environment, returns a document.
        aguardar(() -> FirebaseFirestore.read("5estrelas-" + FirestoreApi.environment, requestId) != null);
    }

    @Test
    public void avaliarDepoisPeloCartaoDaHome() {
        DialogRatingFragment dialogo = automatico();
        // "Avaliar depois" on the automatic dialog.
        dialogo.getView().findViewById(R.id.tvRateLater).performClick();
        // the clock stands still until the update is recorded, then the dialog's 1 s delay closes it
        Login.aguardar(() -> RatingStatus.AVALIAR_DEPOIS.getStatus().equals(linha("7700101").get("status").getAsString()));
        // With the status recorded, the moving clock lets the dialog's delay run out and close it.
        aguardar(() -> !dialogo.isAdded());

        // both rows now wait as "rate later": the card and the dialog it opens take the first
        DialogRatingFragment depois = peloCartao(CARDIOLOGIA);
        // Scoped to the activity, so this is the view model the home itself uses for the rating
        // list.
        RatingViewModel viewModel = new ViewModelProvider(menu).get(RatingViewModel.class);
        // Both rows are listed; the card and the dialog below show the first, Cardiologia.
        aguardar(() -> viewModel.getRatingResponse().getValue().getItems().size() == 2);
        assertEquals(CARDIOLOGIA, texto(depois.getView(), R.id.tvAvaliacaoAtendimento));
        assertEquals("Cardiologia - Clínica Centro", texto(estrelas(depois, 5), R.id.tvSpeciality));
    }

    @Test
    public void naoQueroAvaliarEncerraAPendenciaDoCartao() {
        DialogRatingFragment dialogo = automatico();
        // Closing the automatic dialog leaves 7700101 not rated, as checked further down.
        dialogo.getView().findViewById(R.id.btClose).performClick();
        aguardar(() -> !dialogo.isAdded());

        // The card now shows Hemograma, attendance 7700102.
        DialogRatingFragment cartao = peloCartao(HEMOGRAMA);
        cartao.getView().findViewById(R.id.tvDontWantRate).performClick();
        // The "não quero avaliar" status is written to 7700102 only.
        Login.aguardar(() -> RatingStatus.NAO_QUERO_AVALIAR.getStatus().equals(linha("7700102").get("status").getAsString()));
        aguardar(() -> !cartao.isAdded());
        // The closed automatic dialog left 7700101 at NAO_AVALIADO.
        assertEquals(RatingStatus.NAO_AVALIADO.getStatus(), linha("7700101").get("status").getAsString());
        // With no attendance left to show, the home card ends up GONE.
        aguardar(() -> menu.findViewById(R.id.cardRating).getVisibility() == View.GONE);
    }
}
