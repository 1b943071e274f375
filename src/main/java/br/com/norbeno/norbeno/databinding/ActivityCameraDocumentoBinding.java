/*
 * Binds the activity_camera_documento layout. Its five ids and view types match those in
 * ActivityCamera2Binding; only the inflated resource differs. inflate builds the tree, and bind
 * looks up each view by id in a fixed order and throws, naming the first one absent. The private
 * constructor stores the results with the root ConstraintLayout that getRoot returns.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.AutoFitTextureView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCameraDocumentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharOrigemCamera;

  @NonNull
  public final FloatingActionButton picture;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityCameraDocumentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout control,
      @NonNull FloatingActionButton floatingActionButtonFecharOrigemCamera,
      @NonNull FloatingActionButton picture, @NonNull TextView textView76,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.control = control;
    this.floatingActionButtonFecharOrigemCamera = floatingActionButtonFecharOrigemCamera;
    this.picture = picture;
    this.textView76 = textView76;
    this.texture = texture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only shapes the root's layout params, and
    // attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_camera_documento, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent is not a
    // valid combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDocumentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When several ids are absent, the labeled block and the fixed lookup order make the first
    // missing id in this sequence the one reported.
    missingId: {
      id = R.id.control;
      FrameLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharOrigemCamera;
      FloatingActionButton floatingActionButtonFecharOrigemCamera = rootView.findViewById(id);
      if (floatingActionButtonFecharOrigemCamera == null) {
        break missingId;
      }

      id = R.id.picture;
      FloatingActionButton picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.texture;
      // The one AutoFitTextureView of the app (modules.autorizacao.view.activity).
      AutoFitTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type throws
      // ClassCastException here, after all ids are confirmed.
      return new ActivityCameraDocumentoBinding((ConstraintLayout) rootView, control,
          floatingActionButtonFecharOrigemCamera, picture, textView76, texture);
    }
    // Only a break reaches this line, and id then still holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
