/*
 * Binds a dialog layout holding a ConstraintLayout Guideline, ten ImageViews and one TextView into
 * final typed fields. Both inflate overloads end in bind, which walks the twelve ids in a fixed
 * order and calls the private constructor only after all of them are found. The order sorts names
 * as text, so imageView10 to imageView13 come before imageView4 to imageView9. Any missing view
 * ends binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class DialogQualificacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so findViewById finds it like the other children, and it is just as
   * required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * Placed after imageView13 because the fields follow the same text ordering as the lookups.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView12;

  /**
   * Parameter order follows the lookup order in bind, not the numeric order of the names.
   */
  private DialogQualificacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull TextView textView12) {
    // Each field is assigned once and, being final, cannot be rebound later.
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static DialogQualificacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualificacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; parent, if given, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_qualificacoes, parent, false);
    // The root joins parent only here, and a null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualificacoesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // Because lookups run in declaration order, if both imageView12 and imageView5 are absent, the
    // break happens at imageView12 and id holds that one.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Runs once all twelve lookups succeed; the root cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new DialogQualificacoesBinding((ConstraintLayout) rootView, guideline, imageView10,
          imageView11, imageView12, imageView13, imageView4, imageView5, imageView6, imageView7,
          imageView8, imageView9, textView12);
    }
    // The name has the form package:id/entry, e.g. "br.com.norbeno.norbeno:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
