/*
 * Drives the exam-results screen end to end against the in-process Backend. It seeds two exams
 * into the shared data, switches the drawer header to another beneficiary, opens the results
 * screen from the drawer, and picks year and month through the spinners. A counter fed by the view
 * model's UI state shows when every month query has settled, so each assertion reads a finished
 * screen. From the listed results it follows three paths: the report download through the started
 * service, the image link into the chat web view, and the laboratory release list in the download
 * fragment.
 */
package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.clicarItem;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.lista;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.base.state.UiState;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.fragments.ResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.resultados.viewmodel.ResultadoExamesViewModel;
import br.com.norbeno.norbeno.modules.teleatendimento.util.DownloadLaudoExameService;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Exam results by month, from the drawer, for the dependant chosen in the drawer's header;
 * a month with none shows the empty card; an image result's "Ver laudo" has the report saved and
 * its "Ver exame" opens the image page; a laboratory result's "Ver resultados liberados" lists its
 * order's released reports.
 */
@RunWith(BackendTestRunner.class)
public class ResultadoExamesTest {

    @Test
    public void resultadosDoMesEscolhido() {
        // Holding the backend data's monitor keeps any code that also locks it from reading the
        // exams list while the two entries are being added.
        synchronized (Backend.get().data()) { // Joao's blood count (laboratory) and chest X-ray (image)
            // Each string carries an exam number and its type code and is spliced in after
            // "nuExame: ", so both exams share the member, date, status, provider and protocol
            // that follow.
            for (String exame : new String[] {"770010, cdTipoExame: '204'", "770011, cdTipoExame: '203'"}) {
                // Gson parses the unquoted keys and single-quoted values leniently, and the cast
                // holds because each literal is an object.
                Backend.get().data().list("exames").add((JsonObject) JsonParser.parseString("{nuExame: " + exame
                        + ", cdUsuario: '10030001010029', dtExameMarcado: '10/03/2021 08:00', status: 1,"
                        + " flConfirmado: 'S', cdPrestadorJuridico: '9001', nmProtocolo: '20210000010'}"));
            }
        }
        FragmentActivity menu = Marcacao.inicio();
        menu.findViewById(R.id.cardViewContratoMenu).performClick();
        // Opening the contract card shows the beneficiary list, and item 1 is tapped on its
        // layoutItemBeneficiario view; that row must be the dependant whose name the next wait
        // expects.
        clicarItem(menu.getWindow().getDecorView(), R.id.recyclerviewContratosMenu, 1, R.id.layoutItemBeneficiario);
        TextView nome = menu.findViewById(R.id.textViewNomeBeneficiarioContratoMenu);
        // Navigation waits until the header shows the dependant's name, so the results screen
        // opens only after the switch has taken effect.
        Marcacao.aguardar(() -> "Joao Santos Lima".equals(nome.getText().toString()));
        ((MenuActivity) menu).onNavigationItemSelected(
                ((com.google.android.material.navigation.NavigationView) menu.findViewById(R.id.nav_view))
                        .getMenu().findItem(R.id.nav_resultados_exames));
        // the months asked so far all answered before the next is picked (an earlier answer may land last)
        int[] pedidos = {0};
        // The counter goes up on each Loading state and down on any other state, so it is zero
        // only once every started request has delivered. For two overlapping months, the states
        // Loading, Loading, result, result move it 1, 2, 1, 0.
        new ViewModelProvider(Marcacao.tela(menu)).get(ResultadoExamesViewModel.class).getUiState()
                .observeForever(estado -> pedidos[0] += UiState.Loading.INSTANCE.equals(estado) ? 1 : -1);
        View tela = esperarTela(menu, ResultadoExamesFragment.class).getView();

        escolher(tela, R.id.spinner_pick_year, 0); // 2021
        escolher(tela, R.id.spinner_pick_month, 1); // Fevereiro: none
        // The empty card is judged only after the counter is back to zero, so a month still
        // loading cannot hide it.
        Marcacao.aguardar(() -> pedidos[0] == 0);
        assertEquals(View.VISIBLE, tela.findViewById(R.id.container_sem_exames).getVisibility());

        escolher(tela, R.id.spinner_pick_month, 2); // Março
        Marcacao.aguardar(() -> pedidos[0] == 0);
        assertEquals(View.VISIBLE, tela.findViewById(R.id.container_resultado_exames).getVisibility());
        RecyclerView resultados = tela.findViewById(R.id.recycler_resultados);
        // Rows get view holders only after layout, and until then findViewHolderForAdapterPosition
        // returns null, so the test waits for position 1.
        Marcacao.aguardar(() -> resultados.findViewHolderForAdapterPosition(1) != null); // the last one, as the screen lays it out
        View imagem = resultados.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("770011", ((TextView) imagem.findViewById(R.id.txt_numero_exame)).getText().toString());
        assertEquals("10/03/2021", ((TextView) imagem.findViewById(R.id.txt_dt_realizado)).getText().toString());
        // The image row hides the released-results button, and row 0, the laboratory one, hides
        // the report button; this tells the two types apart on screen.
        assertEquals(View.GONE, imagem.findViewById(R.id.buttonVerResultadosLiberados).getVisibility());
        assertEquals(View.GONE, resultados.getChildAt(0).findViewById(R.id.buttonVerLaudo).getVisibility());

        Login.tocar(imagem.findViewById(R.id.buttonVerLaudo));
        // The tap only records a service start. Building the service from that recorded intent and
        // sending one start command runs the download inside the test.
        Robolectric.buildService(DownloadLaudoExameService.class, shadowOf(menu.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        File laudo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Haplicativo/Laudos/RAIO X DE TORAX.pdf");
        // The report is written under the public Downloads folder at a fixed subpath named after
        // the exam description, and the wait passes once the file has any bytes.
        Marcacao.aguardar(() -> laudo.length() > 0);

        Login.tocar(imagem.findViewById(R.id.buttonVerExames));
        // "Ver exame" replaces the screen with the chat fragment, whose web view must load the
        // image address of exam 770011.
        WebView pagina = esperarTela(menu, ChatFragment.class).getView().findViewById(R.id.webViewChat);
        Marcacao.aguardar(() -> "https://laudos.example/imagem/770011.png".equals(shadowOf(pagina).getLastLoadedUrl()));
        menu.onBackPressed();
        // Back returns to the results screen, and waiting on the counter again lets any request it
        // makes finish before its list is read.
        Marcacao.aguardar(() -> pedidos[0] == 0);
        // lista waits for two rows, and row 0 holds the laboratory exam 770010.
        View linha = lista(esperarTela(menu, ResultadoExamesFragment.class).getView(), R.id.recycler_resultados, 2).getChildAt(0);
        assertEquals("770010", ((TextView) linha.findViewById(R.id.txt_numero_exame)).getText().toString());
        linha.findViewById(R.id.buttonVerResultadosLiberados).performClick();
        View liberados = esperarTela(menu, DownloadResultadoExamesFragment.class).getView();
        // The release screen heads itself with the order number after "Nº: ", and its list ends up
        // with one released report for that order.
        assertEquals("Nº: 770010", ((TextView) liberados.findViewById(R.id.textViewNumeroResultadoExame2)).getText().toString());
        RecyclerView laudos = liberados.findViewById(R.id.recyclerViewDownloadsExames);
        Marcacao.aguardar(() -> laudos.getAdapter().getItemCount() == 1);
        assertEquals("HEMOGRAMA COMPLETO", ((TextView) lista(liberados, R.id.recyclerViewDownloadsExames, 1)
                .getChildAt(0).findViewById(R.id.textViewDescricaoExameDownload)).getText().toString());
    }
}
