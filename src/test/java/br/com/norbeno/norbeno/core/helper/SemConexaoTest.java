/*
 * Each test builds the teleconsultation rating screen while the shadow ConnectivityManager reports
 * no active network, so the no-connection notice appears during setup. The tests then press one of
 * the notice's buttons. One test restores a network before retrying and waits for the screen's
 * detail to load. The other checks that continuing offline starts the offline card and that no
 * further notice is shown.
 */
package br.com.norbeno.norbeno.core.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.carteira.view.activity.OfflineActivity;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.AvaliacaoTeleconsultaActivity;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** With no network (CheckInternet false) a screen shows DialogOffline; its retry loads once the network is back. */
@RunWith(BackendTestRunner.class)
public class SemConexaoTest {

    /**
     * The application's ConnectivityManager. Its shadow decides what network the app sees.
     */
    private final ConnectivityManager conexao = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Maria's rating screen for call 7001, opened with no network. */
    private AvaliacaoTeleconsultaActivity abrirSemRede() {
        // A null active network means no connection. It is set before the activity is built so the
        // check during setup sees it.
        shadowOf(conexao).setActiveNetworkInfo(null);
        // Sets call 7001's status to 6 in the backend data before the screen asks for it.
        Backend.get().data().find("atendimentosTelemedicina", "id", "7001").addProperty("status", 6);
        // Only the user code is set, the one the backend data is keyed by for Maria.
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        // The id is put as a long (7001L), so it is stored as a long extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvaliacaoTeleconsultaActivity.class)
                .putExtra("beneficiario", maria).putExtra("idAtendimento", 7001L);
        // setup() runs create, start and resume, which is when the connectivity check and the
        // notice happen.
        return Robolectric.buildActivity(AvaliacaoTeleconsultaActivity.class, intent).setup().get();
    }

    @Test
    public void semConexaoMostraAvisoETentarNovamenteCarrega() {
        AvaliacaoTeleconsultaActivity tela = abrirSemRede();

        // The notice is the latest dialog shown while the activity was set up.
        Dialog aviso = ShadowDialog.getLatestDialog();
        View tentarNovamente = aviso.findViewById(R.id.buttonTentarNovamenteDialogSemConexao);
        assertEquals("Tentar novamente", ((TextView) tentarNovamente).getText().toString());
        assertEquals("Continuar offline", ((TextView) aviso.findViewById(R.id.buttonSemConexaoContinuarOff)).getText().toString());
        // Compared with the string resource, so the test follows changes to the text.
        assertEquals(tela.getString(R.string.dialog_sem_conexao_mensagem), ((TextView) aviso.findViewById(R.id.textView09fj)).getText().toString());
        View detalhe = tela.findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta);
        Login.aguardar(() -> true);
        // assertFalse on VISIBLE accepts either GONE or INVISIBLE while offline.
        assertFalse(detalhe.getVisibility() == View.VISIBLE);

        // A connected, available Wi-Fi network is set before the retry so the retry's check finds
        // it.
        shadowOf(conexao).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tentarNovamente.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // and gives the connection 2 s
        // Waits until the screen's load has shown the detail.
        Login.aguardar(() -> detalhe.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detalhe.getVisibility());
    }

    /** "Continuar offline" opens the offline card; no new notice comes back on the screen left behind. */
    @Test
    public void continuarOfflineNaoReabreOAviso() {
        AvaliacaoTeleconsultaActivity tela = abrirSemRede();
        Dialog aviso = ShadowDialog.getLatestDialog();
        // The notice is still the latest dialog; its offline button is pressed.
        aviso.findViewById(R.id.buttonSemConexaoContinuarOff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The offline card is the activity the rating screen started.
        assertEquals(OfflineActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        // The same dialog is still the latest, so none was shown after the idle.
        assertSame(aviso, ShadowDialog.getLatestDialog());
    }
}
