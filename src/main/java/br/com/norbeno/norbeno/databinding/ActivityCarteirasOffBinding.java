/*
 * Wraps the views of the activity_carteiras_off layout in final typed fields, so callers reach
 * them without their own lookups. Both inflate overloads end in bind. bind finds each required
 * child by id inside the given root and only then calls the private constructor, so a built
 * instance holds non-null views. The root is used twice: getRoot returns it, and
 * layoutCarteirasOff is filled by casting it rather than by a lookup. If any lookup returns null,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Provides access to the views inside R.layout.activity_carteiras_off without relying on findViewById.
 */
public final class ActivityCarteirasOffBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonListaCarteirasOff;
    @NonNull
    public final ImageView imageView11d3;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageViewArrastarProLado;
    /**
     * Refers to the same object as rootView, because bind fills it by casting the root; it is not
     * a separate child view.
     */
    @NonNull
    public final ConstraintLayout layoutCarteirasOff;
    @NonNull
    public final RecyclerView recyclerViewCarteirasOff;
    @NonNull
    public final TextView textViewArrastarProLado;

    private ActivityCarteirasOffBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton buttonListaCarteirasOff, @NonNull ImageView imageView11d3,
            @NonNull ImageView imageView12, @NonNull ImageView imageViewArrastarProLado,
            @NonNull ConstraintLayout layoutCarteirasOff,
            @NonNull RecyclerView recyclerViewCarteirasOff,
            @NonNull TextView textViewArrastarProLado) {
        this.rootView = rootView;
        this.buttonListaCarteirasOff = buttonListaCarteirasOff;
        this.imageView11d3 = imageView11d3;
        this.imageView12 = imageView12;
        this.imageViewArrastarProLado = imageViewArrastarProLado;
        this.layoutCarteirasOff = layoutCarteirasOff;
        this.recyclerViewCarteirasOff = recyclerViewCarteirasOff;
        this.textViewArrastarProLado = textViewArrastarProLado;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarteirasOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root gets no layout parameters
        // from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarteirasOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while leaving the add to the next step. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_carteiras_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarteirasOffBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below, with id still holding the lookup that failed.
        missingId: {
            id = R.id.buttonListaCarteirasOff;
            ImageButton buttonListaCarteirasOff = rootView.findViewById(id);
            if (buttonListaCarteirasOff == null) {
                break missingId;
            }

            id = R.id.imageView11d3;
            ImageView imageView11d3 = rootView.findViewById(id);
            if (imageView11d3 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = rootView.findViewById(id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageViewArrastarProLado;
            ImageView imageViewArrastarProLado = rootView.findViewById(id);
            if (imageViewArrastarProLado == null) {
                break missingId;
            }

            // There is no findViewById here: the root itself is taken as this view. The cast
            // throws ClassCastException if the layout's top element is not a ConstraintLayout.
            ConstraintLayout layoutCarteirasOff = (ConstraintLayout) rootView;

            id = R.id.recyclerViewCarteirasOff;
            RecyclerView recyclerViewCarteirasOff = rootView.findViewById(id);
            if (recyclerViewCarteirasOff == null) {
                break missingId;
            }

            id = R.id.textViewArrastarProLado;
            TextView textViewArrastarProLado = rootView.findViewById(id);
            if (textViewArrastarProLado == null) {
                break missingId;
            }

            return new ActivityCarteirasOffBinding((ConstraintLayout) rootView, buttonListaCarteirasOff,
                    imageView11d3, imageView12, imageViewArrastarProLado, layoutCarteirasOff,
                    recyclerViewCarteirasOff, textViewArrastarProLado);
        }
        // For example, if buttonListaCarteirasOff is present but imageView11d3 is absent, id is
        // R.id.imageView11d3 here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
