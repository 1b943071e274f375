package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.ResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.util.DownloadLaudoExameService;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.ConscryptMode;

/**
 * D-E10 the in-app exam results (drawer "Laudos de exames"), their released reports, and E-T9 the
 * background download of the report PDFs with its notification.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResultadosExamesTest {

    private File laudo;

    @Before
    public void entrar() {
        Exames.entrar();
        laudo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Haplicativo/Laudos/ELETROCARDIOGRAMA.pdf");
        laudo.delete();
    }

    private static View linha(RecyclerView lista, int posicao) {
        Exames.aguardar(() -> lista.findViewHolderForAdapterPosition(posicao) != null);
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /** From the drawer to the released reports of an order. */
    private static MenuActivity abrirLaudosLiberados() {
        MenuActivity menu = Exames.home();
        // the home's load replaces the stored cards (delete, then insert); the drawer's screen reads them
        Exames.aguardar(() -> ShadowLog.getLogsForTag("tagInsertBeneficiarios").stream().anyMatch(l -> "inseriu".equals(l.msg)));
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_laudos_exames, 0);
        Exames.aguardar(() -> Exames.tela(menu) instanceof ResultadoExamesFragment);
        RecyclerView resultados = menu.findViewById(R.id.recyclerView_resultadosExames);
        Exames.aguardar(() -> resultados.getAdapter().getItemCount() == 1);
        View resultado = linha(resultados, 0);
        assertEquals("770002", ((TextView) resultado.findViewById(R.id.textViewNumeroResultadoExame)).getText().toString());
        resultado.findViewById(R.id.buttonVerResultadosLiberados).performClick();
        Exames.aguardar(() -> Exames.tela(menu) instanceof DownloadResultadoExamesFragment);
        RecyclerView laudos = menu.findViewById(R.id.recyclerViewDownloadsExames);
        Exames.aguardar(() -> laudos.getAdapter().getItemCount() == 1);
        return menu;
    }

    /** D-E10: the month's result, then its report saved where the member picks (document picker). */
    @Test
    public void resultadoELaudoNoApp() {
        MenuActivity menu = abrirLaudosLiberados();
        View item = linha(menu.findViewById(R.id.recyclerViewDownloadsExames), 0);
        assertEquals("ELETROCARDIOGRAMA",
                ((TextView) item.findViewById(R.id.textViewDescricaoExameDownload)).getText().toString());
        item.findViewById(R.id.imageButtonStatusDownload).performClick();
        Exames.aguardar(() -> shadowOf(menu).peekNextStartedActivityForResult() != null);
        Intent salvar = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, salvar.getAction());
        assertEquals("ELETROCARDIOGRAMA.pdf", salvar.getStringExtra(Intent.EXTRA_TITLE));
    }

    /** E-T9: the ticked reports are downloaded by the service while the screen shows them. */
    @Test
    public void baixaOsLaudosMarcados() throws Exception {
        MenuActivity menu = abrirLaudosLiberados();
        View item = linha(menu.findViewById(R.id.recyclerViewDownloadsExames), 0);
        item.findViewById(R.id.checkBoxSelecionarDownload).performClick();
        menu.findViewById(R.id.buttonBaixarResultadosExames).performClick();
        Intent servico = shadowOf(menu.getApplication()).getNextStartedService();
        assertEquals(DownloadLaudoExameService.class.getName(), servico.getComponent().getClassName());
        Robolectric.buildService(DownloadLaudoExameService.class, servico).create().startCommand(0, 1);
        Exames.aguardar(laudo::exists);
        Exames.aguardar(() -> laudo.length() > 0);
        assertTrue(new String(Files.readAllBytes(laudo.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    private static Notification baixarSemATela(String nuExame) {
        DownloadResultadoExamesFragment.active = false;
        Exame exame = new Exame();
        exame.setCdAtendimento(nuExame);
        exame.setCdOcorrencia("0");
        exame.setCdOrdem("0");
        exame.setDsProcedimento("ELETROCARDIOGRAMA");
        ArrayList<Exame> exames = new ArrayList<>();
        exames.add(exame);
        Intent intent = new Intent(Exames.app(), DownloadLaudoExameService.class).putExtra("exames", exames);
        Robolectric.buildService(DownloadLaudoExameService.class, intent).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) Exames.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Exames.aguardar(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /** E-T9 with the screen gone: a notification that opens the app on the downloaded reports. */
    @Test
    public void notificaOsLaudosBaixados() {
        Notification aviso = baixarSemATela("770002");
        assertEquals("Laudos baixados", shadowOf(aviso).getContentTitle().toString());
        Intent abre = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MenuActivity.class.getName(), abre.getComponent().getClassName());
        assertTrue(abre.hasExtra("sucessoDownloadLaudos"));
        assertTrue(laudo.exists());
    }

    /** A report the server does not have is an error, not "Laudos baixados". */
    @Test
    public void laudoInexistenteNotificaErro() {
        Notification aviso = baixarSemATela("1");
        assertEquals("Erro download", shadowOf(aviso).getContentTitle().toString());
        assertFalse(laudo.exists());
    }
}
