package br.com.norbeno.norbeno.exames;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.network.api.NetworkAPI;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper of the exam jobs: Maria signed in through the app's login, her cards and contracts
 * stored as the contract-choice screen stores them, her card selected; the app's home
 * (MenuActivity) with an exam screen opened in its container as the app opens it.
 */
final class Exames {

    static final String MARIA = Login.CD_USUARIO;
    static final String CONTRATO_MARIA = "3000101";

    private Exames() {
    }

    /** Signs Maria in and selects her health card. */
    static void entrar() {
        entrar(Login.CPF, Login.SENHA, Login.CD_PESSOA, MARIA, CONTRATO_MARIA);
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

    /** The app's home (MenuActivity). */
    static MenuActivity home() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** The app's home with the screen put in its fragment container (as the screen that opens it does). */
    static MenuActivity abrir(Fragment tela, Bundle argumentos) {
        MenuActivity menu = home();
        tela.setArguments(argumentos);
        menu.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragments, tela)
                .addToBackStack(null)
                .commit();
        aguardar(() -> tela.isResumed());
        return menu;
    }

    /** A stored card, read from Room off the main thread as the screens read it. */
    static Beneficiario cartao(String cdUsuario) {
        Beneficiario[] lido = new Beneficiario[1];
        Thread ler = new Thread(() -> lido[0] = BeneficiarioDatabase.getDatabase(app()).BeneficiarioDao()
                .getBeneficiarioByCodigoBeneficiario(cdUsuario));
        ler.start();
        try {
            ler.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return lido[0];
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The screen now in the home's fragment container. */
    static Fragment tela(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    static void aguardar(BooleanSupplier condicao) {
        Login.aguardar(condicao);
    }

    static void esperar(long ms) {
        long fim = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
