package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.lista;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.fragments.ResultadoExamesFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * C2-J16: exam results by month, from the drawer; a month with none shows the empty card; a
 * laboratory result's "Ver resultados liberados" lists its order's released reports.
 */
@RunWith(BackendTestRunner.class)
public class ResultadoExamesTest {

    @Test
    public void resultadosDoMesEscolhido() {
        synchronized (Backend.get().data()) {
            Backend.get().data().list("exames").add((JsonObject) JsonParser.parseString(
                    "{nuExame: 770010, cdUsuario: '10030001010011', dtExameMarcado: '10/03/2021 08:00', status: 1,"
                            + " flConfirmado: 'S', cdTipoExame: '201', cdPrestadorJuridico: '9001', nmProtocolo: '20210000010'}"));
        }
        FragmentActivity menu = Marcacao.inicio();
        menu.getSharedPreferences("user_preferences", 0).edit()
                .putString("codigoBeneficiarioSelecionado", "10030001010011").apply();
        ((MenuActivity) menu).onNavigationItemSelected(
                ((com.google.android.material.navigation.NavigationView) menu.findViewById(R.id.nav_view))
                        .getMenu().findItem(R.id.nav_resultados_exames));
        View tela = esperarTela(menu, ResultadoExamesFragment.class).getView();

        escolher(tela, R.id.spinner_pick_year, 0); // 2021
        escolher(tela, R.id.spinner_pick_month, 1); // Fevereiro: none
        Marcacao.aguardar(() -> tela.findViewById(R.id.container_sem_exames).getVisibility() == View.VISIBLE);

        escolher(tela, R.id.spinner_pick_month, 2); // Março
        Marcacao.aguardar(() -> tela.findViewById(R.id.container_resultado_exames).getVisibility() == View.VISIBLE);
        RecyclerView resultados = lista(tela, R.id.recycler_resultados, 1);
        assertEquals(1, resultados.getAdapter().getItemCount());
        View linha = resultados.getChildAt(0);
        assertEquals("770010", ((TextView) linha.findViewById(R.id.txt_numero_exame)).getText().toString());
        assertEquals(View.GONE, linha.findViewById(R.id.buttonVerLaudo).getVisibility());

        linha.findViewById(R.id.buttonVerResultadosLiberados).performClick();
        View liberados = esperarTela(menu, DownloadResultadoExamesFragment.class).getView();
        assertEquals("Nº: 770010", ((TextView) liberados.findViewById(R.id.textViewNumeroResultadoExame2)).getText().toString());
        RecyclerView laudos = liberados.findViewById(R.id.recyclerViewDownloadsExames);
        Marcacao.aguardar(() -> laudos.getAdapter().getItemCount() == 1);
        assertEquals("ULTRASSONOGRAFIA DE ABDOMEN TOTAL", ((TextView) lista(liberados, R.id.recyclerViewDownloadsExames, 1)
                .getChildAt(0).findViewById(R.id.textViewDescricaoExameDownload)).getText().toString());
    }
}
