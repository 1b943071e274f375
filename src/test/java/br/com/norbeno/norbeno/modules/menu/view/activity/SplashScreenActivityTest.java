/*
 * Checks where SplashScreenActivity leads in three cases. With no maintenance notice in Firestore
 * it opens EntrarActivity. With an active notice stored under "maintenance" for
 * FirestoreApi.environment it opens WebviewActivity showing the notice's URL. If Back is pressed
 * during the delay it opens no screen. passarSplash alternates short real sleeps, for work on
 * another thread, with advances of the paused main looper's clock, for the delay; it is public
 * static so other tests can get past the splash with it.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi;
import br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity;

import com.google.firebase.firestore.FirebaseFirestore;

/** The app starts at the splash and, after its delay and the maintenance check, opens the next screen. */
@RunWith(BackendTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Starts SplashScreenActivity and runs the main looper (its database read, its 3 s delay, the
     * Firestore read) until it starts the next screen; returns that screen's intent.
     */
    public static Intent passarSplash() throws InterruptedException {
        ShadowActivity splash = shadowOf(Robolectric.setupActivity(SplashScreenActivity.class));
        // The deadline is in real time because the io read runs whether or not the looper's clock
        // moves; 30 s bounds a splash that never leaves.
        long limite = System.currentTimeMillis() + 30_000;
        Intent proxima = splash.getNextStartedActivity();
        while (proxima == null && System.currentTimeMillis() < limite) {
            // the beneficiary read runs on an io thread; the delay starts when it is done
            Thread.sleep(20);
            // Each pass moves the looper clock 250 ms and runs what falls due, so once the delay
            // is posted about 12 passes cover its 3000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            proxima = splash.getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", proxima);
        return proxima;
    }

    @Test
    public void semAvisoDeManutencaoAbreATelaDeEntrada() throws InterruptedException {
        FirebaseFirestore.clear();
        // uptimeMillis follows the looper clock that idleFor advances, so the elapsed time checked
        // below is simulated, not wall time.
        long inicio = SystemClock.uptimeMillis();

        Intent proxima = passarSplash();

        assertEquals(EntrarActivity.class.getName(), proxima.getComponent().getClassName());
        // not before the splash's delay
        assertTrue(SystemClock.uptimeMillis() - inicio >= 3000);
    }

    @Test
    public void avisoDeManutencaoAtivoAbreAPaginaDoAviso() throws InterruptedException {
        String url = "https://www.operadora.example/manutencao";
        Map<String, Object> aviso = new HashMap<>();
        aviso.put("urlAviso", url);
        aviso.put("avisoAtivo", true);
        // Both fields are set, since a URL with avisoAtivo true is what must send the splash to
        // the page.
        FirebaseFirestore.put("maintenance", FirestoreApi.environment, aviso);

        Intent proxima = passarSplash();

        assertEquals(WebviewActivity.class.getName(), proxima.getComponent().getClassName());
        assertEquals(url, proxima.getStringExtra(WebviewActivity.URL));
        WebviewActivity pagina = Robolectric.buildActivity(WebviewActivity.class, proxima).setup().get();
        WebView webView = pagina.findViewById(R.id.webViewChat);
        // The shadow records the last URL given to loadUrl, showing the page itself was loaded,
        // not only passed in the extra.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void voltarDuranteAEsperaNaoAbreOutraTela() throws InterruptedException {
        FirebaseFirestore.clear();
        ActivityController<SplashScreenActivity> controle = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper principal = shadowOf(Looper.getMainLooper());
        long limite = System.currentTimeMillis() + 30_000;
        // the 3 s delay is pending on the main looper once the io read is done
        while (principal.getNextScheduledTaskTime().toMillis() < SystemClock.uptimeMillis() + 2000
                && System.currentTimeMillis() < limite) {
            Thread.sleep(20);
            // Sleeping lets the io thread finish, and idle() runs only tasks already due without
            // moving the clock, so the 3 s delay stays pending instead of firing.
            principal.idle();
        }
        // Fails if the loop ended on the 30 s deadline rather than on the delay being scheduled at
        // least 2 s ahead.
        assertTrue(principal.getNextScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 2000);

        controle.get().onBackPressed();
        assertTrue(controle.get().isFinishing());
        // The activity is taken to destroyed before the clock moves, so the pending delay can only
        // fire on a finished splash.
        controle.pause().stop().destroy();
        // Five seconds passes the 3 s delay, so the check below would see any start the delay
        // made.
        principal.idleFor(Duration.ofSeconds(5));

        assertNull(shadowOf(controle.get()).getNextStartedActivity());
    }
}
