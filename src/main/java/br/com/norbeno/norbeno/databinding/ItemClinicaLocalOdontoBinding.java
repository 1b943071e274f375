/*
 * Binds the item_clinica_local_odonto layout into a holder of its ConstraintLayout root and five
 * required children: two ImageViews and three TextViews. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then call bind. bind finds each child with
 * findViewById in the order the fields are declared. The first absent view ends the search and is
 * reported by its resource name in a NullPointerException, so a partly bound holder is never
 * returned.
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

public final class ItemClinicaLocalOdontoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButton5190;

  @NonNull
  public final ImageView imageView128;

  @NonNull
  public final TextView textViewDistanciaCredenciado;

  @NonNull
  public final TextView textViewEnderecoCredenciado;

  @NonNull
  public final TextView textViewNomeCredenciado;

  /**
   * Private and called only from bind, so every instance holds five non-null children that have
   * already been checked.
   */
  private ItemClinicaLocalOdontoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButton5190, @NonNull ImageView imageView128,
      @NonNull TextView textViewDistanciaCredenciado,
      @NonNull TextView textViewEnderecoCredenciado, @NonNull TextView textViewNomeCredenciado) {
    this.rootView = rootView;
    this.imageButton5190 = imageButton5190;
    this.imageView128 = imageView128;
    this.textViewDistanciaCredenciado = textViewDistanciaCredenciado;
    this.textViewEnderecoCredenciado = textViewEnderecoCredenciado;
    this.textViewNomeCredenciado = textViewNomeCredenciado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicaLocalOdontoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicaLocalOdontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_clinica_local_odonto, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicaLocalOdontoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants; id is assigned first so that the error
      // path can name the view that was missing.
      id = R.id.imageButton5190;
      ImageView imageButton5190 = rootView.findViewById(id);
      if (imageButton5190 == null) {
        break missingId;
      }

      id = R.id.imageView128;
      ImageView imageView128 = rootView.findViewById(id);
      if (imageView128 == null) {
        break missingId;
      }

      id = R.id.textViewDistanciaCredenciado;
      TextView textViewDistanciaCredenciado = rootView.findViewById(id);
      if (textViewDistanciaCredenciado == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoCredenciado;
      TextView textViewEnderecoCredenciado = rootView.findViewById(id);
      if (textViewEnderecoCredenciado == null) {
        break missingId;
      }

      id = R.id.textViewNomeCredenciado;
      TextView textViewNomeCredenciado = rootView.findViewById(id);
      if (textViewNomeCredenciado == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemClinicaLocalOdontoBinding((ConstraintLayout) rootView, imageButton5190,
          imageView128, textViewDistanciaCredenciado, textViewEnderecoCredenciado,
          textViewNomeCredenciado);
    }
    // Only a break reaches this line, so id holds the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
