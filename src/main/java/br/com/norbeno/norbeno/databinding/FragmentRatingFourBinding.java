/*
 * Holds typed references to the five required child views of the fragment_rating_four layout: a
 * Button, an ImageView and three TextViews under a ConstraintLayout root. inflate creates the tree
 * from the layout resource and passes it to bind, which checks each child by id in order. bind
 * returns an instance only when every child is found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentRatingFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final TextView tvLabelAvaliacaoAtendimento;

  @NonNull
  public final TextView tvLabelInfo;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private FragmentRatingFourBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDone,
      @NonNull ImageView ivThumbUp, @NonNull TextView tvLabelAvaliacaoAtendimento,
      @NonNull TextView tvLabelInfo, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.ivThumbUp = ivThumbUp;
    this.tvLabelAvaliacaoAtendimento = tvLabelAvaliacaoAtendimento;
    this.tvLabelInfo = tvLabelInfo;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a given parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_rating_four, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if ivThumbUp is absent, the btDone lookup succeeds, id stays at R.id.ivThumbUp,
   * and the three TextView lookups never run.
   */
  @NonNull
  public static FragmentRatingFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btDone;
      Button btDone = rootView.findViewById(id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      // The only snake_case id here; it is stored in the camelCase field
      // tvLabelAvaliacaoAtendimento.
      id = R.id.tv_label_avaliacao_atendimento;
      TextView tvLabelAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvLabelAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      TextView tvLabelInfo = rootView.findViewById(id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = rootView.findViewById(id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if it is not a ConstraintLayout.
      return new FragmentRatingFourBinding((ConstraintLayout) rootView, btDone, ivThumbUp,
          tvLabelAvaliacaoAtendimento, tvLabelInfo, tvSpeciality);
    }
    // The reported name is the full package:type/entry form of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
