/*
 * Wraps the fragment_clinicas_list layout, whose one required view is the RecyclerView reached
 * through recyclerClinicas. The inflate overloads load the layout and pass its root to bind, which
 * looks up that view and throws an exception naming its ID if it is absent.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentClinicasListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerClinicas;

  private FragmentClinicasListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerClinicas) {
    this.rootView = rootView;
    this.recyclerClinicas = recyclerClinicas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so bind receives the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_clinicas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicasListBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; the ID constant is used directly
    // for both the lookup and the error message.
    RecyclerView recyclerClinicas = rootView.findViewById(R.id.recycler_clinicas);
    if (recyclerClinicas == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_clinicas);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the RecyclerView was found, and throws ClassCastException if
    // the layout root is not a ConstraintLayout.
    return new FragmentClinicasListBinding((ConstraintLayout) rootView, recyclerClinicas);
  }
}
