/*
 * Binds the layout item_especialidade. It exposes a nested ConstraintLayout and a TextView, both
 * found under the root, and it also exposes the root itself as layoutItemEspecialidade. inflate
 * builds the tree and passes it to bind. bind finds the nested layout, takes the root, then finds
 * the text view, and either builds the binding or throws a NullPointerException that names the
 * first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemEspecialidadeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutSubespecialidade;

    /**
     * The same object as rootView, because bind assigns it from the root by casting instead of
     * looking it up.
     */
    @NonNull
    public final ConstraintLayout layoutItemEspecialidade;

    @NonNull
    public final TextView textViewEspecialidade;

    /**
     * Private; bind passes the root in two argument positions, as rootView and as
     * layoutItemEspecialidade.
     */
    private ItemEspecialidadeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutSubespecialidade,
            @NonNull ConstraintLayout layoutItemEspecialidade,
            @NonNull TextView textViewEspecialidade) {
        this.rootView = rootView;
        this.constraintLayoutSubespecialidade = constraintLayoutSubespecialidade;
        this.layoutItemEspecialidade = layoutItemEspecialidade;
        this.textViewEspecialidade = textViewEspecialidade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEspecialidadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEspecialidadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflation so that the layout's root goes to bind;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_especialidade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEspecialidadeBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId: {
            id = R.id.constraintLayoutSubespecialidade;
            // A view with this id that is not a ConstraintLayout makes this generic assignment
            // throw ClassCastException instead of returning null.
            ConstraintLayout constraintLayoutSubespecialidade = rootView.findViewById(id);
            if (constraintLayoutSubespecialidade == null) {
                break missingId;
            }

            // This cast runs after the first lookup, so when the nested layout is missing the
            // error reports that id even if the root also has the wrong type.
            ConstraintLayout layoutItemEspecialidade = (ConstraintLayout) rootView;

            // If the text view is absent, id holds textViewEspecialidade when the block is left,
            // and the binding is not built.
            id = R.id.textViewEspecialidade;
            TextView textViewEspecialidade = rootView.findViewById(id);
            if (textViewEspecialidade == null) {
                break missingId;
            }

            return new ItemEspecialidadeBinding((ConstraintLayout) rootView, constraintLayoutSubespecialidade, layoutItemEspecialidade, textViewEspecialidade);
        }
        // Reached only on a break; the resource name comes from the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
