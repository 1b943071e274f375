package br.com.norbeno.norbeno.financeiro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.BoletosFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;


/**
 * Test helper of the payment tests: a member signed in through the app's login and first contract
 * and beneficiary choice, on the home (MenuActivity), the slips screen opened by the home's
 * "2ª via de boleto" shortcut.
 */
final class Financeiro {

    private Financeiro() {
    }

    /** Maria with her card of contract 3000101, on the slips screen. */
    static MenuActivity boletosDaMaria() {
        return boletos(home(Login.CPF, Login.SENHA, "3000101", "MARIA"));
    }

    /** Carlos (contract in arrears: overdue slips and one under negotiation), on the slips screen. */
    static MenuActivity boletosDoCarlos() {
        return boletos(home("39053344705", "carlos123", "3000103", "CARLOS"));
    }

    /**
     * A member signed in by CPF, the contract and beneficiary whose rows hold those texts, on the
     * home once it has read the card's detail.
     */
    static MenuActivity home(String cpf, String senha, String contrato, String nome) {
        return HomeTelasTest.aguardarDetalhamento(HomeTelasTest.abrirHome(cpf, senha, contrato, nome));
    }

    /** Taps the home's "2ª via de boleto" shortcut; waits for the slips screen. */
    static MenuActivity boletos(MenuActivity menu) {
        View atalho = menu.findViewById(R.id.viaboleto_imageButtonShortcut);
        assertTrue("the home shows the slips shortcut", atalho.isShown());
        atalho.performClick();
        aguardar(() -> tela(menu) instanceof BoletosFragment && tela(menu).isResumed());
        return menu;
    }

    /** The screen now in the home's fragment container. */
    static Fragment tela(MenuActivity menu) {
        menu.getSupportFragmentManager().executePendingTransactions();
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits until the screen has laid out at least that many rows of the list; returns it. */
    static RecyclerView lista(Activity activity, int id, int linhas) {
        aguardar(() -> {
            RecyclerView lista = activity.findViewById(id);
            return lista != null && lista.getAdapter() != null && lista.getAdapter().getItemCount() >= linhas
                    && lista.findViewHolderForAdapterPosition(linhas - 1) != null;
        });
        return activity.findViewById(id);
    }

    /**
     * Answers the document picker the screen opened with a new file, as the system picker does,
     * and waits until the screen has written the PDF into it; returns the file.
     */
    static File escolherArquivo(Fragment tela, int requestCode) throws Exception {
        File arquivo = File.createTempFile("escolhido", ".pdf");
        tela.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(arquivo)));
        aguardar(() -> arquivo.length() > 0 && new String(lerBytes(arquivo)).contains("%%EOF"));
        return arquivo;
    }

    private static byte[] lerBytes(File arquivo) {
        try {
            return Files.readAllBytes(arquivo.toPath());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    static void aguardar(BooleanSupplier condicao) {
        Login.aguardar(condicao);
    }

    /** The activity the app started last (intents are recorded, not run, under Robolectric). */
    static Intent iniciada(Activity activity) {
        aguardar(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
