/*
 * Binds the activity_camera layout, whose root is a RelativeLayout. bind reuses that root as
 * camRLayout without a lookup. It then finds seven child views by id and throws on the first one
 * absent; these include custom overlay and preview views from the consulta module and AppCompat
 * widgets. Otherwise the private constructor stores them all, and getRoot returns the root.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CameraSourcePreview;
import br.com.norbeno.norbeno.modules.consulta.view.activity.CircleOverlayView;
import br.com.norbeno.norbeno.modules.consulta.view.activity.GraphicOverlay;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView. bind assigns the root itself here instead of calling
   * findViewById, so no lookup can fail for this field.
   */
  @NonNull
  public final RelativeLayout camRLayout;

  @NonNull
  public final ImageView camera;

  /**
   * GraphicOverlay, CircleOverlayView and CameraSourcePreview are the app's own view classes. The
   * layout must use them, or subclasses, for their ids, or the casts in bind fail.
   */
  @NonNull
  public final GraphicOverlay faceOverlayAuth;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CircleOverlayView overlay;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final CameraSourcePreview previewAuth;

  @NonNull
  public final AppCompatTextView tvError;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout camRLayout, @NonNull ImageView camera,
      @NonNull GraphicOverlay faceOverlayAuth, @NonNull AppCompatImageView ivClose,
      @NonNull CircleOverlayView overlay, @NonNull ImageView preview,
      @NonNull CameraSourcePreview previewAuth, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.camRLayout = camRLayout;
    this.camera = camera;
    this.faceOverlayAuth = faceOverlayAuth;
    this.ivClose = ivClose;
    this.overlay = overlay;
    this.preview = preview;
    this.previewAuth = previewAuth;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached manually. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException before any id is checked, unlike the ConstraintLayout bindings, which
      // cast last.
      RelativeLayout camRLayout = (RelativeLayout) rootView;

      // Lookups run camera, faceOverlayAuth, ivClose, overlay, preview, previewAuth, tvError. The
      // first one that returns null decides the id named in the exception.
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.faceOverlayAuth;
      GraphicOverlay faceOverlayAuth = rootView.findViewById(id);
      if (faceOverlayAuth == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.overlay;
      CircleOverlayView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewAuth;
      CameraSourcePreview previewAuth = rootView.findViewById(id);
      if (previewAuth == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as camRLayout, so both fields
      // reference the same RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, camRLayout, camera,
          faceOverlayAuth, ivClose, overlay, preview, previewAuth, tvError);
    }
    // id holds the id of the failed lookup. camRLayout never takes part, so it can never be the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
