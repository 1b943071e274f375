/*
 * Wraps the fragment_marcar_consulta layout, whose only bound view is its ConstraintLayout root.
 * inflate inflates the layout, attaches it to the parent on request and passes it to bind, which
 * wraps that root and looks up no children.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentMarcarConsultaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMarcarConsultaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarcarConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarcarConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marcar_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarcarConsultaBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check is what turns a null argument into a
    // NullPointerException with message "rootView". A root that is not a ConstraintLayout fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMarcarConsultaBinding((ConstraintLayout) rootView);
  }
}
