/*
 * Gives typed access to nine child views of the fragment_rating_three layout, whose top view is a
 * FrameLayout. An inflate overload creates the tree and forwards it to bind, and bind can also be
 * used alone on a tree built elsewhere. Each child is located once by ID and stored in a final
 * public field, so a binding stays tied to the single tree it was made from.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentRatingThreeBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, narrower than the View the ViewBinding interface
   * declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etComent;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvMotive;

  @NonNull
  public final TextView tvLabelAvaliacaoAtendimento;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStep;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentRatingThreeBinding(@NonNull FrameLayout rootView, @NonNull Button btSend,
      @NonNull EditText etComent, @NonNull ProgressBar progressLoading,
      @NonNull RatingBar rbRating, @NonNull RecyclerView rvMotive,
      @NonNull TextView tvLabelAvaliacaoAtendimento, @NonNull TextView tvQuestion,
      @NonNull TextView tvSpeciality, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etComent = etComent;
    this.progressLoading = progressLoading;
    this.rbRating = rbRating;
    this.rvMotive = rvMotive;
    this.tvLabelAvaliacaoAtendimento = tvLabelAvaliacaoAtendimento;
    this.tvQuestion = tvQuestion;
    this.tvSpeciality = tvSpeciality;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same attached state, while
    // the inflater returns the layout's own top view, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rating_three, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and findViewById checks rootView itself and its descendants, so a
   * child nested at any depth is accepted.
   */
  @NonNull
  public static FragmentRatingThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id ahead of every findViewById keeps it pointing at the view that failed: if only
      // tvStep were absent, the first eight checks pass and id holds R.id.tvStep at the break.
      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etComent;
      EditText etComent = rootView.findViewById(id);
      if (etComent == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rvMotive;
      // The local's declared type fixes findViewById's generic result, so a view with this ID that
      // is not a RecyclerView raises ClassCastException here rather than the missing-view error.
      RecyclerView rvMotive = rootView.findViewById(id);
      if (rvMotive == null) {
        break missingId;
      }

      id = R.id.tv_label_avaliacao_atendimento;
      TextView tvLabelAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvLabelAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = rootView.findViewById(id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // Casting to FrameLayout ties the binding to the layout's top element; a different root type
      // fails here after all children resolved.
      return new FragmentRatingThreeBinding((FrameLayout) rootView, btSend, etComent,
          progressLoading, rbRating, rvMotive, tvLabelAvaliacaoAtendimento, tvQuestion,
          tvSpeciality, tvStep);
    }
    // Only a break reaches this; the numeric id is turned into its resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
