/*
 * Drives the teleconsultation screens in Robolectric under BackendTestRunner: each test builds an
 * activity from an intent, acts on it, and then checks the intent that activity starts next, often
 * feeding that intent to the next screen. Before each test, the app signs in to the telemedicine
 * service and the bearer token is stored in a static field of HomeFragment. RxJava's computation
 * scheduler is swapped for a TestScheduler, so timed work only runs when a test moves that clock
 * forward. The swap is undone after each test. Waiting is done with Login.aguardar, which idles
 * the main looper until a condition holds or 30 s pass.
 */
package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.ConnectOptions;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.Status;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AuthenticationTelemedicinaResponse;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.util.AtualizaFilaTelemedicinaService;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AvaliacaoTeleconsultaActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.ChatTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.UnidadesEmergenciaActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.FilaTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.InstrucoesTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.VideoTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.fragment.CustomBottomSheetDialog;
import br.com.norbeno.norbeno.testing.Login;

/**
 * Screen by screen against the backend stand-in: the triage
 * chat, the instructions ("Entendi", and the emergency-units card), the queue (kept up to date by
 * AtualizaFilaTelemedicinaService) and the video consultation, whose end opens the rating.
 */
@RunWith(BackendTestRunner.class)
public class TeleatendimentoTelasTest {

    /**
     * This is a virtual clock for RxJava's computation scheduler. Scheduled work fires only when
     * advanceTimeBy is called, so the 20-second poll in the queue test runs without any real
     * waiting.
     */
    private final TestScheduler relogio = new TestScheduler();

    @Before
    public void autenticarAplicativo() {
        // This must run before any screen or network call subscribes. The handler ignores the
        // default scheduler it receives and always returns relogio.
        RxJavaPlugins.setComputationSchedulerHandler(s -> relogio);
        MutableLiveData<Response> autenticacao = new MutableLiveData<>();
        // The result is posted to the LiveData asynchronously, so the next line polls for it.
        new TelemedicinaNetwork().autenticarAplicativo(new CompositeDisposable(), autenticacao);
        // A null value means nothing has been posted yet. Any status other than LOADING ends the
        // wait, and the next line assumes data holds an AuthenticationTelemedicinaResponse.
        Login.aguardar(() -> autenticacao.getValue() != null && autenticacao.getValue().status != Status.LOADING);
        // The field is static, so it outlives the test, but each @Before overwrites it. The
        // Entendi test expects the "token" extra to start with this "Bearer " prefix.
        HomeFragment.accessTokenAplicativoTelemedicina = "Bearer " + ((AuthenticationTelemedicinaResponse) autenticacao.getValue().data).getAccess_token();
    }

    @After
    public void restaurar() {
        // Restores RxJava's default scheduler handlers so the TestScheduler does not reach other
        // test classes.
        RxJavaPlugins.reset();
    }

    /**
     * This is the member passed as the "beneficiario" extra. The CPF and card code come from Login
     * so they match the signed-in member. Age is a fixed string and is not derived from the birth
     * date.
     */
    private static Beneficiario maria() {
        Beneficiario maria = new Beneficiario();
        maria.setNmPlano("NORBENO SAUDE");
        maria.setNuContratoC("3000101");
        maria.setNmSocialUsuarioC("MARIA DA SILVA SANTOS");
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNmUsuarioC("MARIA DA SILVA SANTOS");
        maria.setNuCpfC(Login.CPF);
        maria.setDtNascimentoUsuarioC("15/03/1985");
        maria.setFlSexoUsuarioC("Feminino");
        maria.setIdadeC("40");
        return maria;
    }

    /**
     * The one-element array lets the lambda hand the intent out. getNextStartedActivity removes
     * the intent it returns, so successive calls on the same activity see successive starts.
     */
    private static Intent proximaTela(android.app.Activity activity) {
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return proxima[0];
    }

