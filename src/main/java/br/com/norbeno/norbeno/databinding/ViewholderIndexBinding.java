/*
 * Binds the viewholder_index layout: inflate creates the tree and bind finds its one Button by id,
 * keeping it with the ConstraintLayout root; without that button binding stops with a
 * NullPointerException naming it.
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

public final class ViewholderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLetter;

  private ViewholderIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLetter) {
    this.rootView = rootView;
    this.buttonLetter = buttonLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; no parent means no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own top view because attaching is left to the next step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIndexBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.button_letter;
      Button buttonLetter = rootView.findViewById(id);
      if (buttonLetter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewholderIndexBinding((ConstraintLayout) rootView, buttonLetter);
    }
    // getResourceName maps the id to its full resource name so the message identifies
    // button_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
