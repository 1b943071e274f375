package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.SolicitacaoAutorizacoesAdapterViewInterface;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters.MinhasAutorizacoesAdapter;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.EmbededAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.HistoricoAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.MinhasAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.StatusTimelineDialogFragment;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** D-M1 my authorizations, D-M2 an authorization's timeline and rejection term, D-M3 the history by month. */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class MinhasAutorizacoesTest {

    static {
        // Spinners select as on a device: the listener runs after the layout, with the row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Maria signs in and opens "Autorizações" of the home (EmbededAutorizacoesFragment, arg "beneficiario"). */
    private AutorizacaoTestHost abrirMinhasAutorizacoes() {
        Login.entrar();
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNuContratoC("3000101");
        Bundle args = new Bundle();
        args.putSerializable("beneficiario", maria);
        EmbededAutorizacoesFragment embeded = new EmbededAutorizacoesFragment();
        embeded.setArguments(args);
        AutorizacaoTestHost host = AutorizacaoTestHost.abrir(embeded);
        aguardar(() -> adapter(host, R.id.recyclerView_autorizacoes_em_andamento).getItemCount() > 0);
        return host;
    }

    private static MinhasAutorizacoesFragment minhas(AutorizacaoTestHost host) {
        Fragment embeded = host.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
        return (MinhasAutorizacoesFragment) embeded.getChildFragmentManager().findFragmentById(R.id.frameMinhasAutorizacoes);
    }

    private static MinhasAutorizacoesAdapter adapter(AutorizacaoTestHost host, int lista) {
        RecyclerView recycler = minhas(host).requireView().findViewById(lista);
        return (MinhasAutorizacoesAdapter) recycler.getAdapter();
    }

    private static List<String> senhas(MinhasAutorizacoesAdapter adapter) {
        List<String> senhas = new ArrayList<>();
        for (SolicitacaoAutorizacoesAdapterViewInterface item : adapter.getAutorizacoes()) {
            senhas.add(item.getSenhaAutorizacao() + " " + item.getHistoricoTimeline());
        }
        return senhas;
    }

    @Test
    public void minhasAutorizacoesSeparaDeferidasDasEmAndamento() {
        AutorizacaoTestHost host = abrirMinhasAutorizacoes();

        assertEquals(List.of("559911 Deferido"), senhas(adapter(host, R.id.recyclerView_autorizacoes_deferida)));
        // The rejected one (559914 Indeferido) is not listed as granted.
        assertEquals(List.of("559912 Em análise", "559914 Indeferido"),
                senhas(adapter(host, R.id.recyclerView_autorizacoes_em_andamento)));

        // Coming back to the screen reloads it without repeating a row.
        minhas(host).onPause();
        minhas(host).onResume();
        aguardar(() -> true);
        assertEquals(2, adapter(host, R.id.recyclerView_autorizacoes_em_andamento).getItemCount());
        assertEquals(1, adapter(host, R.id.recyclerView_autorizacoes_deferida).getItemCount());
    }

    @Test
    public void timelineDoIndeferidoBaixaOTermo() throws Exception {
        AutorizacaoTestHost host = abrirMinhasAutorizacoes();
        AutorizacaoTestHost.tocar(minhas(host).requireView().findViewById(R.id.recyclerView_autorizacoes_em_andamento),
                1, R.id.buttonStatusAutorizacaoEmAnalise);

        StatusTimelineDialogFragment dialogo = (StatusTimelineDialogFragment)
                minhas(host).getParentFragmentManager().findFragmentByTag("dialogStatusTimeline");
        aguardar(() -> dialogo.getView() != null && ((RecyclerView) dialogo.requireView()
                .findViewById(R.id.recyclerViewStatus)).getAdapter().getItemCount() == 3);
        Button botao = dialogo.requireView().findViewById(R.id.btnMinhasAutorizacoesStatus);
        assertEquals("Termo de indeferimento", botao.getText().toString());

        botao.performClick();
        ShadowActivity shadow = shadowOf((Activity) host);
        aguardar(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent escolha = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, escolha.getAction());
        assertEquals("TermoIndeferimento.pdf", escolha.getStringExtra(Intent.EXTRA_TITLE));

        File destino = new File(host.getFilesDir(), "termo.pdf");
        dialogo.onActivityResult(1002, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(destino)));
        aguardar(() -> destino.length() > 0 && shadow.peekNextStartedActivity() != null);
        String pdf = new String(Files.readAllBytes(destino.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("20240000650"));
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void historicoPorMesEAno() {
        // Maria's two recent requests are made today; the rejected one stays 40 days back.
        synchronized (Backend.get().data()) {
            for (String controle : new String[]{"70789", "70790"}) {
                Backend.get().data().find("solicitacoesAutorizacao", "nuControle", controle)
                        .addProperty("dtSolicitacao", BackendData.today(0) + " 10:00");
            }
        }
        AutorizacaoTestHost host = abrirMinhasAutorizacoes();
        minhas(host).requireView().findViewById(R.id.btnHistoricoAutorizacoes).performClick();
        aguardar(() -> host.getSupportFragmentManager().findFragmentById(R.id.frameFragments) instanceof HistoricoAutorizacoesFragment);
        View historico = host.getSupportFragmentManager().findFragmentById(R.id.frameFragments).requireView();
        RecyclerView lista = historico.findViewById(R.id.recyclerView_historicoAutorizacoes);

        // The current month opens by itself, with the authorizations of both of its requests.
        aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);

        // Another month and year: the filter reaches the server, only that month's request shows.
        Calendar antes = Calendar.getInstance();
        antes.add(Calendar.DATE, -40);
        Spinner anos = historico.findViewById(R.id.spinnerSelecionaAno);
        anos.setSelection(posicao(anos, String.valueOf(antes.get(Calendar.YEAR))));
        aguardar(() -> true);
        Spinner meses = historico.findViewById(R.id.spinnerSelecionaMes);
        String mes = new SimpleDateFormat("MMMM", new Locale("pt", "BR")).format(antes.getTime());
        meses.setSelection(posicao(meses, mes));
        aguardar(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals("20240000650", protocolo(lista));
    }

    private static String protocolo(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        return ((TextView) lista.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.textViewNumAutorizacaoEmAnalise)).getText().toString();
    }

    private static int posicao(Spinner spinner, String texto) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(texto)) {
                return i;
            }
        }
        throw new AssertionError(texto + " not offered");
    }
}
