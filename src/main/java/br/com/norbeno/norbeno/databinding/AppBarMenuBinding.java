/*
 * Binds a layout whose root is a CoordinatorLayout holding a Button and a Toolbar, and exposes
 * both as final fields. Both inflate overloads end in bind. bind finds each child once and builds
 * an instance only when both exist, so the fields are never null.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class AppBarMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAbrirLingueta;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAbrirLingueta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAbrirLingueta = buttonAbrirLingueta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attaching it would return parent instead of
    // the new view. parent only supplies layout params, and attaching is done by hand so that bind
    // gets the real root.
    View root = inflater.inflate(R.layout.app_bar_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonAbrirLingueta;
      Button buttonAbrirLingueta = rootView.findViewById(id);
      if (buttonAbrirLingueta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new AppBarMenuBinding((CoordinatorLayout) rootView, buttonAbrirLingueta, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
