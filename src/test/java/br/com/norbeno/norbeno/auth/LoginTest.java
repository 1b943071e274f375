/*
 * Robolectric tests of the sign-in screens. The login-type screen checks a CPF, card number or
 * e-mail, masks a CPF as it is typed, and starts the password screen with the identifier type and
 * the typed login. The password screen calls the backend; on success it starts the welcome pager
 * with the user, records the session in the "user_preferences" SharedPreferences and stores the
 * user in Room. Replies arrive off the test's thread, so each test polls with Login.aguardar
 * before reading the next started activity.
 */
package br.com.norbeno.norbeno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.auth.database.UsuarioDatabase;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.IntroBemVindoActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.PasswordActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.TypeLoginActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.SplashScreenActivityTest;
import br.com.norbeno.norbeno.testing.Login;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log in with CPF, card or e-mail and password. */
@RunWith(BackendTestRunner.class)
public class LoginTest {

    @Test
    public void cpfESenhaEntramEGuardamOUsuario() throws Exception {
        TypeLoginActivity digitarLogin = Robolectric.setupActivity(TypeLoginActivity.class);
        ((EditText) digitarLogin.findViewById(R.id.campoLogin)).setText(Login.CPF);
        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();
        Intent senha = shadowOf(digitarLogin).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), senha.getComponent().getClassName());
        // The type "1" goes with a CPF, while an e-mail gets "3" in the later tests; the login is
        // passed on exactly as typed.
        assertEquals("1", senha.getStringExtra("tipoIdentificador"));
        assertEquals(Login.CPF, senha.getStringExtra("login"));

        PasswordActivity digitarSenha = Robolectric.buildActivity(PasswordActivity.class, senha).setup().get();
        ((EditText) digitarSenha.findViewById(R.id.editTextSenhaTelaDigiteSuaSenha)).setText(Login.SENHA);
        // The "continue logged in" box is ticked before Entrar, so the session preferences checked
        // below are the ones saved in that ticked case.
        digitarSenha.findViewById(R.id.checkBoxContinuarLogado).performClick();
        digitarSenha.findViewById(R.id.buttonEntrarTelaDigiteSuaSenha).performClick();
        // The login request completes asynchronously, so the test waits until some activity has
        // started. The peek leaves the intent in place for the get that follows.
        Login.aguardar(() -> shadowOf(digitarSenha).peekNextStartedActivity() != null);

        Intent intro = shadowOf(digitarSenha).getNextStartedActivity();
        assertEquals(IntroBemVindoActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(Login.CD_USUARIO, ((Usuario) intro.getSerializableExtra("usuario")).getCodigoBeneficiario());
        // Mode 0 is Context.MODE_PRIVATE, and the file name must match the one the app writes, or
        // every lookup returns its default.
        SharedPreferences preferencias = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_preferences", 0);
        assertEquals(Login.CD_USUARIO, preferencias.getString("usuario_logado", null));
        assertEquals(Login.CD_PESSOA, preferencias.getString("logged_user_cd_pessoa", null));
        assertTrue(preferencias.getBoolean("ja_logou_no_app", false));
        // Room refuses queries on the main thread, which is the test's thread, so the lookup runs
        // on a single-thread executor and get() blocks until the row is read.
        Usuario guardado = Executors.newSingleThreadExecutor().submit(() ->
                UsuarioDatabase.getDatabase(RuntimeEnvironment.getApplication()).UsuarioDao()
                        .getUsuarioPorCodigoBeneficiarioDB(Login.CD_USUARIO)).get();
        assertEquals(Login.CD_PESSOA, guardado.getCodigoPessoa());
    }

    @Test
    public void senhaErradaMostraOAvisoENaoEntra() {
        // The password screen is opened directly with type "3" (e-mail), skipping the login-type
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class)
                .putExtra("tipoIdentificador", "3").putExtra("login", "maria.santos@email.example");
        PasswordActivity digitarSenha = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        ((EditText) digitarSenha.findViewById(R.id.editTextSenhaTelaDigiteSuaSenha)).setText("errada1");
        digitarSenha.findViewById(R.id.buttonEntrarTelaDigiteSuaSenha).performClick();
        View erro = digitarSenha.findViewById(R.id.constrantLayoutErrSenha);
        // The rejection arrives asynchronously, so the test waits for the error panel to become
        // visible before reading the hint text.
        Login.aguardar(() -> erro.getVisibility() == View.VISIBLE);

        assertEquals(digitarSenha.getString(R.string.texto_feedback_erro_senha_login),
                ((TextView) digitarSenha.findViewById(R.id.textoDicaLogin)).getText().toString());
        // A wrong password starts no screen and leaves no "usuario_logado" key behind.
        assertNull(shadowOf(digitarSenha).getNextStartedActivity());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", 0)
                .contains("usuario_logado"));
    }

    @Test
    public void loginInvalidoNaoSegue() {
        TypeLoginActivity digitarLogin = Robolectric.setupActivity(TypeLoginActivity.class);
        EditText campo = digitarLogin.findViewById(R.id.campoLogin);
        TextView dica = digitarLogin.findViewById(R.id.textoDicaLogin);

        // Eleven digits are read as a CPF, 13 digits as a card number and text with "@" as an
        // e-mail. Each is rejected with its own message, and the feedback card stays visible.
        campo.setText("12345678900");
        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();
        assertEquals("CPF Inválido.", dica.getText().toString());
        assertEquals(View.VISIBLE, digitarLogin.findViewById(R.id.cardViewfeedbackTelaDigiteSeuLogin).getVisibility());

        campo.setText("1003000101001");
        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();
        assertEquals("Carteira Inválida.", dica.getText().toString());

        campo.setText("maria@");
        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();
        assertEquals("E-mail inválido.", dica.getText().toString());
        // getNextStartedActivity returns the oldest start still queued, so this single check
        // covers all three attempts.
        assertNull(shadowOf(digitarLogin).getNextStartedActivity());
    }

    /**
     * From the app's start, typed key by key: a CPF is masked and one key taken back takes the mask
     * off; e-mails that start with digits and a dot keep their dots, and one that starts with a
     * phone number's 11 digits and a dot signs in.
     */
    @Test
    public void emailDeDigitosEPontoDigitadoTeclaATeclaEntra() throws Exception {
        FirebaseFirestore.clear();
        // Maria's stored e-mail is changed to one beginning with 11 digits and a dot, so the
        // address typed at the end is the one the backend accepts.
        Backend.get().data().pessoa(Login.CD_PESSOA).getAsJsonObject("login").addProperty("email", "85988887777.maria@correio.example");
        // The entry screen is built from the intent the splash screen starts. Entrar and the terms
        // dialog's button then lead to the login-type screen, the way a member reaches it.
        EntrarActivity entrar = Robolectric.buildActivity(EntrarActivity.class, SplashScreenActivityTest.passarSplash()).setup().get();
        entrar.findViewById(R.id.buttonEntrarNoHaplicativo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEntendiTermosDeUso2).performClick();
        TypeLoginActivity digitarLogin = Robolectric.buildActivity(TypeLoginActivity.class, shadowOf(entrar).getNextStartedActivity()).setup().get();
        EditText campo = digitarLogin.findViewById(R.id.campoLogin);
        // Typing the 11 CPF digits gives "529.982.247-25": groups of 3, 3 and 3, then the last 2.
        // Deleting the last character leaves 10 digits, and the mask comes off.
        teclar(campo, Login.CPF);
        assertEquals("529.982.247-25", campo.getText().toString());
        campo.getText().delete(campo.length() - 1, campo.length());
        assertEquals("5299822472", campo.getText().toString());
        campo.getText().clear();
        // Digits followed by a dot must not be taken as the start of a masked CPF, so the typed
        // dots stay where they are.
        teclar(campo, "1990.ana@correio.example");
        assertEquals("1990.ana@correio.example", campo.getText().toString());
        campo.getText().clear();
        teclar(campo, "1990.2024.1234@correio.example");
        assertEquals("1990.2024.1234@correio.example", campo.getText().toString());
        campo.getText().clear();
        // Eleven digits and then a dot is the case closest to a CPF; this one must still leave as
        // an e-mail and sign in.
        teclar(campo, "85988887777.maria@correio.example");
        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();

        PasswordActivity digitarSenha = Robolectric.buildActivity(PasswordActivity.class, shadowOf(digitarLogin).getNextStartedActivity()).setup().get();
        ((EditText) digitarSenha.findViewById(R.id.editTextSenhaTelaDigiteSuaSenha)).setText(Login.SENHA);
        digitarSenha.findViewById(R.id.buttonEntrarTelaDigiteSuaSenha).performClick();
        Login.aguardar(() -> shadowOf(digitarSenha).peekNextStartedActivity() != null);
        Intent intro = shadowOf(digitarSenha).getNextStartedActivity();
        assertEquals(IntroBemVindoActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(Login.CD_USUARIO, ((Usuario) intro.getSerializableExtra("usuario")).getCodigoBeneficiario());
    }

    /**
     * Characters are appended one at a time so the field's watchers see every keystroke. setText
     * would replace the whole text in a single change.
     */
    private static void teclar(EditText campo, String texto) {
        for (char tecla : texto.toCharArray()) {
            campo.getText().append(tecla);
        }
    }

    @Test
    public void emailColadoSobreOCpfMascaradoGuardaOsPontos() {
        TypeLoginActivity digitarLogin = Robolectric.setupActivity(TypeLoginActivity.class);
        EditText campo = digitarLogin.findViewById(R.id.campoLogin);
        // A CPF set in one change is masked as well; the e-mail set over the masked text must keep
        // its own dots.
        campo.setText(Login.CPF);
        assertEquals("529.982.247-25", campo.getText().toString());
        campo.setText("maria.santos@email.example");
        assertEquals("maria.santos@email.example", campo.getText().toString());

        digitarLogin.findViewById(R.id.buttonContinuarTelaDigitarCpf).performClick();
        Intent senha = shadowOf(digitarLogin).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), senha.getComponent().getClassName());
        // The pasted address leaves as an e-mail (type "3") with its dots intact.
        assertEquals("3", senha.getStringExtra("tipoIdentificador"));
        assertEquals("maria.santos@email.example", senha.getStringExtra("login"));
    }
}
