/*
 * Binds the layout item_escolha_beneficiarios, whose root ConstraintLayout holds one required
 * Button. inflate creates the view tree and hands it to bind. bind finds the button, casts the
 * root, and either builds the binding or throws a NullPointerException that names the missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemEscolhaBeneficiariosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonItemEscolhaBeneficiario;

    /**
     * Private; instances come only from bind, after the button lookup has succeeded.
     */
    private ItemEscolhaBeneficiariosBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonItemEscolhaBeneficiario) {
        this.rootView = rootView;
        this.buttonItemEscolhaBeneficiario = buttonItemEscolhaBeneficiario;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEscolhaBeneficiariosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEscolhaBeneficiariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout's own root, which
        // bind requires; when attachToParent is true it is added to parent afterwards, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_escolha_beneficiarios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEscolhaBeneficiariosBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // With a single required view, the block either returns a binding or falls through to the
        // throw with id still set to buttonItemEscolhaBeneficiario.
        missingId: {
            id = R.id.buttonItemEscolhaBeneficiario;
            Button buttonItemEscolhaBeneficiario = rootView.findViewById(id);
            if (buttonItemEscolhaBeneficiario == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException even though
            // the button was found.
            return new ItemEscolhaBeneficiariosBinding((ConstraintLayout) rootView, buttonItemEscolhaBeneficiario);
        }
        // Turns the numeric id back into its resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
