/*
 * Binds the item_clinica layout to one holder object. Each inflate overload inflates the layout
 * and passes the root to bind. bind looks up the five child views by ID and wraps them, together
 * with the root, in final fields. The lookups run in a fixed order and stop at the first view that
 * is absent, which is reported by resource name in a NullPointerException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * The constructor is private, so instances come only from bind or one of the inflate overloads,
 * and every field is set exactly once.
 */
public final class ItemClinicaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButton5;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textViewDistanciaClinica;

  @NonNull
  public final TextView textViewEnderecoClinica;

  @NonNull
  public final TextView textViewNomeClinica;

  private ItemClinicaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageButton5,
      @NonNull ImageView imageView5, @NonNull TextView textViewDistanciaClinica,
      @NonNull TextView textViewEnderecoClinica, @NonNull TextView textViewNomeClinica) {
    this.rootView = rootView;
    this.imageButton5 = imageButton5;
    this.imageView5 = imageView5;
    this.textViewDistanciaClinica = textViewDistanciaClinica;
    this.textViewEnderecoClinica = textViewEnderecoClinica;
    this.textViewNomeClinica = textViewNomeClinica;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent without adding the view, and the call returns the inflated root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_clinica, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found;
      // for example, a missing textViewEnderecoClinica leaves id at R.id.textViewEnderecoClinica.
      id = R.id.imageButton5;
      ImageView imageButton5 = rootView.findViewById(id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textViewDistanciaClinica;
      TextView textViewDistanciaClinica = rootView.findViewById(id);
      if (textViewDistanciaClinica == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinica;
      TextView textViewEnderecoClinica = rootView.findViewById(id);
      if (textViewEnderecoClinica == null) {
        break missingId;
      }

      id = R.id.textViewNomeClinica;
      TextView textViewNomeClinica = rootView.findViewById(id);
      if (textViewNomeClinica == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups have passed.
      return new ItemClinicaBinding((ConstraintLayout) rootView, imageButton5, imageView5,
          textViewDistanciaClinica, textViewEnderecoClinica, textViewNomeClinica);
    }
    // Only a break from the labeled block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
