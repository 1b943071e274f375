/*
 * Exercises CadastroLoginActivity's step-by-step sign-up against the backend started by
 * BackendTestRunner. Each step goes through preencher, which requires the expected field to
 * already have focus; the activity moves focus forward only when a step is accepted, so a focus
 * mismatch means the previous step was refused or still pending. The step counter ("n/9") and the
 * hint texts are the observed results. Steps that depend on a backend reply are awaited with
 * Login.aguardar. The validation code the activity has the backend issue is read back from the
 * backend data to finish the flow.
 */
package br.com.norbeno.norbeno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.view.activity.CadastroLoginActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.IntroBemVindoActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign-up in nine steps (identifier, e-mail twice, birth date, phone twice, password twice, code). */
@RunWith(BackendTestRunner.class)
public class CadastroLoginTest {

    /** João Santos Lima: a member with no login yet. */
    private static final String CPF = "11144477735";
    /**
     * Person code under which the backend data stores this member's validation code, read back
     * with token(...).
     */
    private static final String CD_PESSOA = "2001002";

    /**
     * Each test assigns a fresh instance through abrir or buildActivity.
     */
    private CadastroLoginActivity tela;

    /** Types into the field that has the focus and presses continue. */
    private void preencher(int campo, String texto) {
        EditText editText = tela.findViewById(campo);
        // Fails fast when the previous step did not advance, instead of typing into a field the
        // user could not reach.
        assertEquals(editText, foco(tela));
        editText.setText(texto);
        // The same continue button submits every step; what gets validated depends on the
        // activity's current step.
        tela.findViewById(R.id.buttonContinuarTelaCadastro).performClick();
    }

    /** The focused view, handed to Robolectric's getCurrentFocus (which does not follow requestFocus). */
    static View foco(Activity tela) {
        // Null when no view in the window has focus.
        View focada = tela.getWindow().getDecorView().findFocus();
        // Static so EsqueciSenhaTest can sync focus on its own CadastroLoginActivity screens the
        // same way.
        shadowOf(tela).setCurrentFocus(focada);
        return focada;
    }

    private String contador() {
        // Counter text such as "2/9": the current step over the total.
        return ((TextView) tela.findViewById(R.id.textoContadorProcessoCadastro)).getText().toString();
    }

    /** João's e-mail, birth date and phone, each typed twice where the form asks. */
    private void dadosDoJoao(String nascimento) {
        // Both e-mail entries, and below both phone entries, are identical so each confirmation
        // step passes.
        preencher(R.id.campoEmail, "joao.lima@email.example");
        preencher(R.id.campoConfirmacaoEmail, "joao.lima@email.example");
        preencher(R.id.campoDataNascimentoCadastroLogin, nascimento);
        preencher(R.id.campoTelefone, "(85)98888-7777");
        preencher(R.id.campoConfirmeTelefone, "(85)98888-7777");
    }

    private void abrir() {
        tela = Robolectric.setupActivity(CadastroLoginActivity.class);
        // The first field needs focus set by hand so the first preencher's focus check holds.
        tela.findViewById(R.id.campoInicial).requestFocus();
    }

