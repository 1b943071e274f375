package br.com.norbeno.norbeno.financeiro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.network.api.NetworkAPI;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.BoletosFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper of the payment jobs: a member signed in through the app's login, the cards and
 * contracts stored as the contract-choice screen stores them, a card selected; the app's home
 * (MenuActivity) with the slips screen opened in its container as the home's shortcut opens it.
 */
final class Financeiro {

    static final String MARIA = Login.CD_USUARIO;
    static final String CARLOS = "10030001030015";

    private Financeiro() {
    }

    /** Signs Maria in with her health card selected and opens the slips screen. */
    static MenuActivity boletosDaMaria() {
        entrar(Login.CPF, Login.SENHA, Login.CD_PESSOA, MARIA, "3000101");
        return abrirBoletos();
    }

    /** Signs Carlos in (contract in arrears: overdue slips and one under negotiation). */
    static MenuActivity boletosDoCarlos() {
        entrar("39053344705", "carlos123", "2001003", CARLOS, "3000103");
        return abrirBoletos();
    }

    static void entrar(String cpf, String senha, String cdPessoa, String cdUsuario, String contrato) {
        Login.entrar("1", cpf, senha);
        Context app = RuntimeEnvironment.getApplication();
        List<Beneficiario> cartoes = NetworkAPI.INSTANCE.getApi().getBeneficiariosPorCodigoPessoa(cdPessoa).blockingGet();
        DetalhamentoBeneficiarioResponse detalhe = new BeneficiarioNetwork().getBeneficiariosCarteirinha(cdUsuario)
                .blockingFirst().body();
        Thread gravar = new Thread(() -> {
            BeneficiarioDatabase db = BeneficiarioDatabase.getDatabase(app);
            db.BeneficiarioDao().insertAll(cartoes);
            db.contratoDao().insertAll(detalhe.getContratos());
        });
        gravar.start();
        try {
            gravar.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit()
                .putString("codigoBeneficiarioSelecionado", cdUsuario)
                .putString("numeroContratoSelecionado", contrato)
                .commit();
    }

    /** The home with the slips screen put in its container (HomeFragment's "2ª via de boleto"). */
    static MenuActivity abrirBoletos() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragments, new BoletosFragment())
                .addToBackStack(null)
                .commit();
        aguardar(() -> tela(menu) instanceof BoletosFragment && tela(menu).isResumed());
        return menu;
    }

    /** The screen now in the home's fragment container. */
    static Fragment tela(MenuActivity menu) {
        menu.getSupportFragmentManager().executePendingTransactions();
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits until the list shows at least that many rows; returns it. */
    static RecyclerView lista(Activity activity, int id, int linhas) {
        aguardar(() -> {
            RecyclerView lista = activity.findViewById(id);
            return lista != null && lista.getAdapter() != null && lista.getAdapter().getItemCount() >= linhas;
        });
        RecyclerView lista = activity.findViewById(id);
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        return lista;
    }

    /** Waits for a dialog with that view to show; returns it. */
    static Dialog dialogo(int id) {
        aguardar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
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
