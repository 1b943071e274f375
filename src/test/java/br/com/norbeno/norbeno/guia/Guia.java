package br.com.norbeno.norbeno.guia;

import android.content.Context;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.network.api.NetworkAPI;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper of the guide and prescription jobs: Maria signed in through the app's login, her cards
 * stored and her card of contract 3000101 selected as the contract choice stores them; a screen
 * opened from MenuActivity's drawer.
 */
final class Guia {

    private Guia() {
    }

    static void entrar() {
        Login.entrar();
        Context app = RuntimeEnvironment.getApplication();
        List<Beneficiario> cartoes = NetworkAPI.INSTANCE.getApi().getBeneficiariosPorCodigoPessoa(Login.CD_PESSOA).blockingGet();
        Thread gravar = new Thread(() -> BeneficiarioDatabase.getDatabase(app).BeneficiarioDao().insertAll(cartoes));
        gravar.start();
        try {
            gravar.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit()
                .putString("codigoBeneficiarioSelecionado", Login.CD_USUARIO)
                .putString("numeroContratoSelecionado", "3000101")
                .commit();
    }

    /** The app's home with the drawer item chosen. */
    static MenuActivity menu(int item) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Login.aguardar(() -> tela(menu) != null && tela(menu).isResumed());
        return menu;
    }

    static Fragment tela(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits for the spinner's item, then selects it. */
    static void escolher(Spinner spinner, String item) {
        Login.aguardar(() -> posicao(spinner, item) > 0);
        spinner.setSelection(posicao(spinner, item));
        Login.aguardar(() -> true);
    }

    private static int posicao(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        return -1;
    }
}
