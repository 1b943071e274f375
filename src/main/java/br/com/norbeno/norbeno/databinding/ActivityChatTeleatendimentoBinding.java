/*
 * Gives typed, final access to the four required views of the activity_chat_teleatendimento
 * layout: a button, a nested ConstraintLayout, a text view and a WebView. Inflation goes through
 * inflate, which hands the new root to bind. bind looks up each view by id in a fixed order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Provides access to the views inside R.layout.activity_chat_teleatendimento without relying on
 * findViewById.
 */
public final class ActivityChatTeleatendimentoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFecharTelaChatTeleatendimento;
    @NonNull
    public final ConstraintLayout constraintLayout16;
    @NonNull
    public final TextView textView172;
    /**
     * Holds the WebView found in the layout; this class only looks it up and does not configure it
     * or load anything into it.
     */
    @NonNull
    public final WebView webViewChatTeleconsulta;

    private ActivityChatTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonFecharTelaChatTeleatendimento,
            @NonNull ConstraintLayout constraintLayout16, @NonNull TextView textView172,
            @NonNull WebView webViewChatTeleconsulta) {
        this.rootView = rootView;
        this.buttonFecharTelaChatTeleatendimento = buttonFecharTelaChatTeleatendimento;
        this.constraintLayout16 = constraintLayout16;
        this.textView172 = textView172;
        this.webViewChatTeleconsulta = webViewChatTeleconsulta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent, even without attaching, lets the inflater derive layout params.
        // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_teleatendimento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatTeleatendimentoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, so when several views are missing the error reports only
        // the first of them.
        missingId: {
            id = R.id.buttonFecharTelaChatTeleatendimento;
            Button buttonFecharTelaChatTeleatendimento = rootView.findViewById(id);
            if (buttonFecharTelaChatTeleatendimento == null) {
                break missingId;
            }

            id = R.id.constraintLayout16;
            ConstraintLayout constraintLayout16 = rootView.findViewById(id);
            if (constraintLayout16 == null) {
                break missingId;
            }

            id = R.id.textView172;
            TextView textView172 = rootView.findViewById(id);
            if (textView172 == null) {
                break missingId;
            }

            id = R.id.webViewChatTeleconsulta;
            WebView webViewChatTeleconsulta = rootView.findViewById(id);
            if (webViewChatTeleconsulta == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type raises ClassCastException here, even after all child lookups passed.
            return new ActivityChatTeleatendimentoBinding((ConstraintLayout) rootView,
                    buttonFecharTelaChatTeleatendimento, constraintLayout16, textView172,
                    webViewChatTeleconsulta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