    @Test
    public void asInstrucoesLevamAsUnidadesDeEmergenciaEAUmaRota() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstrucoesTeleatendimentoActivity.class).putExtra("beneficiario", maria());
        InstrucoesTeleatendimentoActivity instrucoes = Robolectric.buildActivity(InstrucoesTeleatendimentoActivity.class, intent).setup().get();
        // Runs tasks posted during setup so texts filled in later are present before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) instrucoes.findViewById(R.id.textView173)).getText().length() > 0);
        View cartao = instrucoes.findViewById(R.id.constraintLayoutUnidadesEmergencia);
        // Checks that the card is both visible and laid out with a height, not merely present in
        // the hierarchy.
        assertTrue(cartao.isShown() && cartao.getHeight() > 0);
        assertEquals("Em caso de emergência", ((TextView) cartao.findViewById(R.id.textView177)).getText().toString());
        cartao.performClick();
        Intent paraUnidades = proximaTela(instrucoes);
        assertEquals(UnidadesEmergenciaActivity.class.getName(), paraUnidades.getComponent().getClassName());

        UnidadesEmergenciaActivity unidades = Robolectric.buildActivity(UnidadesEmergenciaActivity.class, paraUnidades).setup().get();
        RecyclerView lista = unidades.findViewById(R.id.recyclerViewUnidadesEmergencia);
        // measure(0, 0) is an UNSPECIFIED spec. The explicit 1000×4000 layout gives the list room
        // to bind rows; otherwise findViewHolderForAdapterPosition below would find no holder for
        // position 0.
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 4000);
        assertEquals(4, lista.getAdapter().getItemCount());
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonIrParaUnidade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // idle() lets the bottom sheet's fragment transaction commit before the fragment list is
        // read.
        assertTrue(unidades.getSupportFragmentManager().getFragments().get(0) instanceof CustomBottomSheetDialog);
    }

    @Test
    public void aTriagemPositivaLevaAsInstrucoesEOVoltarDevolveALista() {
        ArrayList<Beneficiario> beneficiarios = new ArrayList<>();
        beneficiarios.add(maria());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatTeleatendimentoActivity.class)
                .putExtra("beneficiario", maria()).putExtra("beneficiarios", beneficiarios);
        ChatTeleatendimentoActivity chat = Robolectric.buildActivity(ChatTeleatendimentoActivity.class, intent).setup().get();
        assertEquals("https://portal.example/i/covidbeta/", shadowOf((android.webkit.WebView) chat.findViewById(R.id.webViewChatTeleconsulta)).getLastLoadedUrl());

        // Calls the triage result callback directly with a positive answer instead of going
        // through the page in the WebView.
        chat.getRespostaTriagem(true);
        Intent instrucoes = proximaTela(chat);
        assertEquals(InstrucoesTeleatendimentoActivity.class.getName(), instrucoes.getComponent().getClassName());
        assertEquals("MARIA DA SILVA SANTOS", instrucoes.getStringExtra("nomePaciente"));
        // The one-entry list given to the chat must arrive unchanged at the instructions screen.
        assertEquals(1, ((ArrayList<?>) instrucoes.getSerializableExtra("beneficiarios")).size());
    }

    @Test
    public void entendiAbreUmAtendimentoNaFilaMaida() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstrucoesTeleatendimentoActivity.class).putExtra("beneficiario", maria());
        InstrucoesTeleatendimentoActivity instrucoes = Robolectric.buildActivity(InstrucoesTeleatendimentoActivity.class, intent).setup().get();
        // performClick calls the listener directly, without routing a touch through the window as
        // Login.tocar does.
        instrucoes.findViewById(R.id.buttonEntendiInstrucoesTeleatendimento).performClick();

        Intent fila = proximaTela(instrucoes);
        assertEquals(FilaTeleatendimentoActivity.class.getName(), fila.getComponent().getClassName());
        assertTrue(fila.getStringExtra("token").startsWith("Bearer "));
    }

    @Test
    public void aFilaAndaOMedicoChamaEOFimDaVideochamadaAbreAAvaliacao() {
        // The attendance id is saved for this card code before the instructions screen opens, so
        // Entendi is expected to carry 7001 as idAtendimento rather than a new one.
        GerenciadorPreferencias.setIdAtendimentoTelemedicina("7001", Login.CD_USUARIO, RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstrucoesTeleatendimentoActivity.class).putExtra("beneficiario", maria());
        InstrucoesTeleatendimentoActivity instrucoes = Robolectric.buildActivity(InstrucoesTeleatendimentoActivity.class, intent).setup().get();
        instrucoes.findViewById(R.id.buttonEntendiInstrucoesTeleatendimento).performClick();
        Intent paraFila = proximaTela(instrucoes);
        assertEquals(7001L, paraFila.getLongExtra("idAtendimento", 0));

        // The queue screen shows the position the stand-in gives, and starts the polling service.
        FilaTeleatendimentoActivity fila = Robolectric.buildActivity(FilaTeleatendimentoActivity.class, paraFila).setup().get();
        TextView posicao = fila.findViewById(R.id.textViewPosicaoFila);
        // The position arrives asynchronously, so the test polls until the text reads exactly "1".
        Login.aguardar(() -> "1".contentEquals(posicao.getText()));
        // Robolectric only records started services; the recorded intent is used to run the
        // service by hand below.
        Intent servico = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(7001L, servico.getLongExtra("atendimentoId", 0));

        // 20 s later the service polls: the patient has left the queue and the doctor calls.
        Robolectric.buildService(AtualizaFilaTelemedicinaService.class, servico).create().startCommand(0, 1);
        // Moving the virtual clock 20 s fires the computation-scheduler work due in that window,
        // which is what leads the queue screen to open the video screen.
        relogio.advanceTimeBy(20, TimeUnit.SECONDS);
        Intent paraVideo = proximaTela(fila);
        assertEquals(VideoTeleatendimentoActivity.class.getName(), paraVideo.getComponent().getClassName());
        assertEquals("Dra. Helena Prado", paraVideo.getStringExtra("nomeMedico"));

        VideoTeleatendimentoActivity video = Robolectric.buildActivity(VideoTeleatendimentoActivity.class, paraVideo).setup().get();
        assertEquals("Dra. Helena Prado", ((TextView) video.findViewById(R.id.textViewNomeMedicoTelaVideoconsulta)).getText().toString());
        Room[] medico = new Room[1];
        // Waits until the reconnecting progress bar is no longer visible before the second
        // participant joins.
        Login.aguardar(() -> video.findViewById(R.id.reconnecting_progress_bar).getVisibility() != android.view.View.VISIBLE);
        // The Builder's argument is the access token. The room name ends with attendance id 7001,
        // the same room the patient's screen joined.
        medico[0] = Video.connect(RuntimeEnvironment.getApplication(),
                new ConnectOptions.Builder("medico").roomName("sala-teleatendimento-01-7001").build(), new SalaDoMedico());
        shadowOf(Looper.getMainLooper()).idle();

        // The doctor ends the call: the patient leaves the room and rates the consultation.
        medico[0].disconnect();
        Intent avaliacao = proximaTela(video);
        assertEquals(AvaliacaoTeleconsultaActivity.class.getName(), avaliacao.getComponent().getClassName());
        assertEquals(7001L, avaliacao.getLongExtra("idAtendimento", 0));
        assertEquals("", GerenciadorPreferencias.getIdAtendimentoTelemedicina(Login.CD_USUARIO, RuntimeEnvironment.getApplication()));
    }

    /**
     * Empty callbacks are enough here, because the test only needs the Room handle returned by
     * Video.connect to disconnect it.
     */
    private static final class SalaDoMedico implements Room.Listener {
        @Override public void onConnected(Room room) { }
        @Override public void onConnectFailure(Room room, TwilioException e) { }
        @Override public void onDisconnected(Room room, TwilioException e) { }
        @Override public void onParticipantConnected(Room room, RemoteParticipant participant) { }
        @Override public void onParticipantDisconnected(Room room, RemoteParticipant participant) { }
    }
}
