/*
 * Wraps a rating_list_selected_item view tree in typed references to its root CardView, a check
 * box, two TextViews and a separator View. inflate builds the tree and hands it to bind. bind
 * casts the root first, then finds the four children by id in order. It either returns the holder
 * or throws a NullPointerException naming the first id not found.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class RatingListSelectedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardMotive is the same object as rootView, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final CardView cardMotive;

  @NonNull
  public final AppCompatCheckBox checkMotive;

  @NonNull
  public final TextView tvDescMotive;

  @NonNull
  public final TextView tvMotive;

  @NonNull
  public final View viewSeparatorOne;

  private RatingListSelectedItemBinding(@NonNull CardView rootView, @NonNull CardView cardMotive,
      @NonNull AppCompatCheckBox checkMotive, @NonNull TextView tvDescMotive,
      @NonNull TextView tvMotive, @NonNull View viewSeparatorOne) {
    this.rootView = rootView;
    this.cardMotive = cardMotive;
    this.checkMotive = checkMotive;
    this.tvDescMotive = tvDescMotive;
    this.tvMotive = tvMotive;
    this.viewSeparatorOne = viewSeparatorOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView itself; a given parent still
    // supplies its layout parameters, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.rating_list_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root is cast to CardView before any lookup, a root of another type fails with a
   * ClassCastException even when all four children exist.
   */
  @NonNull
  public static RatingListSelectedItemBinding bind(@NonNull View rootView) {
    // The root card doubles as cardMotive; each lookup records its id so a
    // missing view can be reported by name.
    CardView cardMotive = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.checkMotive;
      AppCompatCheckBox checkMotive = rootView.findViewById(id);
      if (checkMotive == null) {
        break missingId;
      }

      id = R.id.tvDescMotive;
      TextView tvDescMotive = rootView.findViewById(id);
      if (tvDescMotive == null) {
        break missingId;
      }

      id = R.id.tvMotive;
      TextView tvMotive = rootView.findViewById(id);
      if (tvMotive == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOne;
      View viewSeparatorOne = rootView.findViewById(id);
      if (viewSeparatorOne == null) {
        break missingId;
      }

      return new RatingListSelectedItemBinding((CardView) rootView, cardMotive, checkMotive,
          tvDescMotive, tvMotive, viewSeparatorOne);
    }
    // id is the lookup that failed: with checkMotive present but tvDescMotive absent, the message
    // carries the resource name of R.id.tvDescMotive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
