package br.com.norbeno.norbeno.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;

import br.com.norbeno.norbeno.core.base.state.UiState;
import br.com.norbeno.norbeno.modules.auth.AuthenticationModule;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.viewmodel.LoginViewModel;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper for every part: signs a member of the backend stand-in's data set in through the
 * app's own login, the one PasswordActivity runs (LoginViewModel.login → LoginRepository →
 * NorbeNoApi.login), with "continuar conectado" ticked. That stores the signed-in state as the app
 * does: Room table usuario (UsuarioDatabase), user_preferences usuario_logado (card code),
 * logged_user_cd_pessoa and ja_logou_no_app. PasswordActivity then opens IntroBemVindoActivity with
 * the extra "usuario"; {@link #entrarEAbrir} opens any next screen the same way. Needs
 * {@code @RunWith(BackendTestRunner.class)}.
 *
 * <pre>
 * Usuario maria = Login.entrar();
 * MenuActivity menu = Login.entrarEAbrir(MenuActivity.class).get();
 * </pre>
 */
public final class Login {

    /** Maria da Silva Santos (cdPessoa 2001001; titular of cards 10030001010011 and 10030001020018). */
    public static final String CPF = "52998224725";
    public static final String SENHA = "maria123";
    public static final String CD_PESSOA = "2001001";
    public static final String CD_USUARIO = "10030001010011";

    private Login() {
    }

    /** Signs Maria in by CPF; returns the signed-in Usuario (card code and person code filled in). */
    public static Usuario entrar() {
        return entrar("1", CPF, SENHA);
    }

    /**
     * Signs a member in ("1" CPF, "2" card number, "3" e-mail); returns the signed-in Usuario. Fails
     * when the login is refused.
     */
    public static Usuario entrar(String tipoIdentificador, String login, String senha) {
        LoginViewModel viewModel = AuthenticationModule.INSTANCE.viewModelFactory().create(LoginViewModel.class);
        Usuario usuario = new Usuario();
        usuario.setTipoIdentificador(tipoIdentificador);
        usuario.setIdentificador(login);
        usuario.setSenhaUsuario(senha);
        viewModel.login(usuario, true);
        aguardar(() -> !(viewModel.getUiState().getValue() instanceof UiState.Loading));
        assertTrue("login refused: " + viewModel.getUiState().getValue(),
                viewModel.getUiState().getValue() instanceof UiState.Display);
        return usuario;
    }

    /** Signs Maria in, then opens the given screen with the extra "usuario", as the login passes it on. */
    public static <T extends Activity> ActivityController<T> entrarEAbrir(Class<T> tela) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tela).putExtra("usuario", entrar());
        return Robolectric.buildActivity(tela, intent).setup();
    }

    /**
     * Turns the phone: recreates the activity and returns the one it became, once its frameFragments
     * shows a resumed screen of that class again.
     */
    @SuppressWarnings("unchecked")
    public static <A extends FragmentActivity> A girar(A activity, Class<? extends Fragment> tela) {
        Object[] girada = new Object[1];
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity nova, Bundle estado) {
                if (nova.getClass() == activity.getClass()) {
                    girada[0] = nova;
                }
            }
            @Override public void onActivityStarted(Activity nova) { }
            @Override public void onActivityResumed(Activity nova) { }
            @Override public void onActivityPaused(Activity nova) { }
            @Override public void onActivityStopped(Activity nova) { }
            @Override public void onActivitySaveInstanceState(Activity nova, Bundle estado) { }
            @Override public void onActivityDestroyed(Activity nova) { }
        });
        activity.recreate();
        aguardar(() -> {
            Fragment mostrada = girada[0] == null ? null
                    : ((A) girada[0]).getSupportFragmentManager().findFragmentById(R.id.frameFragments);
            return tela.isInstance(mostrada) && mostrada.isResumed();
        });
        return (A) girada[0];
    }

    /**
     * Runs the main looper until the condition holds (answers of the backend stand-in arrive on
     * other threads); fails after 30 s.
     */
    public static void aguardar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A finger's tap (down, then up) at the middle of that view as the member sees it, once scrolled
     * whole onto the screen: the touch goes through its window at that place, so it reaches whatever
     * control stands there, not the view itself.
     */
    public static void tocar(View palavras) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not on the screen: " + palavras, palavras.isShown() && palavras.getWidth() > 0);
        palavras.requestRectangleOnScreen(new Rect(0, 0, palavras.getWidth(), palavras.getHeight()), true);
        int[] lugar = new int[2];
        palavras.getLocationInWindow(lugar);
        float x = lugar[0] + palavras.getWidth() / 2f, y = lugar[1] + palavras.getHeight() / 2f;
        long agora = SystemClock.uptimeMillis();
        View janela = palavras.getRootView();
        janela.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        janela.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
