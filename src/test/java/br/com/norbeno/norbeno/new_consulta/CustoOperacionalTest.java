/*
 * Signs in a member whose card needs the custo-operacional password, opens booking from Home, and
 * checks the password screen. Validate starts disabled, a wrong password keeps the screen with the
 * warning shown, and the right one moves on to the beneficiary choice.
 */
package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.ui.CustoOperacionalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A card whose employer demands the custo-operacional password (Pedro, contract 3000105,
 * password 4321): a wrong password is refused on the screen, the right one opens the beneficiaries.
 */
@RunWith(BackendTestRunner.class)
public class CustoOperacionalTest {

    @Test
    public void senhaErradaAvisaESenhaCertaSegue() {
        // With only CPF and password, the contract and name are empty, so the member is expected
        // to have a single contract and card.
        FragmentActivity menu = Marcacao.inicio("98765432100", "pedro123");
        Marcacao.marcarConsulta(menu);
        // The password screen is awaited straight after the Home shortcut, before any
        // consultation-type choice.
        View tela = esperarTela(menu, CustoOperacionalFragment.class).getView();
        assertTrue(((TextView) tela.findViewById(R.id.txt_descritivo_custo_operacional)).getText().toString()
                .contains("RH da sua empresa"));
        EditText senha = tela.findViewById(R.id.editTextSenhaCustoOperacional);
        View validar = tela.findViewById(R.id.btn_validate_password);
        // Validate is disabled while the field is still empty.
        assertFalse(validar.isEnabled());

        senha.setText("1111");
        validar.performClick();
        TextView invalida = tela.findViewById(R.id.txt_invalid_password);
        // The warning only appears once the validation answer comes back, so its visibility is
        // polled rather than asserted at once.
        Marcacao.aguardar(() -> invalida.getVisibility() == View.VISIBLE);
        assertEquals("Senha inválida", invalida.getText().toString());
        assertTrue(Marcacao.tela(menu) instanceof CustoOperacionalFragment);

        senha.setText("4321");
        validar.performClick();
        // The test ends once the beneficiary screen shows, which means the correct password was
        // accepted.
        esperarTela(menu, EscolhaBeneficiarioFragment.class);
    }
}
