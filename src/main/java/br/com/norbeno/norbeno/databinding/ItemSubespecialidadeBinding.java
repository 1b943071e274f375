/*
 * Binds the item_subespecialidade layout, whose root is also exposed as
 * layoutItemSubespecialidade, to a single text view. inflate creates the tree and hands it to
 * bind. bind casts the root, looks up the text view by ID and either builds the binding or throws
 * a NullPointerException naming the missing ID.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemSubespecialidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very object held in rootView and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItemSubespecialidade;

  @NonNull
  public final TextView textViewSubespecialidade;

  private ItemSubespecialidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemSubespecialidade,
      @NonNull TextView textViewSubespecialidade) {
    this.rootView = rootView;
    this.layoutItemSubespecialidade = layoutItemSubespecialidade;
    this.textViewSubespecialidade = textViewSubespecialidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubespecialidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubespecialidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its LayoutParams but returns the item's
    // root. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_subespecialidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubespecialidadeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the single
      // lookup runs.
      ConstraintLayout layoutItemSubespecialidade = (ConstraintLayout) rootView;

      id = R.id.textViewSubespecialidade;
      TextView textViewSubespecialidade = rootView.findViewById(id);
      if (textViewSubespecialidade == null) {
        break missingId;
      }

      return new ItemSubespecialidadeBinding((ConstraintLayout) rootView,
          layoutItemSubespecialidade, textViewSubespecialidade);
    }
    // Only one lookup can fail, so a thrown message always names textViewSubespecialidade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
