/*
 * Binds the viewholder_horario layout: inflate builds the views, optionally adds them to a parent,
 * and bind finds the single CheckBox by id and wraps it with the ConstraintLayout root.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderHorarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnHorario;

  private ViewholderHorarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnHorario) {
    this.rootView = rootView;
    this.btnHorario = btnHorario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHorarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHorarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the layout's top view for bind; the separate
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_horario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHorarioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_horario;
      // Besides returning null when absent, a view of another type under this id fails the
      // CheckBox assignment with ClassCastException.
      CheckBox btnHorario = rootView.findViewById(id);
      if (btnHorario == null) {
        break missingId;
      }

      return new ViewholderHorarioBinding((ConstraintLayout) rootView, btnHorario);
    }
    // Example: a layout lacking btn_horario leaves id at that value, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
