/*
 * Binds the layout item_especialidade_header, whose root ConstraintLayout contains a single
 * required TextView. inflate creates the tree and calls bind. bind finds the text view and builds
 * the binding, or throws a NullPointerException that names the missing id.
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

public final class ItemEspecialidadeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewHeaderEspecialidade;

    /**
     * Private; reached only from bind once the text view is known to exist.
     */
    private ItemEspecialidadeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewHeaderEspecialidade) {
        this.rootView = rootView;
        this.textViewHeaderEspecialidade = textViewHeaderEspecialidade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEspecialidadeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not created during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEspecialidadeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root for bind; attaching follows
        // only when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_especialidade_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEspecialidadeHeaderBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // The block has one exit by break, taken only when textViewHeaderEspecialidade is absent.
        missingId: {
            id = R.id.textViewHeaderEspecialidade;
            TextView textViewHeaderEspecialidade = rootView.findViewById(id);
            if (textViewHeaderEspecialidade == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // though the text view was found.
            return new ItemEspecialidadeHeaderBinding((ConstraintLayout) rootView, textViewHeaderEspecialidade);
        }
        // The id, which is the only possible missing one here, is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
