package br.com.norbeno.norbeno.autorizacao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test host: an activity with MenuActivity's toolbar and fragment container (frameFragments), in
 * which the authorization screens are opened as the home opens them.
 */
public class AutorizacaoTestHost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout tela = new LinearLayout(this);
        tela.setOrientation(LinearLayout.VERTICAL);
        View toolbar = new View(this);
        toolbar.setId(R.id.toolbar);
        tela.addView(toolbar);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.frameFragments);
        tela.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(tela);
    }

    /** The host of the last {@link #abrir}, to pause and resume it as another screen would. */
    static ActivityController<AutorizacaoTestHost> controle;

    static AutorizacaoTestHost abrir(Fragment fragment) {
        controle = Robolectric.buildActivity(AutorizacaoTestHost.class).setup();
        AutorizacaoTestHost host = controle.get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameFragments, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Lays the list out and taps the view with that id in the row at that position (View.NO_ID: the row). */
    static void tocar(RecyclerView lista, int posicao, int id) {
        lista.scrollToPosition(posicao);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        View linha = lista.findViewHolderForAdapterPosition(posicao).itemView;
        (id == View.NO_ID ? linha : linha.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
