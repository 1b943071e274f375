/*
 * Binds the viewholder_especialidade layout: inflate creates the views under an optional parent
 * and bind pulls out a CardView and a TextView by id, keeping them with the ConstraintLayout root.
 * Lookups go in a fixed order and the first absent view aborts binding with a NullPointerException
 * naming it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderEspecialidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEspecialidade;

  @NonNull
  public final TextView txtEspecialidade;

  /**
   * Only reachable through bind, so both fields are non-null once an instance exists.
   */
  private ViewholderEspecialidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEspecialidade, @NonNull TextView txtEspecialidade) {
    this.rootView = rootView;
    this.cardEspecialidade = cardEspecialidade;
    this.txtEspecialidade = txtEspecialidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEspecialidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEspecialidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view, which bind casts;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_especialidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEspecialidadeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.card_especialidade;
      CardView cardEspecialidade = rootView.findViewById(id);
      if (cardEspecialidade == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      return new ViewholderEspecialidadeBinding((ConstraintLayout) rootView, cardEspecialidade,
          txtEspecialidade);
    }
    // Example: if card_especialidade is absent, id still holds that id, so the message names it
    // and txt_especialidade is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
