/*
 * Binds the intro_5 layout, whose root is a ConstraintLayout rather than a ScrollView, to its skip
 * button, two images, a RelativeLayout and one text view; both inflate overloads end in bind,
 * which finds the five children in order and either returns the filled binding or throws with the
 * first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class Intro5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPularIntro5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so an instance exists only after bind has found all five children under the root.
   */
  private Intro5Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPularIntro5,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull RelativeLayout relativelayout, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonPularIntro5 = buttonPularIntro5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.relativelayout = relativelayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the layout root itself is returned; attaching goes
   * through addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static Intro5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro5Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the searched id, so the error
    // can name it.
    missingId: {
      id = R.id.buttonPularIntro5;
      Button buttonPularIntro5 = rootView.findViewById(id);
      if (buttonPularIntro5 == null) {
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

      // This child is typed as RelativeLayout, so the layout must declare relativelayout as one; a
      // different view type would fail the assignment from findViewById with ClassCastException.
      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; unlike intro_1 to
      // intro_4, this root is not a ScrollView.
      return new Intro5Binding((ConstraintLayout) rootView, buttonPularIntro5, imageView, imageView2,
          relativelayout, textView2);
    }
    // For example, if relativelayout is absent, id is R.id.relativelayout, and the message reports
    // package:id/relativelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
