/*
 * Binds the layout item_escolha_opcoes_app_intro, whose root ConstraintLayout holds four required
 * Buttons. The XML ids use snake_case, for example button_item_opcoes_intro_1, and the matching
 * fields use camelCase, buttonItemOpcoesIntro1. inflate creates the tree and calls bind. bind
 * looks up buttons 1 to 4 in order and constructs the binding only when all four exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ItemEscolhaOpcoesAppIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four button fields map one-to-one, by their numeric suffix, to the ids looked up in
     * bind.
     */
    @NonNull
    public final Button buttonItemOpcoesIntro1;

    @NonNull
    public final Button buttonItemOpcoesIntro2;

    @NonNull
    public final Button buttonItemOpcoesIntro3;

    @NonNull
    public final Button buttonItemOpcoesIntro4;

    /**
     * Private; bind is its only caller and passes the buttons in suffix order 1 to 4.
     */
    private ItemEscolhaOpcoesAppIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonItemOpcoesIntro1, @NonNull Button buttonItemOpcoesIntro2,
            @NonNull Button buttonItemOpcoesIntro3, @NonNull Button buttonItemOpcoesIntro4) {
        this.rootView = rootView;
        this.buttonItemOpcoesIntro1 = buttonItemOpcoesIntro1;
        this.buttonItemOpcoesIntro2 = buttonItemOpcoesIntro2;
        this.buttonItemOpcoesIntro3 = buttonItemOpcoesIntro3;
        this.buttonItemOpcoesIntro4 = buttonItemOpcoesIntro4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEscolhaOpcoesAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEscolhaOpcoesAppIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the view handed to bind is the layout's own root;
        // it is added to parent only if attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_escolha_opcoes_app_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEscolhaOpcoesAppIntroBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Example of a failed lookup: if button 3 is missing, buttons 1 and 2 are found and
        // discarded, id holds button_item_opcoes_intro_3 when the break happens, and button 4 is
        // never looked up.
        missingId: {
            id = R.id.button_item_opcoes_intro_1;
            Button buttonItemOpcoesIntro1 = rootView.findViewById(id);
            if (buttonItemOpcoesIntro1 == null) {
                break missingId;
            }

            id = R.id.button_item_opcoes_intro_2;
            Button buttonItemOpcoesIntro2 = rootView.findViewById(id);
            if (buttonItemOpcoesIntro2 == null) {
                break missingId;
            }

            id = R.id.button_item_opcoes_intro_3;
            Button buttonItemOpcoesIntro3 = rootView.findViewById(id);
            if (buttonItemOpcoesIntro3 == null) {
                break missingId;
            }

            id = R.id.button_item_opcoes_intro_4;
            Button buttonItemOpcoesIntro4 = rootView.findViewById(id);
            if (buttonItemOpcoesIntro4 == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups, so a missing button is reported
            // before a wrong root type would be.
            return new ItemEscolhaOpcoesAppIntroBinding((ConstraintLayout) rootView, buttonItemOpcoesIntro1, buttonItemOpcoesIntro2, buttonItemOpcoesIntro3, buttonItemOpcoesIntro4);
        }
        // Converts the stored id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
