/*
 * Binds the layout item_escolha_horarios. It exposes a RecyclerView, a TextView and a plain View
 * found under the root, and it exposes the root itself twice: as rootView through getRoot and as
 * layoutEscolhaHorarios. inflate builds the tree and passes it to bind, which checks the three
 * children in a fixed order. bind returns a binding only when all three are present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemEscolhaHorariosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root by casting instead of
     * looking it up by id.
     */
    @NonNull
    public final ConstraintLayout layoutEscolhaHorarios;

    @NonNull
    public final RecyclerView recyclerViewHorarios;

    @NonNull
    public final TextView textViewEscolhaHorariosNomeMedico;

    /**
     * Typed as a plain View, so any kind of view carrying this id passes the lookup.
     */
    @NonNull
    public final View viewUltimaConsulta;

    /**
     * Private; the only caller is bind, which passes the root both as rootView and as
     * layoutEscolhaHorarios.
     */
    private ItemEscolhaHorariosBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutEscolhaHorarios,
            @NonNull RecyclerView recyclerViewHorarios,
            @NonNull TextView textViewEscolhaHorariosNomeMedico, @NonNull View viewUltimaConsulta) {
        this.rootView = rootView;
        this.layoutEscolhaHorarios = layoutEscolhaHorarios;
        this.recyclerViewHorarios = recyclerViewHorarios;
        this.textViewEscolhaHorariosNomeMedico = textViewEscolhaHorariosNomeMedico;
        this.viewUltimaConsulta = viewUltimaConsulta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEscolhaHorariosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEscolhaHorariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation so that the layout's root is what bind
        // receives; attaching happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_escolha_horarios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEscolhaHorariosBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-view check can report.
            ConstraintLayout layoutEscolhaHorarios = (ConstraintLayout) rootView;
            // Lookups run in the order recycler view, name text, last-consultation view. If the
            // text view is missing, for example, id holds textViewEscolhaHorariosNomeMedico when
            // the block is left, and viewUltimaConsulta is never looked up.
            id = R.id.recyclerViewHorarios;
            RecyclerView recyclerViewHorarios = rootView.findViewById(id);
            if (recyclerViewHorarios == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaHorariosNomeMedico;
            TextView textViewEscolhaHorariosNomeMedico = rootView.findViewById(id);
            if (textViewEscolhaHorariosNomeMedico == null) {
                break missingId;
            }

            id = R.id.viewUltimaConsulta;
            View viewUltimaConsulta = rootView.findViewById(id);
            if (viewUltimaConsulta == null) {
                break missingId;
            }

            // The second cast of rootView cannot fail here because the same cast already succeeded
            // above.
            return new ItemEscolhaHorariosBinding((ConstraintLayout) rootView, layoutEscolhaHorarios, recyclerViewHorarios, textViewEscolhaHorariosNomeMedico, viewUltimaConsulta);
        }
        // Reached only through a break, with id holding the first required view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
