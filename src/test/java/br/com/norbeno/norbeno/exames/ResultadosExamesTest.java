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
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.ResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.util.DownloadLaudoExameService;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The in-app exam results (drawer "Laudos de exames"), their released reports, and the
 * background download of the report PDFs with its notification.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResultadosExamesTest {

    private File laudo;

    @Before
    public void limpar() {
        laudo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Haplicativo/Laudos/HEMOGRAMA COMPLETO.pdf");
        laudo.delete();
    }

    /** Maria's results of the month of the last one, from the drawer. */
    private static View resultados(MenuActivity menu) {
        // the home's load replaces the stored cards (delete, then insert); the drawer's screen reads them
        Exames.aguardar(() -> ShadowLog.getLogsForTag("tagInsertBeneficiarios").stream().anyMatch(l -> "inseriu".equals(l.msg)));
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_laudos_exames, 0);
        View tela = Telas.esperar(menu, ResultadoExamesFragment.class);
        RecyclerView lista = tela.findViewById(R.id.recyclerView_resultadosExames);
        Exames.aguardar(() -> lista.getAdapter().getItemCount() == 2);
        return tela;
    }

    /** The released reports of the blood count's order. */
    private static RecyclerView laudosLiberados(MenuActivity menu) {
        View hemograma = Telas.linha(resultados(menu).findViewById(R.id.recyclerView_resultadosExames),
                R.id.textViewNumeroResultadoExame, "770004");
        hemograma.findViewById(R.id.buttonVerResultadosLiberados).performClick();
        RecyclerView laudos = Telas.esperar(menu, DownloadResultadoExamesFragment.class).findViewById(R.id.recyclerViewDownloadsExames);
        Exames.aguardar(() -> laudos.getAdapter().getItemCount() == 1);
        return laudos;
    }

    /**
     * Each result with its kind (an image exam by its name, a laboratory one as such) and its
     * requesting doctor; an image exam offers its image and report, a laboratory one its released
     * reports.
     */
    @Test
    public void resultadosDoMes() {
        RecyclerView lista = resultados(Exames.maria()).findViewById(R.id.recyclerView_resultadosExames);
        View ecg = Telas.linha(lista, R.id.textViewNumeroResultadoExame, "770002");
        assertEquals("ELETROCARDIOGRAMA", Telas.texto(ecg, R.id.textViewTipoExameResultadoExame));
        assertEquals("CAMILA ROCHA", Telas.texto(ecg, R.id.textViewLabelSolicitanteResultadoExame));
        assertTrue(ecg.findViewById(R.id.buttonVerLaudo).isShown());
        assertFalse(ecg.findViewById(R.id.buttonVerResultadosLiberados).isShown());
        View hemograma = Telas.linha(lista, R.id.textViewNumeroResultadoExame, "770004");
        assertEquals("EXAME LABORATORIAL", Telas.texto(hemograma, R.id.textViewTipoExameResultadoExame));
        assertEquals("RICARDO MENDES", Telas.texto(hemograma, R.id.textViewLabelSolicitanteResultadoExame));
        assertTrue(hemograma.findViewById(R.id.buttonVerResultadosLiberados).isShown());
    }

    /** A month with no result, after one with results, shows the "no results" card and no row. */
    @Test
    public void mesSemResultadoMostraOAviso() {
        View tela = resultados(Exames.maria());
        Spinner meses = tela.findViewById(R.id.spinnerSelecionaMesResultadoExames);
        meses.setSelection((meses.getSelectedItemPosition() + 6) % 12);
        android.view.ViewGroup aviso = tela.findViewById(R.id.cardViewSemExames);
        Exames.aguardar(() -> aviso.getVisibility() == View.VISIBLE);
        assertEquals("Nenhum resultado neste mês", ((android.widget.TextView) aviso.getChildAt(0)).getText().toString());
        assertEquals(0, ((RecyclerView) tela.findViewById(R.id.recyclerView_resultadosExames)).getAdapter().getItemCount());
    }

    /** A released report saved where the member picks (document picker). */
    @Test
    public void laudoNoApp() {
        MenuActivity menu = Exames.maria();
        View item = Telas.item(laudosLiberados(menu), 0);
        assertEquals("HEMOGRAMA COMPLETO", Telas.texto(item, R.id.textViewDescricaoExameDownload));
        item.findViewById(R.id.imageButtonStatusDownload).performClick();
        Intent[] salvar = new Intent[1];
        Exames.aguardar(() -> {
            for (ShadowActivity.IntentForResult aberta; (aberta = shadowOf(menu).getNextStartedActivityForResult()) != null; ) {
                salvar[0] = Intent.ACTION_CREATE_DOCUMENT.equals(aberta.intent.getAction()) ? aberta.intent : salvar[0];
            }
            return salvar[0] != null;
        });
        assertEquals("HEMOGRAMA COMPLETO.pdf", salvar[0].getStringExtra(Intent.EXTRA_TITLE));
    }

    /** The ticked reports handed to the download service, which the test then runs. */
    private static Intent baixarMarcados(MenuActivity menu) {
        Telas.item(laudosLiberados(menu), 0).findViewById(R.id.checkBoxSelecionarDownload).performClick();
        menu.findViewById(R.id.buttonBaixarResultadosExames).performClick();
        Intent servico = shadowOf(menu.getApplication()).getNextStartedService();
        assertEquals(DownloadLaudoExameService.class.getName(), servico.getComponent().getClassName());
        return servico;
    }

    /** The ticked reports are downloaded by the service while the screen shows them. */
    @Test
    public void baixaOsLaudosMarcados() throws Exception {
        Intent servico = baixarMarcados(Exames.maria());
        Robolectric.buildService(DownloadLaudoExameService.class, servico).create().startCommand(0, 1);
        Exames.aguardar(() -> laudo.exists() && laudo.length() > 0);
        assertTrue(new String(Files.readAllBytes(laudo.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    /** The service once the member has left the reports: its notification, when the downloads end. */
    private static Notification baixarForaDaTela(Intent servico, MenuActivity menu) {
        menu.onBackPressed();
        Exames.aguardar(() -> !DownloadResultadoExamesFragment.active);
        Robolectric.buildService(DownloadLaudoExameService.class, servico).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) Exames.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Exames.aguardar(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /** The download with the screen gone: a notification that opens the app on the downloaded reports. */
    @Test
    public void notificaOsLaudosBaixados() {
        MenuActivity menu = Exames.maria();
        Notification aviso = baixarForaDaTela(baixarMarcados(menu), menu);
        assertEquals("Laudos baixados", shadowOf(aviso).getContentTitle().toString());
        Intent abre = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MenuActivity.class.getName(), abre.getComponent().getClassName());
        assertTrue(abre.hasExtra("sucessoDownloadLaudos"));
        assertTrue(laudo.exists());
    }

    /**
     * A report the server no longer has (any answer but 200) writes no file, and with the screen
     * gone the notification tells of the error.
     */
    @Test
    public void laudoInexistenteNaoGravaArquivo() {
        MenuActivity menu = Exames.maria();
        Intent servico = baixarMarcados(menu);
        synchronized (Backend.get().data()) {
            Backend.get().data().find("exames", "nuExame", "770004").addProperty("status", 0);
        }
        Notification aviso = baixarForaDaTela(servico, menu);
        assertFalse(laudo.exists());
        assertEquals("Erro download", shadowOf(aviso).getContentTitle().toString());
        assertFalse(shadowOf(aviso.contentIntent).getSavedIntent().hasExtra("sucessoDownloadLaudos"));
    }
}
