/*
 * Binds the activity_camera2 layout. inflate builds the tree from that resource, and bind fetches
 * five views by id and throws on the first one absent. Otherwise the private constructor stores
 * those views with the root ConstraintLayout, which getRoot returns for the caller to show or
 * attach.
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

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final FloatingActionButton floatingActionButtonFecharOrigemCamera;

  /**
   * Has the same FloatingActionButton type as floatingActionButtonFecharOrigemCamera, so only the
   * id tells the two apart in bind.
   */
  @NonNull
  public final FloatingActionButton picture;

  @NonNull
  public final TextView textView76;

  /**
   * The layout must declare AutoFitTextureView or a subclass for this id, because bind casts the
   * lookup result to it.
   */
  @NonNull
  public final AutoFitTextureView texture;

  private ActivityCamera2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout control,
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
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order control, floatingActionButtonFecharOrigemCamera, picture,
    // textView76, texture. The first null in that order is the one reported.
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
      AutoFitTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups. A root of another type
      // throws ClassCastException here.
      return new ActivityCamera2Binding((ConstraintLayout) rootView, control,
          floatingActionButtonFecharOrigemCamera, picture, textView76, texture);
    }
    // Reached only by a break, while id still holds the id of the failed lookup, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
