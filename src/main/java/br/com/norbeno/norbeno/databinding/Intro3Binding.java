/*
 * Binds the intro_3 layout, whose root is a ScrollView, to its skip button, two images and two
 * text views; both inflate overloads end in bind, which finds the five children in a fixed order
 * and either returns the filled binding or throws naming the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class Intro3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPularIntro3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private Intro3Binding(@NonNull ScrollView rootView, @NonNull Button buttonPularIntro3,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView10,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonPularIntro3 = buttonPularIntro3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the layout root is returned; when attachToParent
   * is true the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro3Binding bind(@NonNull View rootView) {
    int id;
    // On the first null result, break leaves this block with id still holding the id that was
    // searched.
    missingId: {
      id = R.id.buttonPularIntro3;
      Button buttonPularIntro3 = rootView.findViewById(id);
      if (buttonPularIntro3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ScrollView.
      return new Intro3Binding((ScrollView) rootView, buttonPularIntro3, imageView, imageView2,
          textView10, textView2);
    }
    // For example, if textView10 is absent, id is R.id.textView10, and the message carries its
    // package:id/textView10 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
