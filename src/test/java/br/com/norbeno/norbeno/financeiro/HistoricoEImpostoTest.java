/*
 * Checks the financial screens end to end under Robolectric. Each test signs a member in through
 * the Financeiro helpers and reaches either the slips screen or the home, then taps a card or
 * drawer item. It then polls with aguardar until the expected fragment and views appear, and only
 * then asserts on texts and visibilities. Some tests first edit the backend's shared data set
 * while holding a lock on it, so the app's next requests see the change. The PDF test answers the
 * save-document request through Financeiro.escolherArquivo, which hands a result straight to the
 * fragment's onActivityResult, and then reads the written file back.
 */
package br.com.norbeno.norbeno.financeiro;

import static br.com.norbeno.norbeno.financeiro.Financeiro.aguardar;
import static br.com.norbeno.norbeno.financeiro.Financeiro.iniciada;
import static br.com.norbeno.norbeno.financeiro.Financeiro.lista;
import static br.com.norbeno.norbeno.financeiro.Financeiro.tela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.BoletosFragment;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.DeclaracaoQuitacaoFragment;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.HistoricoFragment;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.HistoricoFragmentNew;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.ImpostoDeRendaFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The payment history by year, the income-tax statement and its
 * PDF, the settlement declaration and the older history, against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HistoricoEImpostoTest {

    /**
     * Casts the view found by id to TextView and returns its current text. The cast fails if the
     * id names another kind of view, and the call throws if the view is not in the hierarchy yet,
     * so callers wait for the screen first.
     */
    private static String texto(MenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /** The years with payments, the last one selected, and its paid slips. */
    @Test
    public void historicoMostraOsPagamentosDoUltimoAno() {
        // The history card sits on the slips screen, not on the home, so the test starts from
        // there.
        MenuActivity menu = Financeiro.boletosDaMaria();
        menu.findViewById(R.id.cardViewVerHistorico).performClick();
        aguardar(() -> tela(menu) instanceof HistoricoFragmentNew);

        // lista returns only once at least one row is bound, which also means the year's request
        // has been answered.
        RecyclerView pagamentos = lista(menu, R.id.recycler_historico, 1);
        String ano = texto(menu, R.id.textViewAnoMeio);
        // Only the length of the middle year label is compared with the current year's, so no year
        // is pinned: in 2025, "2025" has 4 characters and any four-digit label passes.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).length(), ano.length());
        View linha = pagamentos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("PAGO", ((TextView) linha.findViewById(R.id.textViewItemHistoricoSituacao)).getText().toString());
        // This amount is expected with a dot as decimal separator, while the slips list below
        // shows "59,90" with a comma.
        assertEquals("R$ 689.90", ((TextView) linha.findViewById(R.id.textViewItemHistoricoValor)).getText().toString());
        assertEquals("3000101", ((TextView) linha.findViewById(R.id.textViewItemHistoricoContrato)).getText().toString());
    }

    /** Payment history for the contract chosen on the slips screen (Maria's dental one, nothing paid yet). */
    @Test
    public void historicoDoContratoEscolhido() {
        MenuActivity menu = Financeiro.boletosDaMaria();
        // Waits for the first slip row, so the contract spinner has been filled before it is
        // scanned.
        lista(menu, R.id.recyclerViewBoleto, 1);
        Spinner contratos = menu.findViewById(R.id.spinnerContratoBoletos);
        // The loop selects every position whose item equals the dental contract's label and does
        // not break, so a repeated label leaves the last match selected. If the label is absent,
        // nothing is selected and the wait below never succeeds.
        for (int i = 0; i < contratos.getCount(); i++) {
            if ("NORBENO ODONTO".equals(contratos.getItemAtPosition(i))) {
                contratos.setSelection(i);
            }
        }
        // Polls until the first slip row shows the dental contract's amount. This proves the
        // selection has reloaded the list, so the history opened next belongs to the chosen
        // contract and not the previous one.
        aguardar(() -> {
            RecyclerView boletos = lista(menu, R.id.recyclerViewBoleto, 1);
            return ((TextView) boletos.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.textViewSituacaoFatura)).getText().toString().contains("59,90");
        });
        menu.findViewById(R.id.cardViewVerHistorico).performClick();

        // The outcome is the empty-history card, not an empty list, so the wait checks that card's
        // visibility together with the fragment type.
        aguardar(() -> tela(menu) instanceof HistoricoFragmentNew
                && menu.findViewById(R.id.cardViewSemHistorico).getVisibility() == View.VISIBLE);
        assertEquals("Você ainda não possui boletos em seu histórico", texto(menu, R.id.tv_marketing_message));
    }

    /** Payment history, a contract in arrears: the server's reason (417) in place of the list. */
    @Test
    public void historicoRecusadoMostraOMotivo() {
        MenuActivity menu = Financeiro.boletosDoCarlos();
        menu.findViewById(R.id.cardViewVerHistorico).performClick();

        // The refusal reuses the same empty-history card with the server's reason as its message,
        // and the list itself is expected to be gone.
        aguardar(() -> tela(menu) instanceof HistoricoFragmentNew
                && menu.findViewById(R.id.cardViewSemHistorico).getVisibility() == View.VISIBLE);
        assertTrue(texto(menu, R.id.tv_marketing_message).startsWith("Histórico indisponível"));
        assertEquals(View.GONE, menu.findViewById(R.id.recycler_historico).getVisibility());
    }

    /** The last year's statement, the year before on "previous", and the PDF saved and opened. */
    @Test
    public void impostoDeRendaPorAnoEPdf() throws Exception {
        MenuActivity menu = Financeiro.boletosDaMaria();
        menu.findViewById(R.id.cardViewImpostoDeRenda).performClick();
        aguardar(() -> tela(menu) instanceof ImpostoDeRendaFragment);

        // The statement's years come from the data set: 2024 in the middle and 2023 on the left,
        // each checked against its own label.
        RecyclerView detalhe = lista(menu, R.id.detalhamentoRecyclerView, 1);
        assertEquals("2024", texto(menu, R.id.textViewAnoMeio2));
        assertEquals("2023", texto(menu, R.id.textViewAnoEsquerda2));
        View declaracao = detalhe.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("MARIA DA SILVA SANTOS",
                ((TextView) declaracao.findViewById(R.id.textViewFontePagadora)).getText().toString());
        assertEquals("R$ 8278.80",
                ((TextView) declaracao.findViewById(R.id.textViewValorTotalImpostos)).getText().toString());

        // Download starts the system's create-document picker. Robolectric only records that
        // intent, so iniciada returns it, and escolherArquivo then delivers a new file with
        // request code 12. It blocks until the file contains the PDF end marker "%%EOF".
        menu.findViewById(R.id.buttonImpostoBaixarPdf).performClick();
        Intent salvar = iniciada(menu);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, salvar.getAction());
        assertEquals("IRF.pdf", salvar.getStringExtra(Intent.EXTRA_TITLE));
        File pdf = Financeiro.escolherArquivo(tela(menu), 12);
        // Decoding as ISO-8859-1 maps every byte to one character, so the binary parts of the PDF
        // cannot break the search for the ASCII title.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Declaracao IR 2024"));
        // After writing the file, the screen starts a view intent; it is the next recorded start
        // after the create-document one.
        assertEquals(Intent.ACTION_VIEW, iniciada(menu).getAction());

        // "Previous" changes the middle label at once, so it is asserted without waiting. The
        // older year's statement arrives later, so its total of 7438.80 is polled.
        menu.findViewById(R.id.buttonHistoricoAnt2).performClick();
        assertEquals("2023", texto(menu, R.id.textViewAnoMeio2));
        aguardar(() -> "R$ 7438.80".equals(((TextView) lista(menu, R.id.detalhamentoRecyclerView, 1)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewValorTotalImpostos))
                .getText().toString()));
    }

    /** An individual plan sold through an administrator (no PAD): a notice instead of the statement. */
    @Test
    public void planoDeAdministradoraMostraAvisoEmVezDoImposto() {
        // Stops on the home, so the contract can be changed before the slips screen loads it.
        MenuActivity menu = Financeiro.home(Login.CPF, Login.SENHA, "3000101", "MARIA");
        // the plan passes to an administrator while the home is open: the slips screen reads it anew
        synchronized (Backend.get().data()) {
            Backend.get().data().contrato("3000101").addProperty("flAdministradora", "SIM");
        }
        Financeiro.boletos(menu);
        // The no-slips message shows the screen has finished its first load for this contract.
        aguardar(() -> "Você não possui boletos para esse contrato.".equals(texto(menu, R.id.textViewParabensBoletosEmDia)));
        // the click reads the contract type (read on io after the spinner's selection) and the plan's flags (a request)
        aguardar(() -> lido(tela(menu), "tipoContrato") && lido(tela(menu), "flAdministradora"));
        menu.findViewById(R.id.cardViewImpostoDeRenda).performClick();

        // Robolectric keeps the most recent AlertDialog. The notice must be showing, and the last
        // assertion checks that the click did not navigate away from BoletosFragment.
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(aviso.isShowing());
        assertEquals("Por favor, procurar a Administradora do Plano.",
                ((TextView) aviso.findViewById(R.id.textViewInformacaoRh)).getText().toString());
        assertTrue(tela(menu) instanceof BoletosFragment);
    }

    /** No statement for any year: the "not found" text. */
    @Test
    public void semImpostoDeRendaMostraNaoEncontrado() {
        MenuActivity menu = Financeiro.boletosDoCarlos();
        menu.findViewById(R.id.cardViewImpostoDeRenda).performClick();

        // This member has no statement for any year. The screen must show the not-found text and
        // hide the PDF button.
        aguardar(() -> tela(menu) instanceof ImpostoDeRendaFragment
                && menu.findViewById(R.id.textViewNaoEncontradoIR).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, menu.findViewById(R.id.buttonImpostoBaixarPdf).getVisibility());
    }

    /** The settlement declaration, from the slips screen's declaration card: years to step through. */
    @Test
    public void declaracaoDeQuitacaoPorAno() {
        MenuActivity menu = Financeiro.boletosDaMaria();
        menu.findViewById(R.id.cardViewDeclaracaoIr).performClick();
        aguardar(() -> tela(menu) instanceof DeclaracaoQuitacaoFragment);

        // The declaration starts at 2016. Three "next" taps reach 2016 + 3 = 2019, and there the
        // next button must be gone.
        assertEquals("2016", texto(menu, R.id.textViewAnoMeio3));
        menu.findViewById(R.id.buttonHistoricoProx3).performClick();
        menu.findViewById(R.id.buttonHistoricoProx3).performClick();
        menu.findViewById(R.id.buttonHistoricoProx3).performClick();
        assertEquals("2019", texto(menu, R.id.textViewAnoMeio3));
        assertEquals(View.GONE, menu.findViewById(R.id.buttonHistoricoProx3).getVisibility());
    }

    /** The older payment history, from the drawer: the selected card's payments of its last year, dated. */
    @Test
    public void historicoAnteriorPeloMenuLateral() {
        // The paid slip's due and payment dates are moved into the current year, so the older
        // history's last year contains it. The row shows a two-digit year: in 2025, "26/02/2025"
        // is expected as "26/02/25" through substring(2).
        String ano = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        synchronized (Backend.get().data()) {
            JsonObject pago = Backend.get().data().find("obrigacoes", "nuTitulo", "550002");
            pago.addProperty("dtVencimento", "26/02/" + ano);
            pago.addProperty("dtPagamento", "21/02/" + ano);
        }
        MenuActivity menu = Financeiro.home(Login.CPF, Login.SENHA, "3000101", "MARIA");
        NavigationView drawer = menu.findViewById(R.id.nav_view);
        // Calls the activity's navigation listener directly with the drawer's menu item, instead
        // of opening the drawer and tapping it.
        menu.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_historico_pagamentos));
        aguardar(() -> tela(menu) instanceof HistoricoFragment);

        View linha = lista(menu, R.id.recycler_historico, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("PAGO", ((TextView) linha.findViewById(R.id.textViewItemHistoricoSituacao)).getText().toString());
        assertEquals("26/02/" + ano.substring(2), ((TextView) linha.findViewById(R.id.textViewItemHistoricoVencimento)).getText().toString());
        assertEquals("21/02/" + ano.substring(2), ((TextView) linha.findViewById(R.id.textViewItemHistoricoData)).getText().toString());
    }

    /**
     * getDeclaredField finds only fields declared on BoletosFragment itself, not inherited ones.
     * setAccessible opens a private field, and the result is whether the fragment's value is
     * non-null. A missing or inaccessible field becomes an AssertionError, so the test fails at
     * once instead of polling.
     */
    private static boolean lido(Object fragment, String campo) {
        try {
            java.lang.reflect.Field field = BoletosFragment.class.getDeclaredField(campo);
            field.setAccessible(true);
            return field.get(fragment) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
