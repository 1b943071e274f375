/*
 * Binds the intro_1 layout, whose root is a ScrollView, to its skip button, one image and three
 * text views; both inflate overloads end in bind, which looks the five children up in order and
 * either returns the filled binding or throws with the first missing id.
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

public final class Intro1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPularIntro1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private Intro1Binding(@NonNull ScrollView rootView, @NonNull Button buttonPularIntro1,
      @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonPularIntro1 = buttonPularIntro1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the returned view is the layout root and parent only
   * supplies layout params. When attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed, skipping
    // construction.
    missingId: {
      id = R.id.buttonPularIntro1;
      Button buttonPularIntro1 = rootView.findViewById(id);
      if (buttonPularIntro1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new Intro1Binding((ScrollView) rootView, buttonPularIntro1, imageView2, textView2,
          textView3, textView4);
    }
    // For example, a missing textView4 leaves id as R.id.textView4, and the message ends with its
    // resource name in package:id/textView4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
