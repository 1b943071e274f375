package br.com.norbeno.norbeno.guia;

import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.android.material.navigation.NavigationView;

/**
 * Test helper of the guide and prescription tests: Maria signed in through the app's login and first
 * contract and beneficiary choice (her card of contract 3000101), on the home (MenuActivity), a
 * screen opened from its drawer.
 */
final class Guia {

    private Guia() {
    }

    /** The home with the drawer item chosen. */
    static MenuActivity menu(int item) {
        MenuActivity menu = HomeTelasTest.abrirHome();
        Fragment home = tela(menu);
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Login.aguardar(() -> tela(menu) != home && tela(menu) != null && tela(menu).isResumed());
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
