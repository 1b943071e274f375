/*
 * Wraps a rating_list_item view tree in typed references to its root CardView, an ImageView, a
 * TextView and a plain View. inflate builds the tree and passes it to bind. bind finds the three
 * children by id in order and either returns the holder or throws a NullPointerException naming
 * the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class RatingListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheckOne;

  @NonNull
  public final TextView tvMotive;

  /**
   * viewLine is held as a plain View, so any view type carrying that id is accepted.
   */
  @NonNull
  public final View viewLine;

  private RatingListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCheckOne,
      @NonNull TextView tvMotive, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheckOne = ivCheckOne;
    this.tvMotive = tvMotive;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the CardView as the returned root; attaching to a non-null parent
    // is done below only when requested.
    View root = inflater.inflate(R.layout.rating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheckOne;
      ImageView ivCheckOne = rootView.findViewById(id);
      if (ivCheckOne == null) {
        break missingId;
      }

      id = R.id.tvMotive;
      TextView tvMotive = rootView.findViewById(id);
      if (tvMotive == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException, after all three
      // lookups have succeeded.
      return new RatingListItemBinding((CardView) rootView, ivCheckOne, tvMotive, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
