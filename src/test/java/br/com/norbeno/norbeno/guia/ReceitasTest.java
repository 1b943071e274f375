/*
 * Robolectric tests of the prescriptions screen opened from the menu drawer, run against the
 * in-process test backend through BackendTestRunner. Before each test, abrir empties the app's
 * Room database on a worker thread, opens the menu on the prescriptions item, and keeps the
 * activity and its list in fields that the tests reuse. The tests then wait for rows through linha
 * and open the filter dialog through filtro. They check the rows, the stored FCM token, the
 * downloaded PDF and what survives a rotation. Every asynchronous step is waited for by polling
 * through Login.aguardar.
 */
package br.com.norbeno.norbeno.guia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.microservices.receituario.database.AppDatabase;
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials;
import br.com.norbeno.norbeno.modules.microservices.receituario.view.fragment.ListaReceitaFragment;
import br.com.norbeno.norbeno.modules.microservices.receituario.view.fragment.VisualizarReceitaFragment;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** The member's prescriptions (drawer "Minhas receitas"), their filter and one with its PDF. */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReceitasTest {

    /**
     * The activity under test; a rotation test replaces it with the recreated instance so that
     * later helpers act on the new screen.
     */
    private MenuActivity menu;
    /**
     * The list looked up in abrir; it belongs to the first activity instance, so after a rotation
     * it refers to the old view tree.
     */
    private RecyclerView lista;

    @Before
    public void abrir() {
        // A fresh install: no token bound yet (the app's Room singleton outlives a Robolectric test).
        noBanco(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables());
        // The menu opens only after the tables are empty, so no token saved by an earlier test is
        // read.
        menu = Guia.menu(R.id.nav_receitas);
        // Fails at once if the drawer item did not show the list fragment, before a later id
        // lookup could return null.
        assertTrue(Guia.tela(menu) instanceof ListaReceitaFragment);
        lista = menu.findViewById(R.id.recycleListaReceita);
    }

    /** Room refuses the main thread. */
    private static void noBanco(Runnable tarefa) {
        // Runs the task on a new thread and blocks until it ends, so the caller sees its writes
        // after this returns; an interrupt while waiting becomes a test failure.
        Thread thread = new Thread(tarefa);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private View linha(int total) {
        // Waits until the adapter holds exactly total items and row 0 is bound. The second
        // condition is needed because the count can change before layout creates a holder. For
        // example, with total 2 the wait keeps polling while the list still shows 0 items or 1
        // filtered item.
        Login.aguardar(() -> lista.getAdapter().getItemCount() == total && lista.findViewHolderForAdapterPosition(0) != null);
        return lista.findViewHolderForAdapterPosition(0).itemView;
    }

    private DialogFragment filtro() {
        // The dialog is shown through a fragment transaction, so it is found by its FILTER_DIALOG
        // tag only after polling.
        menu.findViewById(R.id.fabFilterMainButton).performClick();
        Login.aguardar(() -> menu.getSupportFragmentManager().findFragmentByTag("FILTER_DIALOG") != null);
        return (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("FILTER_DIALOG");
    }

    /** The newest first; the FCM token is bound at the API and kept in the app's Room table. */
    @Test
    public void listaAsReceitas() {
        // The backend holds two prescriptions; the first row, the newest, is the one checked.
        View primeira = linha(2);
        assertEquals("Dr(a). Ricardo Mendes", ((TextView) primeira.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Teleconsulta Eletiva", ((TextView) primeira.findViewById(R.id.txtTypeValue)).getText().toString());
        FirebaseCredentials[] salvo = new FirebaseCredentials[1];
        // The app writes the token in the background, so the Room read is retried through noBanco
        // until a row for the user exists.
        Login.aguardar(() -> {
            noBanco(() -> salvo[0] = AppDatabase.getDatabase(menu).firebaseAssistantDAO().findOneByUserId(Login.CD_USUARIO));
            return salvo[0] != null;
        });
        // The locally stored token must equal the one the backend recorded in receitasVinculos
        // under the same user code.
        assertEquals(salvo[0].getToken(), BackendData.str(Backend.get().data().find("receitasVinculos", "user_code", Login.CD_USUARIO), "token"));
    }

    /** The type filter keeps only the teleconsultations and counts one filter. */
    @Test
    public void filtraPorTipo() {
        linha(2);
        DialogFragment dialog = filtro();
        Spinner tipo = dialog.getDialog().findViewById(R.id.spinnerSelecionarTipo);
        // Position 3 of the type spinner is the teleconsultation type; the always-true wait gives
        // the selection callback a turn before the filter is applied.
        tipo.setSelection(3);
        Login.aguardar(() -> true);
        dialog.getDialog().findViewById(R.id.buttonApplyFilter).performClick();
        // Only one prescription matches the filter, so linha now waits for a count of 1.
        linha(1);
        // The badge counts the active filters, one here.
        assertEquals("1", ((TextView) menu.findViewById(R.id.filterCount)).getText().toString());
    }

    /** A practitioner with no prescription leaves the list empty with the API's message. */
    @Test
    public void filtroSemResultado() {
        linha(2);
        DialogFragment dialog = filtro();
        ((TextView) dialog.getDialog().findViewById(R.id.editTextTextPersonName)).setText("NINGUEM");
        // A practitioner name that matches nothing, so the backend answers with an empty result
        // and its message.
        dialog.getDialog().findViewById(R.id.buttonApplyFilter).performClick();
        TextView vazio = menu.findViewById(R.id.emptyReceitaList);
        // The empty-state text becomes visible only once the answer has arrived, so its visibility
        // is polled.
        Login.aguardar(() -> vazio.getVisibility() == View.VISIBLE);
        assertEquals("Nenhuma receita encontrada.", vazio.getText().toString());
    }

    /** One prescription with its medication, and its PDF downloaded and opened. */
    @Test
    public void abreAReceitaESeuPdf() throws Exception {
        linha(2).performClick();
        Login.aguardar(() -> Guia.tela(menu) instanceof VisualizarReceitaFragment);
        assertEquals("Dr(a). Ricardo Mendes", ((TextView) menu.findViewById(R.id.txtProfissional)).getText().toString());
        RecyclerView medicacao = menu.findViewById(R.id.recycleListaMedicacao);
        // Medication rows are bound asynchronously after the detail loads.
        Login.aguardar(() -> medicacao.findViewHolderForAdapterPosition(0) != null);
        assertEquals("DIPIRONA 500MG", ((TextView) medicacao.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtMedicacaoName)).getText().toString());
        menu.findViewById(R.id.buttonDownloadPDF).performClick();
        // peek leaves the intent in the queue so that the next line can take it and check its
        // type.
        Login.aguardar(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent abrir = shadowOf(menu).getNextStartedActivity();
        assertEquals("application/pdf", abrir.getType());
        // The PDF is saved under the app's files directory. Its first bytes must be the PDF
        // signature; reading it as ISO-8859-1 maps each byte to one char.
        File pdf = new File(menu.getFilesDir(), "receitas/receita.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    /** The PDF opened once; turning the phone shows the prescription again without reopening the PDF. */
    @Test
    public void girarATelaNaoReabreOPdf() {
        linha(2).performClick();
        Login.aguardar(() -> Guia.tela(menu) instanceof VisualizarReceitaFragment);
        menu.findViewById(R.id.buttonDownloadPDF).performClick();
        Login.aguardar(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals("application/pdf", shadowOf(menu).getNextStartedActivity().getType());
        // Login.girar recreates the activity and returns the new instance once the given fragment
        // is showing.
        MenuActivity girada = Login.girar(menu, VisualizarReceitaFragment.class);
        assertEquals("Dr(a). Ricardo Mendes", ((TextView) girada.findViewById(R.id.txtProfissional)).getText().toString());
        // An empty start queue on the new instance shows the viewer intent was not sent again
        // after recreation.
        assertNull(shadowOf(girada).peekNextStartedActivity());
    }

    /** Turning the phone with the filter open closes it; the filter button opens a new one. */
    @Test
    public void girarComOFiltroAbertoFechaOFiltro() {
        linha(2);
        filtro();
        // The field is replaced with the recreated activity so that filtro acts on it.
        menu = Login.girar(menu, ListaReceitaFragment.class);
        // Pending transactions run here, so a dialog the framework restored would already be
        // attached when the tag is checked.
        menu.getSupportFragmentManager().executePendingTransactions();
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("FILTER_DIALOG"));
        // The filter button on the new activity still opens a dialog that shows.
        assertTrue(filtro().getDialog().isShowing());
    }
}
