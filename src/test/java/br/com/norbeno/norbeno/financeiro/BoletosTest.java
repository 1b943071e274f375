package br.com.norbeno.norbeno.financeiro;

import static br.com.norbeno.norbeno.consulta.Telas.dialogo;
import static br.com.norbeno.norbeno.financeiro.Financeiro.aguardar;
import static br.com.norbeno.norbeno.financeiro.Financeiro.iniciada;
import static br.com.norbeno.norbeno.financeiro.Financeiro.lista;
import static br.com.norbeno.norbeno.financeiro.Financeiro.tela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The open slips of a contract, a slip's payment code, its PDF and the collection
 * centre's call, against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BoletosTest {

    static {
        // Spinners select as on a device: the contract is chosen once, after the layout, so the
        // screen asks for the slips once (Robolectric's own spinner also reports it at
        // setSelection: the screen asked twice, and the second answer emptied the first one's rows).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private static View linha(RecyclerView lista, int posicao) {
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /** Maria's contract has one open slip, due in ten days. */
    @Test
    public void mostraOsBoletosEmAbertoDoContrato() {
        synchronized (Backend.get().data()) {
            Backend.get().data().find("obrigacoes", "nuTitulo", "550003").addProperty("vlObrigacao", "734.15");
        }
        MenuActivity menu = Financeiro.boletosDaMaria();

        RecyclerView lista = lista(menu, R.id.recyclerViewBoleto, 1);
        assertEquals(1, lista.getAdapter().getItemCount());
        View linha = linha(lista, 0);
        assertEquals("A vencer", ((TextView) linha.findViewById(R.id.textViewValorFatura)).getText().toString());
        // The value in reais, its currency sign once.
        assertEquals("Valor: R$ 734,15", ((TextView) linha.findViewById(R.id.textViewSituacaoFatura)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.cardViewParabens).getVisibility());
    }

    /**
     * No open slip (Ana's hospital contract): a card instead of a list, in the text of
     * whichever came last, the slips' answer or the member's detail the screen asks for with them.
     */
    @Test
    public void contratoSemBoletosMostraParabens() {
        MenuActivity menu = Financeiro.boletos(Financeiro.home("12345678909", "ana12345", "3000104", "ANA"));

        // The detail's answer changes nothing else Ana can see (her cards below stay shown), so
        // it is known by the line configLayout logs.
        aguardar(() -> menu.findViewById(R.id.cardViewParabens).getVisibility() == View.VISIBLE
                && !ShadowLog.getLogsForTag("configLayout").isEmpty());
        String texto = ((TextView) menu.findViewById(R.id.textViewParabensBoletosEmDia)).getText().toString();
        assertTrue(texto, texto.equals("Parabéns! Todos os boletos\ndo seu plano estão em dia.")
                || texto.equals("Você não possui boletos para esse contrato."));
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.recyclerViewBoleto)).getAdapter().getItemCount());
    }

    /** Open slips of several months listed by due date, the latest first (not by day of month). */
    @Test
    public void boletosEmAbertoPorVencimento() {
        synchronized (Backend.get().data()) {
            Backend.get().data().find("obrigacoes", "nuTitulo", "570002").addProperty("dtVencimento", "28/01/2024");
            Backend.get().data().find("obrigacoes", "nuTitulo", "570003").addProperty("dtVencimento", "05/03/2024");
            Backend.get().data().find("obrigacoes", "nuTitulo", "569001").addProperty("dtVencimento", "15/11/2023");
        }
        RecyclerView lista = lista(Financeiro.boletosDoCarlos(), R.id.recyclerViewBoleto, 3);
        String[] meses = {"Março/2024", "Janeiro/2024", "Novembro/2023"};
        for (int i = 0; i < meses.length; i++) {
            assertEquals(meses[i], ((TextView) linha(lista, i).findViewById(R.id.textViewMesFatura)).getText().toString());
        }
    }

    /** The slip's code, copied; its PDF saved where the member chooses, then opened. */
    @Test
    public void codigoDoBoletoCopiadoEPdfBaixado() throws Exception {
        MenuActivity menu = Financeiro.boletosDaMaria();
        linha(lista(menu, R.id.recyclerViewBoleto, 1), 0).findViewById(R.id.cardBoleto).performClick();

        Dialog boleto = dialogo(R.id.textViewBoletoCodPagamento);
        String codigo = "34191090085500030000311234560007198760000068990";
        assertEquals(codigo, ((TextView) boleto.findViewById(R.id.textViewBoletoCodPagamento)).getText().toString());
        Button copiar = boleto.findViewById(R.id.buttonBoletoCopiarCodigo);
        copiar.performClick();
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(codigo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copiado", copiar.getText().toString());

        boleto.findViewById(R.id.buttonBaixarBoletoPdf).performClick();
        Intent salvar = iniciada(menu);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, salvar.getAction());
        String mesAno = new java.text.SimpleDateFormat("MM_yyyy").format(
                new java.util.Date(System.currentTimeMillis() + 10L * 24 * 3600 * 1000));
        assertEquals("Boleto_norbeno_" + mesAno + ".pdf", salvar.getStringExtra(Intent.EXTRA_TITLE));

        File pdf = Financeiro.escolherArquivo(tela(menu), 12);
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        Intent abrir = iniciada(menu);
        assertEquals(Intent.ACTION_VIEW, abrir.getAction());
        assertEquals("application/pdf", abrir.getType());
    }

    /** A slip under negotiation offers the collection centre's number; the call needs CALL_PHONE. */
    @Test
    public void boletoEmNegociacaoLigaParaACentral() {
        MenuActivity menu = Financeiro.boletosDoCarlos();
        RecyclerView lista = lista(menu, R.id.recyclerViewBoleto, 3);
        int negociacao = -1;
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            if ("Central de cobranças".contentEquals(
                    ((TextView) linha(lista, i).findViewById(R.id.textViewValorFatura)).getText())) {
                negociacao = i;
            }
        }
        assertTrue(negociacao >= 0);
        Login.tocar(linha(lista, negociacao).findViewById(R.id.textViewValorFatura));

        Dialog dialogo = dialogo(R.id.buttonNegociarLigar);
        dialogo.findViewById(R.id.buttonNegociarLigar).performClick();
        assertTrue("without CALL_PHONE no call is placed", shadowOf(menu).peekNextStartedActivity() == null);

        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialogo.findViewById(R.id.buttonNegociarLigar).performClick();
        Intent ligar = iniciada(menu);
        assertEquals(Intent.ACTION_CALL, ligar.getAction());
        assertEquals("tel:000 5550-0100", ligar.getData().toString());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
