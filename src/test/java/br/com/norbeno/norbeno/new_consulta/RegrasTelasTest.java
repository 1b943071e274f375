package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The checks on the member's input that the booking screens make. */
@RunWith(BackendTestRunner.class)
public class RegrasTelasTest {

    /** No phone picked or typed: a warning, and the flow stays on the phones. */
    @Test
    public void semTelefoneAvisaENaoSegue() {
        FragmentActivity menu = Marcacao.inicio();
        ContactsFragment contatos = Marcacao.ateContatos(menu, 0);
        Marcacao.lista(contatos.getView(), R.id.recycler_telefones, 1);
        contatos.getView().findViewById(R.id.btn_confirmar).performClick();
        Marcacao.aguardar(() -> contatos.getView().findViewById(R.id.snackbar_text) != null);
        assertEquals(menu.getString(R.string.snack_select_phone),
                ((TextView) contatos.getView().findViewById(R.id.snackbar_text)).getText().toString());
        assertTrue(Marcacao.tela(menu) instanceof ContactsFragment);
    }
}
