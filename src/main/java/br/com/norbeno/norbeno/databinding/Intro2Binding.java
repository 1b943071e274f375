/*
 * Binds the intro_2 layout, whose root is a ScrollView, to its skip button, two images and two
 * text views; both inflate overloads end in bind, which finds the five children in order and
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

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPularIntro2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only way to get an instance, and it builds one only after every child
   * was found.
   */
  private Intro2Binding(@NonNull ScrollView rootView, @NonNull Button buttonPularIntro2,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonPularIntro2 = buttonPularIntro2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root itself; attaching happens through
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; later views are not searched.
    missingId: {
      id = R.id.buttonPularIntro2;
      Button buttonPularIntro2 = rootView.findViewById(id);
      if (buttonPularIntro2 == null) {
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

      // Throws ClassCastException if the root is not a ScrollView.
      return new Intro2Binding((ScrollView) rootView, buttonPularIntro2, imageView, imageView2,
          textView2, textView3);
    }
    // For example, if imageView is found but imageView2 is not, id is R.id.imageView2, and the
    // message reports its name in package:id/imageView2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
