package br.com.norbeno.norbeno.autorizacao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;

import org.robolectric.Robolectric;

/**
 * Test host: an activity with MenuActivity's fragment container (frameFragments), in which the
 * authorization screens are opened as the home opens them.
 */
public class AutorizacaoTestHost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.frameFragments);
        setContentView(frame);
    }

    static AutorizacaoTestHost abrir(Fragment fragment) {
        AutorizacaoTestHost host = Robolectric.buildActivity(AutorizacaoTestHost.class).setup().get();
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
