/*
 * Tests password recovery across four screens. PasswordActivity's forgot button leads to
 * TypeBirthdayActivity, whose backend check of the birth date decides the next screen.
 * CadastroLoginActivity in recovery mode validates the code and takes the new password in three
 * steps, and ReenvioCodigoActivity resends the code after a countdown. pedirCodigo and
 * validarCodigo chain these screens by handing each captured start intent to
 * Robolectric.buildActivity, so every screen receives the extras the previous one set.
 */
package br.com.norbeno.norbeno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.util.CounterReenvioCodigoService;
import br.com.norbeno.norbeno.modules.auth.view.activity.CadastroLoginActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.ConfirmacaoNovaSenhaSalvaActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.PasswordActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.ReenvioCodigoActivity;
import br.com.norbeno.norbeno.modules.auth.view.activity.TypeBirthdayActivity;
import br.com.norbeno.norbeno.modules.chat.ChatActivity;
import br.com.norbeno.norbeno.testing.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Forgot password (birth date, code, new password) and resend of the code. */
@RunWith(BackendTestRunner.class)
public class EsqueciSenhaTest {

    /** From the password screen through the birth date; the intent of the screen that follows. */
    private static Intent pedirCodigo(String cpf, String nascimento, TypeBirthdayActivity[] tela) {
        // The CPF goes in as login with identifier type "1", the same pair Login.entrar is given
        // for CPF logins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class)
                .putExtra("tipoIdentificador", "1").putExtra("login", cpf);
        PasswordActivity senha = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        senha.findViewById(R.id.buttonEsqueciASenhaTelaDigiteSuaSenha).performClick();
        Intent esqueci = shadowOf(senha).getNextStartedActivity();
        assertEquals(TypeBirthdayActivity.class.getName(), esqueci.getComponent().getClassName());

        TypeBirthdayActivity nascimentoTela = Robolectric.buildActivity(TypeBirthdayActivity.class, esqueci).setup().get();
        // The array is an out-parameter so a caller can inspect the birth-date screen after a
        // refusal, since only the next intent is returned.
        tela[0] = nascimentoTela;
        ((EditText) nascimentoTela.findViewById(R.id.campoDataNascimentoLogin)).setText(nascimento);
        nascimentoTela.findViewById(R.id.buttonContinuarTelaDigitarEmail).performClick();
        View erro = nascimentoTela.findViewById(R.id.cardViewfeedbackTelaDigiteSeuNasimento);
        // The wait ends on either outcome: a started screen when accepted, or the error card when
        // refused; in the refused case nothing is queued and null is returned.
        Login.aguardar(() -> shadowOf(nascimentoTela).peekNextStartedActivity() != null
                || erro.getVisibility() == View.VISIBLE);
        return shadowOf(nascimentoTela).getNextStartedActivity();
    }

    private static CadastroLoginActivity validarCodigo(Intent recuperacao) {
        CadastroLoginActivity tela = Robolectric.buildActivity(CadastroLoginActivity.class, recuperacao).setup().get();
        ((EditText) tela.findViewById(R.id.validateCode1)).setText(Backend.get().data().token(Login.CD_PESSOA));
        tela.findViewById(R.id.buttonValidarCodigoTelaCadastroLogin).performClick();
        TextView contador = tela.findViewById(R.id.textoContadorProcessoCadastro);
        // 2/3 means the code was accepted and the new-password field is next.
        Login.aguardar(() -> "2/3".contentEquals(contador.getText()));
        return tela;
    }

    @Test
    public void dataDeNascimentoECodigoTrocamASenha() {
        Intent recuperacao = pedirCodigo(Login.CPF, "15/03/1985", new TypeBirthdayActivity[1]);
        assertEquals(CadastroLoginActivity.class.getName(), recuperacao.getComponent().getClassName());
        // This extra puts CadastroLoginActivity in recovery mode, whose counter runs to 3 instead
        // of 9.
        assertEquals("novaSenha", recuperacao.getStringExtra("recuperarSenha"));

        CadastroLoginActivity tela = validarCodigo(recuperacao);
        // Syncs focus so the activity's step handling sees the password field as current.
        CadastroLoginTest.foco(tela);
        ((EditText) tela.findViewById(R.id.campoSenhaTelaCadastro)).setText("nova1234");
        tela.findViewById(R.id.buttonContinuarTelaCadastro).performClick();
        // Asserted with no wait: the first password entry is checked during the click.
        assertEquals("3/3", ((TextView) tela.findViewById(R.id.textoContadorProcessoCadastro)).getText().toString());
        CadastroLoginTest.foco(tela);
        ((EditText) tela.findViewById(R.id.campoRepitaSenhaTelaCadastro)).setText("nova1234");
        tela.findViewById(R.id.buttonSalvarNovaSenhaTelaCadastroLogin).performClick();
        Login.aguardar(() -> shadowOf(tela).peekNextStartedActivity() != null);
        assertEquals(ConfirmacaoNovaSenhaSalvaActivity.class.getName(),
                shadowOf(tela).getNextStartedActivity().getComponent().getClassName());

        // the old password no longer works, the new one does
        assertEquals(Login.CD_USUARIO, Login.entrar("1", Login.CPF, "nova1234").getCodigoBeneficiario());
    }

