/*
 * Binds the layout item_escolha_horarios_header, whose root ConstraintLayout contains a CardView,
 * an ImageView and two TextViews. inflate produces the view tree and delegates to bind. bind
 * checks the four children one after another in the same order as the fields. The binding is built
 * only if every lookup succeeds; on the first failure, bind stops and throws a
 * NullPointerException whose message carries that view's resource name.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemEscolhaHorariosHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardEscolhaHorarioDistanciaClinica;

    /**
     * Named after its id imageView, which is the id that bind looks up.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewEscolhaAgendaDistanciaClinica;

    @NonNull
    public final TextView textViewEscolhaHorarioHeader;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ItemEscolhaHorariosHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardEscolhaHorarioDistanciaClinica, @NonNull ImageView imageView,
            @NonNull TextView textViewEscolhaAgendaDistanciaClinica,
            @NonNull TextView textViewEscolhaHorarioHeader) {
        this.rootView = rootView;
        this.cardEscolhaHorarioDistanciaClinica = cardEscolhaHorarioDistanciaClinica;
        this.imageView = imageView;
        this.textViewEscolhaAgendaDistanciaClinica = textViewEscolhaAgendaDistanciaClinica;
        this.textViewEscolhaHorarioHeader = textViewEscolhaHorarioHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEscolhaHorariosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which leaves the root's layout params unset
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEscolhaHorariosHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation so that the layout's root, not the
        // parent, reaches bind; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_escolha_horarios_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEscolhaHorariosHeaderBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants; the card is checked first, so if
            // it is absent the error names it and the other three lookups never run.
            id = R.id.cardEscolhaHorarioDistanciaClinica;
            // Because findViewById is generic, a view with this id that is not a CardView causes
            // ClassCastException at this assignment rather than a null.
            CardView cardEscolhaHorarioDistanciaClinica = rootView.findViewById(id);
            if (cardEscolhaHorarioDistanciaClinica == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Two TextViews are required; each is checked separately so the error names whichever
            // one is absent first.
            id = R.id.textViewEscolhaAgendaDistanciaClinica;
            TextView textViewEscolhaAgendaDistanciaClinica = rootView.findViewById(id);
            if (textViewEscolhaAgendaDistanciaClinica == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaHorarioHeader;
            TextView textViewEscolhaHorarioHeader = rootView.findViewById(id);
            if (textViewEscolhaHorarioHeader == null) {
                break missingId;
            }

            // The root cast is the last check and throws ClassCastException if the layout's root
            // is not a ConstraintLayout.
            return new ItemEscolhaHorariosHeaderBinding((ConstraintLayout) rootView, cardEscolhaHorarioDistanciaClinica, imageView, textViewEscolhaAgendaDistanciaClinica, textViewEscolhaHorarioHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix plus a name such as one ending in
        // ":id/imageView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
