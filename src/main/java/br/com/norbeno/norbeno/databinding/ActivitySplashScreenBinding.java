/*
 * Holds typed references to the two views of the activity_splash_screen layout, imageView2 and
 * txtAmbiente, together with its ConstraintLayout root. Both inflate overloads create the layout
 * and send the root through bind, which resolves the ids and builds the binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtAmbiente;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView txtAmbiente) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.txtAmbiente = txtAmbiente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws, because nothing checks parent
    // first.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The resource id is txt_ambiente while the field is txtAmbiente, so search the layout by
      // the underscored form.
      id = R.id.txt_ambiente;
      TextView txtAmbiente = rootView.findViewById(id);
      if (txtAmbiente == null) {
        break missingId;
      }

      // The cast assumes the splash layout's root element is a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageView2, txtAmbiente);
    }
    // If txt_ambiente is missing, id still holds R.id.txt_ambiente here, and the message ends with
    // id/txt_ambiente.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
