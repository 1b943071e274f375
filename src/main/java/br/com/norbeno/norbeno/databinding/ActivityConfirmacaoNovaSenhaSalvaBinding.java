/*
 * Binds the activity_confirmacao_nova_senha_salva layout, whose only required children are a
 * button and a text view, to final fields. inflate creates the view tree and passes it to bind.
 * bind checks both ids in turn and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Provides access to the views inside R.layout.activity_confirmacao_nova_senha_salva without
 * relying on findViewById.
 */
public final class ActivityConfirmacaoNovaSenhaSalvaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSeguirParaOLogin;
    @NonNull
    public final TextView textView3;

    private ActivityConfirmacaoNovaSenhaSalvaBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSeguirParaOLogin, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.buttonSeguirParaOLogin = buttonSeguirParaOLogin;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmacaoNovaSenhaSalvaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmacaoNovaSenhaSalvaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root comes back rather than the parent; it is
        // added to the parent by hand only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_confirmacao_nova_senha_salva, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmacaoNovaSenhaSalvaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If buttonSeguirParaOLogin is missing, the block ends at once, so textView3 is never
        // searched and the error names the button.
        missingId: {
            id = R.id.buttonSeguirParaOLogin;
            Button buttonSeguirParaOLogin = rootView.findViewById(id);
            if (buttonSeguirParaOLogin == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown even though both lookups passed.
            return new ActivityConfirmacaoNovaSenhaSalvaBinding((ConstraintLayout) rootView,
                    buttonSeguirParaOLogin, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
