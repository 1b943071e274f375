/*
 * Binds the intro_4 layout, whose root is a ScrollView, to its skip button, two images and two
 * text views; both inflate overloads end in bind, which finds the five children in order and
 * either returns the filled binding or throws with the first id that is absent.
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

public final class Intro4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPularIntro4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so every instance comes from bind, which checks each view before constructing.
   */
  private Intro4Binding(@NonNull ScrollView rootView, @NonNull Button buttonPularIntro4,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView10,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonPularIntro4 = buttonPularIntro4;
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
  public static Intro4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater returns the layout root and parent only shapes its
   * layout params; passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static Intro4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the error path with id identifying that view; the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.buttonPularIntro4;
      Button buttonPularIntro4 = rootView.findViewById(id);
      if (buttonPularIntro4 == null) {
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

      // Throws ClassCastException if the root is not a ScrollView, even after every child was
      // found.
      return new Intro4Binding((ScrollView) rootView, buttonPularIntro4, imageView, imageView2,
          textView10, textView2);
    }
    // For example, a missing buttonPularIntro4 stops the search at the first check, and the
    // message reports package:id/buttonPularIntro4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
