/*
 * Drives the app from its splash screen to the first real screen inside Robolectric and dumps that
 * screen. passarSplash returns the intent the splash would start; its target class is loaded by
 * name and launched with that same intent, so it gets the extras. The main looper is drained
 * before the view tree is read. The tree is then walked for visible texts, and measured, laid out
 * and drawn to a bitmap at the configured display size.
 */
package br.com.norbeno.norbeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.menu.view.activity.SplashScreenActivityTest;

/**
 * The start command (README): with the backend stand-in running, launches SplashScreenActivity, lets its
 * delay pass, then prints the screen that shows (the activity and its visible texts) and saves a screenshot
 * to target/screenshots/StartApp.png. Not a test: its name matches none of surefire's patterns, so it runs
 * only when named: mvn -B test -Dtest=StartApp
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent proxima = SplashScreenActivityTest.passarSplash();
        // asSubclass throws ClassCastException at once if the target is not an Activity.
        Class<? extends Activity> tela = Class.forName(proxima.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(tela, proxima).setup().get();
        // Runs the tasks that the lifecycle calls posted to the main thread, so the printout and
        // screenshot include their view updates.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + tela.getName());
        imprimirTextos(decor);

        // The screenshot.dir system property overrides the folder; the result of mkdirs is
        // ignored, so a folder that cannot be made shows up as a FileNotFoundException when the
        // stream opens.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, "StartApp.png");
        salvarPng(decor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void imprimirTextos(View view) {
        // Skips hidden subtrees whole: isShown is false when the view or any ancestor is not
        // visible.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews, EditTexts with no input included, are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                imprimirTextos(grupo.getChildAt(i));
            }
        }
    }

    private static void salvarPng(View decor, File png) throws IOException {
        // With the qualifiers w360dp-h640dp-xhdpi (density 2.0) this gives 720 by 1280 pixels.
        int largura = decor.getResources().getDisplayMetrics().widthPixels;
        int altura = decor.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out at exactly the display size makes the drawing independent of
        // whatever size the window gave the decor.
        decor.measure(View.MeasureSpec.makeMeasureSpec(largura, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(altura, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, largura, altura);
        Bitmap bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
