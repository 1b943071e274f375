/*
 * Binds the fragment_escolha_horario layout, whose root is a SwipeRefreshLayout, to an object of
 * typed, non-null view references. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required view by id in order and throws at the first one missing, and
 * the private constructor runs only after every check passes. The root appears twice: as the
 * private rootView that getRoot returns, and as the public swiperefresh field, which is the same
 * object.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds 15 public view fields, all final and all set once by the private constructor.
 */
public final class FragmentEscolhaHorarioBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageButton btnVoltarEscolhaHorario;

    @NonNull
    public final Button buttonFiltrarManha;

    @NonNull
    public final Button buttonFiltrarNoite;

    @NonNull
    public final Button buttonFiltrarTarde;

    /**
     * Declared as a FloatingActionButton, so bind needs the view under this id to be that class or
     * a subclass. Any other type fails with ClassCastException at its lookup.
     */
    @NonNull
    public final FloatingActionButton buttonMudarData;

    @NonNull
    public final CardView cardView128d;

    @NonNull
    public final ProgressBar progressBarEscolhaHorario;

    @NonNull
    public final RecyclerView recyclerViewHorarios;

    /**
     * The same object as rootView. bind takes it from rootView without a lookup, so no id check
     * applies to it.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @NonNull
    public final TextView textView098;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textViewEscolhaHorarioCarregando;

    @NonNull
    public final TextView textViewEscolhaHorarioData;

    @NonNull
    public final TextView textViewEscolhaHorarioNomeEspecialidade;

    /**
     * Declared as a plain View, so bind accepts any view class under the top_view id. It is the
     * only looked-up field whose name differs from its id.
     */
    @NonNull
    public final View topView;

    /**
     * Only stores references. rootView and swiperefresh arrive from bind as the same object.
     */
    private FragmentEscolhaHorarioBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageButton btnVoltarEscolhaHorario, @NonNull Button buttonFiltrarManha,
            @NonNull Button buttonFiltrarNoite, @NonNull Button buttonFiltrarTarde,
            @NonNull FloatingActionButton buttonMudarData, @NonNull CardView cardView128d,
            @NonNull ProgressBar progressBarEscolhaHorario, @NonNull RecyclerView recyclerViewHorarios,
            @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textView098,
            @NonNull TextView textView31, @NonNull TextView textViewEscolhaHorarioCarregando,
            @NonNull TextView textViewEscolhaHorarioData,
            @NonNull TextView textViewEscolhaHorarioNomeEspecialidade, @NonNull View topView) {
        this.rootView = rootView;
        this.btnVoltarEscolhaHorario = btnVoltarEscolhaHorario;
        this.buttonFiltrarManha = buttonFiltrarManha;
        this.buttonFiltrarNoite = buttonFiltrarNoite;
        this.buttonFiltrarTarde = buttonFiltrarTarde;
        this.buttonMudarData = buttonMudarData;
        this.cardView128d = cardView128d;
        this.progressBarEscolhaHorario = progressBarEscolhaHorario;
        this.recyclerViewHorarios = recyclerViewHorarios;
        this.swiperefresh = swiperefresh;
        this.textView098 = textView098;
        this.textView31 = textView31;
        this.textViewEscolhaHorarioCarregando = textViewEscolhaHorarioCarregando;
        this.textViewEscolhaHorarioData = textViewEscolhaHorarioData;
        this.textViewEscolhaHorarioNomeEspecialidade = textViewEscolhaHorarioNomeEspecialidade;
        this.topView = topView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEscolhaHorarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEscolhaHorarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the SwipeRefreshLayout root, not parent, is returned.
        // Attaching is left to the check below, and passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_escolha_horario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEscolhaHorarioBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view, and
            // the checks run in field order.
            id = R.id.btnVoltarEscolhaHorario;
            ImageButton btnVoltarEscolhaHorario = rootView.findViewById(id);
            if (btnVoltarEscolhaHorario == null) {
                break missingId;
            }

            id = R.id.buttonFiltrarManha;
            Button buttonFiltrarManha = rootView.findViewById(id);
            if (buttonFiltrarManha == null) {
                break missingId;
            }

            id = R.id.buttonFiltrarNoite;
            Button buttonFiltrarNoite = rootView.findViewById(id);
            if (buttonFiltrarNoite == null) {
                break missingId;
            }

            id = R.id.buttonFiltrarTarde;
            Button buttonFiltrarTarde = rootView.findViewById(id);
            if (buttonFiltrarTarde == null) {
                break missingId;
            }

            id = R.id.buttonMudarData;
            FloatingActionButton buttonMudarData = rootView.findViewById(id);
            if (buttonMudarData == null) {
                break missingId;
            }

            id = R.id.cardView128d;
            CardView cardView128d = rootView.findViewById(id);
            if (cardView128d == null) {
                break missingId;
            }

            id = R.id.progressBarEscolhaHorario;
            ProgressBar progressBarEscolhaHorario = rootView.findViewById(id);
            if (progressBarEscolhaHorario == null) {
                break missingId;
            }

            id = R.id.recyclerViewHorarios;
            RecyclerView recyclerViewHorarios = rootView.findViewById(id);
            if (recyclerViewHorarios == null) {
                break missingId;
            }

            // The root is cast rather than searched for, and id is left unchanged here. If the
            // root is not a SwipeRefreshLayout, this cast throws ClassCastException before any
            // later lookup runs.
            SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

            id = R.id.textView098;
            TextView textView098 = rootView.findViewById(id);
            if (textView098 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = rootView.findViewById(id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaHorarioCarregando;
            TextView textViewEscolhaHorarioCarregando = rootView.findViewById(id);
            if (textViewEscolhaHorarioCarregando == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaHorarioData;
            TextView textViewEscolhaHorarioData = rootView.findViewById(id);
            if (textViewEscolhaHorarioData == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaHorarioNomeEspecialidade;
            TextView textViewEscolhaHorarioNomeEspecialidade = rootView.findViewById(id);
            if (textViewEscolhaHorarioNomeEspecialidade == null) {
                break missingId;
            }

            // The resource id is top_view while the field is topView, so a missing view reports a
            // name ending in id/top_view.
            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // rootView and swiperefresh receive the same root. This second cast cannot fail,
            // because the earlier one already succeeded.
            return new FragmentEscolhaHorarioBinding((SwipeRefreshLayout) rootView, btnVoltarEscolhaHorario,
                    buttonFiltrarManha, buttonFiltrarNoite, buttonFiltrarTarde, buttonMudarData,
                    cardView128d, progressBarEscolhaHorario, recyclerViewHorarios, swiperefresh,
                    textView098, textView31, textViewEscolhaHorarioCarregando, textViewEscolhaHorarioData,
                    textViewEscolhaHorarioNomeEspecialidade, topView);
        }
        // Example: if textView31 is absent, the block exits at its check with id equal to
        // R.id.textView31, and the message ends in id/textView31. The checks after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
