/*
 * Gives typed access to eight child views of the fragment_rating_one layout and to its
 * ConstraintLayout root. An instance comes from an inflate overload, which builds the tree and
 * passes it to bind, or from bind called directly on an existing tree; the private constructor
 * leaves no other route. bind resolves every child by ID once, so later code reads final fields
 * instead of searching the hierarchy again.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentRatingOneBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRate;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvAvaliacaoAtendimento;

  @NonNull
  public final TextView tvGeneralRating;

  @NonNull
  public final TextView tvLabelAvaliacaoAtendimento;

  @NonNull
  public final TextView tvRateLater;

  @NonNull
  public final View viewOne;

  /**
   * Called only from bind, after all eight lookups returned non-null views.
   */
  private FragmentRatingOneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRate,
      @NonNull ProgressBar progressOne, @NonNull RatingBar rbRating,
      @NonNull TextView tvAvaliacaoAtendimento, @NonNull TextView tvGeneralRating,
      @NonNull TextView tvLabelAvaliacaoAtendimento, @NonNull TextView tvRateLater,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.btRate = btRate;
    this.progressOne = progressOne;
    this.rbRating = rbRating;
    this.tvAvaliacaoAtendimento = tvAvaliacaoAtendimento;
    this.tvGeneralRating = tvGeneralRating;
    this.tvLabelAvaliacaoAtendimento = tvLabelAvaliacaoAtendimento;
    this.tvRateLater = tvRateLater;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived LayoutParams and is not attached;
    // whoever places getRoot in a container handles that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching LayoutParams; attach is fixed at
    // false, so adding the view depends only on the flag checked next.
    View root = inflater.inflate(R.layout.fragment_rating_one, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it; the one-argument
    // overload passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view: if btRate is
      // found but progressOne is absent, the block exits while id equals R.id.progressOne.
      id = R.id.btRate;
      Button btRate = rootView.findViewById(id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.progressOne;
      ProgressBar progressOne = rootView.findViewById(id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvAvaliacaoAtendimento;
      TextView tvAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.tvGeneralRating;
      TextView tvGeneralRating = rootView.findViewById(id);
      if (tvGeneralRating == null) {
        break missingId;
      }

      // The field name differs from this ID's spelling, so look for tv_label_avaliacao_atendimento
      // when matching the layout.
      id = R.id.tv_label_avaliacao_atendimento;
      TextView tvLabelAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvLabelAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.tvRateLater;
      TextView tvRateLater = rootView.findViewById(id);
      if (tvRateLater == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's top view is not a
      // ConstraintLayout, even if every child was found.
      return new FragmentRatingOneBinding((ConstraintLayout) rootView, btRate, progressOne, rbRating,
          tvAvaliacaoAtendimento, tvGeneralRating, tvLabelAvaliacaoAtendimento, tvRateLater,
          viewOne);
    }
    // Reached only through a break; the integer ID becomes its full package:type/entry resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
