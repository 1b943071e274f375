/*
 * Binds the viewholder_beneficiario layout, whose only required child is button_beneficiario, to a
 * holder with that Button and the ConstraintLayout root; inflate inflates the layout and passes
 * its root to bind.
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

public final class ViewholderBeneficiarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBeneficiario;

  private ViewholderBeneficiarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBeneficiario) {
    this.rootView = rootView;
    this.buttonBeneficiario = buttonBeneficiario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_beneficiario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBeneficiarioBinding bind(@NonNull View rootView) {
    // With a single lookup no id variable or labeled block is needed, and the id is named directly
    // in the error path.
    Button buttonBeneficiario = rootView.findViewById(R.id.button_beneficiario);
    if (buttonBeneficiario == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button_beneficiario);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException even though the
    // button was found.
    return new ViewholderBeneficiarioBinding((ConstraintLayout) rootView, buttonBeneficiario);
  }
}
