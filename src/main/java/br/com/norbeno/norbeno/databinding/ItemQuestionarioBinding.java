/*
 * Binds the item_questionario layout, whose root must be a ConstraintLayout, to typed fields for a
 * check box, a divider, two text views and the root itself. Both inflate methods lead into bind,
 * which fetches each child by ID in a fixed order. It stops with a NullPointerException naming the
 * first child it cannot find, so a binding exists only when every field is set.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/** Class that can be used to access views in the item_questionario layout file. */
@SuppressWarnings("all")
public final class ItemQuestionarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxItemQuestionario2;

  @NonNull
  public final View dividerd2e;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from an ID
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutItemQuestionario;

  @NonNull
  public final TextView textViewDescricaoItemQuestionario;

  @NonNull
  public final TextView textViewTituloItemQuestionario2;

  private ItemQuestionarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxItemQuestionario2, @NonNull View dividerd2e,
      @NonNull ConstraintLayout layoutItemQuestionario,
      @NonNull TextView textViewDescricaoItemQuestionario,
      @NonNull TextView textViewTituloItemQuestionario2) {
    this.rootView = rootView;
    this.checkBoxItemQuestionario2 = checkBoxItemQuestionario2;
    this.dividerd2e = dividerd2e;
    this.layoutItemQuestionario = layoutItemQuestionario;
    this.textViewDescricaoItemQuestionario = textViewDescricaoItemQuestionario;
    this.textViewTituloItemQuestionario2 = textViewTituloItemQuestionario2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container without adding it; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionarioBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before testing the result, so a break carries the absent
    // view's ID to the message built after the block.
    int id;
    missingId: {
      id = R.id.checkBoxItemQuestionario2;
      CheckBox checkBoxItemQuestionario2 = rootView.findViewById(id);
      if (checkBoxItemQuestionario2 == null) {
        break missingId;
      }

      id = R.id.dividerd2e;
      View dividerd2e = rootView.findViewById(id);
      if (dividerd2e == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root fills this role; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutItemQuestionario = (ConstraintLayout) rootView;

      id = R.id.textViewDescricaoItemQuestionario;
      TextView textViewDescricaoItemQuestionario = rootView.findViewById(id);
      if (textViewDescricaoItemQuestionario == null) {
        break missingId;
      }

      id = R.id.textViewTituloItemQuestionario2;
      TextView textViewTituloItemQuestionario2 = rootView.findViewById(id);
      if (textViewTituloItemQuestionario2 == null) {
        break missingId;
      }

      return new ItemQuestionarioBinding((ConstraintLayout) rootView, checkBoxItemQuestionario2,
          dividerd2e, layoutItemQuestionario, textViewDescricaoItemQuestionario,
          textViewTituloItemQuestionario2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