    @Test
    public void dataErradaNaoEnviaCodigo() {
        TypeBirthdayActivity[] tela = new TypeBirthdayActivity[1];
        // 16/03/1985 is one day off the accepted 15/03/1985, so no screen starts and pedirCodigo
        // returns null.
        assertNull(pedirCodigo(Login.CPF, "16/03/1985", tela));
        assertEquals("Login e/ou data de nascimento incorreta.",
                ((TextView) tela[0].findViewById(R.id.textoDicaErroNascimento)).getText().toString());
        // A refused birth date issues no code.
        assertNull(Backend.get().data().token(Login.CD_PESSOA));
    }

    @Test
    public void semLoginVaiParaOChatDeAjuda() {
        // This CPF belongs to the member with no login in CadastroLoginTest, so recovery hands off
        // to the help chat with the login passed on.
        Intent chat = pedirCodigo("11144477735", "02/08/2012", new TypeBirthdayActivity[1]);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("11144477735", chat.getStringExtra("login"));
    }

    @Test
    public void novaSenhaSegueAsRegras() {
        CadastroLoginActivity tela = validarCodigo(pedirCodigo(Login.CPF, "15/03/1985", new TypeBirthdayActivity[1]));
        CadastroLoginTest.foco(tela);
        EditText senha = tela.findViewById(R.id.campoSenhaTelaCadastro);
        TextView dica = tela.findViewById(R.id.textoDica);
        senha.setText("abc12");
        tela.findViewById(R.id.buttonContinuarTelaCadastro).performClick();
        // "abc12" has five characters, one under the minimum of six.
        assertEquals("A senha deve ter seis digitos no mínimo", dica.getText().toString());
        senha.setText("abc.1234");
        tela.findViewById(R.id.buttonContinuarTelaCadastro).performClick();
        // '.' is refused while '-' below is accepted, as the flow then reaches the repeat field.
        assertEquals("Caracteres especiais não são permitidos", dica.getText().toString());

        senha.setText("abc-1234");
        tela.findViewById(R.id.buttonContinuarTelaCadastro).performClick();
        CadastroLoginTest.foco(tela);
        ((EditText) tela.findViewById(R.id.campoRepitaSenhaTelaCadastro)).setText("abc-1235");
        tela.findViewById(R.id.buttonSalvarNovaSenhaTelaCadastroLogin).performClick();
        // A repeat that differs by one character keeps the screen open and starts nothing.
        assertEquals("Senha não confere", dica.getText().toString());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void reenvioDoCodigoVoltaAoCampoDoCodigo() {
        Intent recuperacao = pedirCodigo(Login.CPF, "15/03/1985", new TypeBirthdayActivity[1]);
        CadastroLoginActivity tela = Robolectric.buildActivity(CadastroLoginActivity.class, recuperacao).setup().get();
        tela.findViewById(R.id.buttonNaoRecebi).performClick();
        Intent naoRecebi = shadowOf(tela).getNextStartedActivity();
        assertEquals(ReenvioCodigoActivity.class.getName(), naoRecebi.getComponent().getClassName());

        ReenvioCodigoActivity reenvio = Robolectric.buildActivity(ReenvioCodigoActivity.class, naoRecebi).setup().get();
        assertEquals(CounterReenvioCodigoService.class.getName(),
                shadowOf(reenvio).getNextStartedService().getComponent().getClassName());
        // The service does not run here; the test sends the broadcast it would send, and
        // countdownFinish true marks the countdown over, which reveals the resend button.
        reenvio.sendBroadcast(new Intent("COUNTDOWN_UPDATED").putExtra("countdown", "00:00")
                .putExtra("countdownExecut", 0L).putExtra("countdownFinish", true));
        Login.aguardar(() -> reenvio.findViewById(R.id.buttonReenviar).getVisibility() == View.VISIBLE);

        reenvio.findViewById(R.id.buttonReenviar).performClick();
        Login.aguardar(() -> shadowOf(reenvio).peekNextStartedActivity() != null);
        Intent devolta = shadowOf(reenvio).getNextStartedActivity();
        assertEquals(CadastroLoginActivity.class.getName(), devolta.getComponent().getClassName());
        // The returning intent carries this extra so the code screen knows it follows a resend.
        assertEquals("recuperarSenhaReenvio", devolta.getStringExtra("recuperarSenhaReenvio"));

        // back on the code screen, the code still validates
        validarCodigo(devolta);
    }

    /** With Android 14's rule that a receiver says whether other apps may reach it, the countdown still shows. */
    @Test
    public void reenvioRecebeOContadorNoAndroid14() {
        Intent recuperacao = pedirCodigo(Login.CPF, "15/03/1985", new TypeBirthdayActivity[1]);
        CadastroLoginActivity tela = Robolectric.buildActivity(CadastroLoginActivity.class, recuperacao).setup().get();
        tela.findViewById(R.id.buttonNaoRecebi).performClick();
        // Makes Robolectric enforce the Android 14 rule that a dynamically registered receiver
        // declares an export flag; a registration without one throws, and the countdown text would
        // never update.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            ReenvioCodigoActivity reenvio = Robolectric.buildActivity(ReenvioCodigoActivity.class,
                    shadowOf(tela).getNextStartedActivity()).setup().get();
            // 90000 ms is the 01:30 shown, and countdownFinish false keeps the screen waiting.
            reenvio.sendBroadcast(new Intent("COUNTDOWN_UPDATED").putExtra("countdown", "01:30")
                    .putExtra("countdownExecut", 90000L).putExtra("countdownFinish", false));
            Login.aguardar(() -> "01:30".contentEquals(((TextView) reenvio.findViewById(R.id.buttonAguardar)).getText()));
        } finally {
            // Cleared in finally so the stricter check does not carry over into later tests in the
            // same JVM.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