    @Test
    public void cadastroCompletoEntraNoApp() {
        abrir();
        preencher(R.id.campoInicial, CPF);
        // Step 2 appears only after the backend answers the identifier lookup, so the counter is
        // awaited rather than asserted.
        Login.aguardar(() -> "2/9".equals(contador()));
        // 02/08/2012 is the birth date the backend accepts for this member;
        // validacaoRecusadaMostraAMotivoDoServidor sends 03/08/2012 and is refused.
        dadosDoJoao("02/08/2012");
        // After the phone confirmation the password field gains focus only once the server
        // replies; the counter is asserted after that.
        Login.aguardar(() -> foco(tela) == tela.findViewById(R.id.campoSenhaTelaCadastro));
        assertEquals("7/9", contador());
        preencher(R.id.campoSenhaTelaCadastro, "joao1234");
        preencher(R.id.campoRepitaSenhaTelaCadastro, "joao1234");
        // 9/9 is the code step, which has its own validate button, so it is not typed through
        // preencher.
        assertEquals("9/9", contador());

        ((EditText) tela.findViewById(R.id.validateCode1)).setText(Backend.get().data().token(CD_PESSOA));
        tela.findViewById(R.id.buttonValidarCodigoTelaCadastroLogin).performClick();
        Login.aguardar(() -> shadowOf(tela).peekNextStartedActivity() != null);

        assertEquals(IntroBemVindoActivity.class.getName(),
                shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences preferencias = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_preferences", 0);
        assertEquals("10030001010029", preferencias.getString("usuario_logado", null));
        assertEquals(CD_PESSOA, preferencias.getString("logged_user_cd_pessoa", null));
        assertTrue(preferencias.getBoolean("ja_logou_no_app", false));
        // the new login signs in
        assertEquals("10030001010029", Login.entrar("1", CPF, "joao1234").getCodigoBeneficiario());
    }

    /** Phone certification: the code sent to the member's phone validates and opens the home. */
    @Test
    public void certificacaoDoCelularValidaOCodigo() {
        // Only the person code is set; the certification flow receives it through the
        // "usuarioNovaSenha" extra.
        Usuario maria = new Usuario();
        maria.setCodigoPessoa(Login.CD_PESSOA);
        Intent certificacao = new Intent(RuntimeEnvironment.getApplication(), CadastroLoginActivity.class)
                .putExtra("certificarCelular", "certificarCelular").putExtra("usuarioNovaSenha", maria);
        tela = Robolectric.buildActivity(CadastroLoginActivity.class, certificacao).setup().get();
        String codigo;
        // Direct edits to the backend data are made while holding its monitor, as the other direct
        // edits in these tests are.
        synchronized (Backend.get().data()) {
            // No step of this flow has requested a code, so a new one is created for the test to
            // type.
            codigo = Backend.get().data().novoToken(Login.CD_PESSOA);
        }
        ((EditText) tela.findViewById(R.id.validateCode1)).setText(codigo);
        tela.findViewById(R.id.buttonValidarCodigoTelaCadastroLogin).performClick();
        Login.aguardar(() -> shadowOf(tela).peekNextStartedActivity() != null);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member who typed a card, went back and signed up by CPF is validated as the CPF's owner. */
    @Test
    public void voltaDaCarteirinhaEUsaOCpf() {
        synchronized (Backend.get().data()) {
            // Removing that member's login lets the card number pass step 1, so the test reaches
            // step 2 before going back.
            Backend.get().data().pessoa("2001003").remove("login"); // Carlos, with no login yet either
        }
        abrir();
        preencher(R.id.campoInicial, "10030001030015");
        Login.aguardar(() -> "2/9".equals(contador()));
        // Syncs the shadow's current focus with the step-2 field before pressing back.
        foco(tela);
        tela.findViewById(R.id.imageViewVoltarTelaCadastro).performClick();
        // After going back, the first field has focus again, so the focus check passes with the
        // CPF this time.
        preencher(R.id.campoInicial, CPF);
        Login.aguardar(() -> "2/9".equals(contador()));
        dadosDoJoao("02/08/2012");
        TextView dicaCodigo = tela.findViewById(R.id.textoDicaCodigo);
        // Either outcome ends the wait, the password field gaining focus or the code hint
        // appearing; the counter and the stored code are asserted in both cases.
        Login.aguardar(() -> foco(tela) == tela.findViewById(R.id.campoSenhaTelaCadastro)
                || dicaCodigo.getVisibility() == View.VISIBLE);
        assertEquals("7/9", contador());
        // A code stored under the CPF's person code shows the validation ran for the CPF owner,
        // not the card's holder.
        assertNotNull(Backend.get().data().token(CD_PESSOA));
    }

    @Test
    public void cpfJaCadastradoNaoSegue() {
        abrir();
        // Login.CPF already has a login in the backend data, so step 1 is refused and the counter
        // stays at 1/9.
        preencher(R.id.campoInicial, Login.CPF);
        TextView dica = tela.findViewById(R.id.textoDica);
        Login.aguardar(() -> "Já existe um cadastro para esse cpf.".contentEquals(dica.getText()));
        assertEquals("1/9", contador());
    }

    @Test
    public void camposInvalidosMostramODefeito() {
        abrir();
        TextView dica = tela.findViewById(R.id.textoDica);
        preencher(R.id.campoInicial, "12345678900");
        // Asserted with no wait, so this message is set during the click itself.
        assertEquals("Número de cpf inválido", dica.getText().toString());

        // Focus is put back on the first field by hand before retrying step 1.
        tela.findViewById(R.id.campoInicial).requestFocus();
        preencher(R.id.campoInicial, CPF);
        Login.aguardar(() -> "2/9".equals(contador()));
        preencher(R.id.campoEmail, "joao.lima@email");
        assertEquals("E-mail inválido", dica.getText().toString());
        preencher(R.id.campoEmail, "joao.lima@email.example");
        preencher(R.id.campoConfirmacaoEmail, "joao@email.example");
        assertEquals("E-mail não confere", dica.getText().toString());
        // 3/9: the e-mail step was accepted but the mismatched confirmation keeps the form on step
        // 3.
        assertEquals("3/9", contador());
    }

    @Test
    public void validacaoRecusadaMostraAMotivoDoServidor() {
        abrir();
        preencher(R.id.campoInicial, CPF);
        Login.aguardar(() -> "2/9".equals(contador()));
        // A birth date that differs from the backend's makes the server refuse; its reason shows
        // in the code hint and no code is issued, hence the null token.
        dadosDoJoao("03/08/2012");
        TextView dicaCodigo = tela.findViewById(R.id.textoDicaCodigo);
        Login.aguardar(() -> "Data de nascimento não confere com o cadastro.".contentEquals(dicaCodigo.getText()));
        assertNull(Backend.get().data().token(CD_PESSOA));
    }
}
