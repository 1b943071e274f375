/*
 * Binds the single Button of the item_horario layout, under a ConstraintLayout root: inflate
 * inflates the layout and bind finds the button, failing if the layout lacks it.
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

public final class ItemHorarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEscolhaHorario;

  private ItemHorarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEscolhaHorario) {
    this.rootView = rootView;
    this.buttonEscolhaHorario = buttonEscolhaHorario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned; if attachToParent is true,
    // parent must be non-null because it is then dereferenced.
    View root = inflater.inflate(R.layout.item_horario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorarioBinding bind(@NonNull View rootView) {
    // With only one required view, the ID is used directly, with no tracking variable or labelled
    // block.
    Button buttonEscolhaHorario = rootView.findViewById(R.id.buttonEscolhaHorario);
    if (buttonEscolhaHorario == null) {
      // getResourceName gives a readable package:type/entry name for the error message.
      String missingId = rootView.getResources().getResourceName(R.id.buttonEscolhaHorario);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new ItemHorarioBinding((ConstraintLayout) rootView, buttonEscolhaHorario);
  }
}
