/*
 * Robolectric tests, in Brazilian Portuguese, of three screens: my authorizations, split into
 * granted and in-progress lists; the status timeline dialog with its rejection-term download; and
 * the history filtered by month and year. The tests edit the data served by Backend.get().data()
 * inside blocks synchronized on that object, then reach the screens through Autorizacoes' helpers.
 * Rows are compared as the texts of chosen views joined per row. The static block sets
 * Robolectric's spinner selection property when the class loads, before any test creates a
 * spinner.
 */
package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.aguardarTela;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.emOrdem;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.escolher;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.textos;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.visivel;
import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.HistoricoAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.MinhasAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.StatusTimelineDialogFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** My authorizations, an authorization's timeline and rejection term, the history by month. */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class MinhasAutorizacoesTest {

    static {
        // Spinners select as on a device: the listener runs after the layout, with the row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Looks the list up by id in the fragment's view; requireView throws if the fragment has no
     * view yet.
     */
    private static RecyclerView lista(MinhasAutorizacoesFragment minhas, int id) {
        return minhas.requireView().findViewById(id);
    }

    /**
     * Each row reads as protocol and status label joined by a space, for example "20240000789
     * Deferido".
     */
    private static List<String> protocolos(MinhasAutorizacoesFragment minhas, int id) {
        return textos(lista(minhas, id), R.id.textViewNumeroAutorizacaoRecebido, R.id.textViewLabelRecebidoAutorizacaoRecebido);
    }

    @Test
    public void minhasAutorizacoesSeparaDeferidasDasEmAndamento() {
        MenuActivity menu = Autorizacoes.home();
        MinhasAutorizacoesFragment minhas = Autorizacoes.minhasAutorizacoes(menu);

        assertEquals(List.of("20240000789 Deferido"), protocolos(minhas, R.id.recyclerView_autorizacoes_deferida));
        // The rejected one is not listed as granted.
        assertEquals(List.of("20240000790 Em análise", "20240000650 Indeferido"),
                protocolos(minhas, R.id.recyclerView_autorizacoes_em_andamento));
        // Each list under its title, each card with its status button, the history button after them.
        emOrdem(visivel(minhas.requireView()), "Minhas autorizações", "Nova autorização", "Senhas liberadas",
                "Deferido", "Protocolo: 20240000789", "Ver status", "Em andamento", "Em análise",
                "Protocolo: 20240000790", "Ver status", "Histórico de autorizações");

        // A granted one's status: its protocol and steps; "Fechar" closes it.
        Autorizacoes.linha(lista(minhas, R.id.recyclerView_autorizacoes_deferida), R.id.textViewNumeroAutorizacaoRecebido,
                "20240000789").findViewById(R.id.buttonStatusAutorizacaoEmAnalise).performClick();
        // The dialog is found by its tag in the parent fragment manager. It shows asynchronously,
        // so the test waits for both the fragment and its view before reading any text.
        aguardar(() -> minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline") instanceof StatusTimelineDialogFragment
                && ((StatusTimelineDialogFragment) minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline")).getView() != null);
        StatusTimelineDialogFragment status = (StatusTimelineDialogFragment)
                minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline");
        emOrdem(visivel(status.requireView()), "Status da autorização", "Protocolo: 20240000789", "Fechar");
        status.requireView().findViewById(R.id.btnMinhasAutorizacoesStatus).performClick();
        // Fechar dismisses the dialog, so its tag stops resolving to a fragment.
        aguardar(() -> minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline") == null);

        // The X-ray is granted meanwhile: coming back to the screen shows it granted, without repeating a row.
        synchronized (Backend.get().data()) {
            // The X-ray authorization is found by its autorizacaoSenha and gets an "AUTORIZADA"
            // entry dated today at 08:00. The lock keeps the backend from reading that history
            // halfway through the change.
            JsonObject raioX = Backend.get().data().find("autorizacoes", "autorizacaoSenha", "559912");
            JsonObject deferida = new JsonObject();
            deferida.addProperty("dsSituacao", "AUTORIZADA");
            deferida.addProperty("dtStatus", BackendData.today(0) + " 08:00");
            raioX.getAsJsonArray("historico").add(deferida);
        }
        // Leaving and returning makes the fragment ask for its lists again.
        Autorizacoes.voltarParaOApp();
        // Protocol 20240000790 moves from in progress to granted and is listed first. The exact
        // list, two entries long, also proves the reload replaced the rows instead of appending to
        // them.
        aguardar(() -> protocolos(minhas, R.id.recyclerView_autorizacoes_deferida)
                .equals(List.of("20240000790 Deferido", "20240000789 Deferido")));
        assertEquals(List.of("20240000650 Indeferido"), protocolos(minhas, R.id.recyclerView_autorizacoes_em_andamento));
    }

    @Test
    public void timelineDoIndeferidoBaixaOTermo() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        MinhasAutorizacoesFragment minhas = Autorizacoes.minhasAutorizacoes(menu);
        Autorizacoes.linha(lista(minhas, R.id.recyclerView_autorizacoes_em_andamento), R.id.textViewNumeroAutorizacaoRecebido,
                "20240000650").findViewById(R.id.buttonStatusAutorizacaoEmAnalise).performClick();

        // The test waits for the dialog, then for its three timeline steps, before reading the
        // button, whose label depends on that timeline.
        aguardar(() -> minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline") != null);
        StatusTimelineDialogFragment dialogo = (StatusTimelineDialogFragment)
                minhas.getParentFragmentManager().findFragmentByTag("dialogStatusTimeline");
        aguardar(() -> dialogo.getView() != null && ((RecyclerView) dialogo.requireView()
                .findViewById(R.id.recyclerViewStatus)).getAdapter().getItemCount() == 3);
        Button botao = dialogo.requireView().findViewById(R.id.btnMinhasAutorizacoesStatus);
        assertEquals("Termo de indeferimento", botao.getText().toString());

        botao.performClick();
        // The term is saved through ACTION_CREATE_DOCUMENT, started for a result on the menu with
        // a suggested file name.
        aguardar(() -> shadowOf(menu).peekNextStartedActivityForResult() != null);
        Intent escolha = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, escolha.getAction());
        assertEquals("TermoIndeferimento.pdf", escolha.getStringExtra(Intent.EXTRA_TITLE));

        File destino = new File(menu.getFilesDir(), "termo.pdf");
        // A file URI is handed back as the chosen document. The app must write the PDF there and
        // then start an ACTION_VIEW, which is why the wait checks both.
        shadowOf(menu).receiveResult(escolha, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(destino)));
        aguardar(() -> destino.length() > 0 && Intent.ACTION_VIEW.equals(
                shadowOf(menu).peekNextStartedActivity() == null ? null : shadowOf(menu).peekNextStartedActivity().getAction()));
        // The term the stand-in makes for that authorization: its protocol and the reason.
        String pdf = new String(Files.readAllBytes(destino.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("protocolo 20240000650") && pdf.contains("PROCEDIMENTO EM CARENCIA"));
    }

    @Test
    public void historicoPorMesEAno() {
        // Maria's two recent requests are made today; the rejected one stays 40 days back.
        pedidosRecentesDeHoje();
        // The dates are changed before home(), so the history's first load already sees today's
        // requests.
        MenuActivity menu = Autorizacoes.home();
        Autorizacoes.minhasAutorizacoes(menu).requireView().findViewById(R.id.btnHistoricoAutorizacoes).performClick();
        View historico = aguardarTela(menu, HistoricoAutorizacoesFragment.class).requireView();
        RecyclerView lista = historico.findViewById(R.id.recyclerView_historicoAutorizacoes);

        // The current month opens by itself, with the authorizations of both of its requests.
        aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);
        // The month and year filter above the list it filters, each row with its labels.
        Autorizacoes.medir(lista);
        emOrdem(visivel(historico), "Histórico de autorizações", "Mês", "Ano", "Protocolo:", "Exame:", "Prestador:",
                "Endereço:", "Ver status");

        // Another month and year: the filter reaches the server, only that month's request shows.
        Calendar antes = Calendar.getInstance();
        // Forty days back falls in the month of the rejected request, which keeps its original
        // date.
        antes.add(Calendar.DATE, -40);
        escolherMes(historico, antes);
        // Only 20240000650 is left after filtering, so the list drops to a single row.
        aguardar(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals(List.of("20240000650"), textos(lista, R.id.textViewNumAutorizacaoEmAnalise));
    }

    /** Maria's two recent requests, 70789 and 70790, made today. */
    private static void pedidosRecentesDeHoje() {
        // Both recent requests get today's date at 10:00, which places them in the current month
        // of the history.
        synchronized (Backend.get().data()) {
            for (String controle : new String[]{"70789", "70790"}) {
                Backend.get().data().find("solicitacoesAutorizacao", "nuControle", controle)
                        .addProperty("dtSolicitacao", BackendData.today(0) + " 10:00");
            }
        }
    }

    /** The month and year of that day, chosen in the history's spinners, once its list arrived. */
    private static void escolherMes(View historico, Calendar dia) {
        View progresso = historico.findViewById(R.id.progressBarHistAutorizacao);
        // The year is chosen first. The wait for the progress bar to be gone lets any load started
        // by that choice finish before the month, picked by its full pt-BR name, is chosen.
        escolher(historico.findViewById(R.id.spinnerSelecionaAno), String.valueOf(dia.get(Calendar.YEAR)));
        aguardar(() -> progresso.getVisibility() == View.GONE);
        escolher(historico.findViewById(R.id.spinnerSelecionaMes),
                new SimpleDateFormat("MMMM", new Locale("pt", "BR")).format(dia.getTime()));
        aguardar(() -> progresso.getVisibility() == View.GONE);
    }

    @Test
    public void historicoMesSemAutorizacoesEDepoisComElas() {
        // Maria's two recent requests are made today; a request of 100 days back has no authorization yet.
        pedidosRecentesDeHoje();
        synchronized (Backend.get().data()) {
            // Request 70650 is copied with deepCopy, so the original record stays untouched, then
            // given its own control number, protocol and a date 100 days back.
            JsonObject semAutorizacao = Backend.get().data().find("solicitacoesAutorizacao", "nuControle", "70650").deepCopy();
            semAutorizacao.addProperty("nuControle", "70600");
            semAutorizacao.addProperty("protocolo", "20240000600");
            semAutorizacao.addProperty("dtSolicitacao", BackendData.today(-100) + " 10:00");
            Backend.get().data().list("solicitacoesAutorizacao").add(semAutorizacao);
        }
        MenuActivity menu = Autorizacoes.home();
        Autorizacoes.minhasAutorizacoes(menu).requireView().findViewById(R.id.btnHistoricoAutorizacoes).performClick();
        View historico = aguardarTela(menu, HistoricoAutorizacoesFragment.class).requireView();
        RecyclerView lista = historico.findViewById(R.id.recyclerView_historicoAutorizacoes);
        TextView aviso = historico.findViewById(R.id.textViewResultadoExameProgressBar);
        aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);

        // The month without authorizations: the notice, and none of the other month's rows.
        Calendar antes = Calendar.getInstance();
        antes.add(Calendar.DATE, -100);
        escolherMes(historico, antes);
        // The test waits for the notice and for the pending layout to finish, so the child count
        // below reflects the emptied list.
        aguardar(() -> aviso.isShown() && !lista.isLayoutRequested());
        assertEquals("Sem resultado para esse período.", aviso.getText().toString());
        // No rows are left over from the current month once the empty month is shown.
        assertEquals(0, lista.getChildCount());

        // Back to this month: its two authorizations, without the notice.
        escolherMes(historico, Calendar.getInstance());
        aguardar(() -> lista.getAdapter().getItemCount() == 2);
        // The two rows come back in protocol order, 789 before 790.
        assertEquals(List.of("20240000789", "20240000790"), textos(lista, R.id.textViewNumAutorizacaoEmAnalise));
        assertFalse(aviso.isShown());
    }
}
