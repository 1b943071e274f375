/*
 * Binds a layout whose root is a ConstraintLayout containing a single FrameLayout, exposed as
 * frameFragments. Either inflate overload inflates without attaching, adds the root to parent only
 * when asked, and passes it to bind. bind throws if the FrameLayout is absent and otherwise wraps
 * both views.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ContentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFragments;

  private ContentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFragments) {
    this.rootView = rootView;
    this.frameFragments = frameFragments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, which bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.content_menu, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameFragments;
      FrameLayout frameFragments = rootView.findViewById(id);
      if (frameFragments == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ContentMenuBinding((ConstraintLayout) rootView, frameFragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
