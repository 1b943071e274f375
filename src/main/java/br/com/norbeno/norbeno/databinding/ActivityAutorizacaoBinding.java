/*
 * Wraps the activity_autorizacao layout, whose root ConstraintLayout is the only referenced view
 * and also serves as activityAutorizacaoContainer. inflate inflates without attaching and then
 * optionally adds the root to parent, which must be non-null in that case; bind builds the
 * instance.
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

public final class ActivityAutorizacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityAutorizacaoContainer;

  private ActivityAutorizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAutorizacaoContainer) {
    this.rootView = rootView;
    this.activityAutorizacaoContainer = activityAutorizacaoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutorizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutorizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_autorizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutorizacaoBinding bind(@NonNull View rootView) {
    // Explicit check because, with no children to look up, nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same object, since the container is the root itself; a root that is
    // not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout activityAutorizacaoContainer = (ConstraintLayout) rootView;

    return new ActivityAutorizacaoBinding((ConstraintLayout) rootView, activityAutorizacaoContainer
    );
  }
}
