/*
 * Binds the activity_main layout, a RelativeLayout root holding a Button and an
 * AppCompatImageView. inflate builds the tree and passes it to bind, which throws if either ID is
 * absent and otherwise wraps the two views.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button captureBtn;

  @NonNull
  public final AppCompatImageView image;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button captureBtn,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.captureBtn = captureBtn;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; it is attached below, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.captureBtn;
      Button captureBtn = (Button) rootView.findViewById(id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // The view with ID image must be an AppCompatImageView or subclass, or this cast throws
      // ClassCastException.
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, captureBtn, image);
    }
    // Reached when captureBtn or image is missing; id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
