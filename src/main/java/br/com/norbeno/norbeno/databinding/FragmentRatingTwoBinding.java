/*
 * Wraps the fragment_rating_two layout: a ConstraintLayout root with nine required children, among
 * them a NestedScrollView and a RecyclerView. inflate builds the view tree and passes it to bind,
 * which fetches every child by ID and constructs the binding only if all are present; otherwise it
 * throws, naming the first absent ID. The result is a fixed set of references that callers use in
 * place of their own lookups.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentRatingTwoBinding implements ViewBinding {
  /**
   * Exposed as ConstraintLayout via getRoot, so callers can use layout-specific methods without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvMotiveStepOne;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLabelAvaliacaoAtendimento;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStep;

  /**
   * Reached only from bind; the arguments follow the order of the lookups there.
   */
  private FragmentRatingTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull NestedScrollView nestedContainer,
      @NonNull RatingBar rbRating, @NonNull RecyclerView rvMotiveStepOne,
      @NonNull TextView tvInstruction, @NonNull TextView tvLabelAvaliacaoAtendimento,
      @NonNull TextView tvQuestion, @NonNull TextView tvSpeciality, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.nestedContainer = nestedContainer;
    this.rbRating = rbRating;
    this.rvMotiveStepOne = rvMotiveStepOne;
    this.tvInstruction = tvInstruction;
    this.tvLabelAvaliacaoAtendimento = tvLabelAvaliacaoAtendimento;
    this.tvQuestion = tvQuestion;
    this.tvSpeciality = tvSpeciality;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call whatever the flag says, so the inflater returns the inflated
    // root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.fragment_rating_two, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block holds nine lookups; any break skips the construction at its end and falls
    // through to the error path.
    missingId: {
      // Each id assignment precedes its lookup, so id holds the last ID tried, e.g.
      // R.id.nestedContainer if btContinue resolves but the scroll container does not.
      id = R.id.btContinue;
      Button btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      NestedScrollView nestedContainer = rootView.findViewById(id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rvMotiveStepOne;
      RecyclerView rvMotiveStepOne = rootView.findViewById(id);
      if (rvMotiveStepOne == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      // This resource ID is spelled differently from the field it fills, so use
      // tv_label_avaliacao_atendimento when matching the layout.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new FragmentRatingTwoBinding((ConstraintLayout) rootView, btContinue, nestedContainer,
          rbRating, rvMotiveStepOne, tvInstruction, tvLabelAvaliacaoAtendimento, tvQuestion,
          tvSpeciality, tvStep);
    }
    // getResourceName expands the failing integer into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
