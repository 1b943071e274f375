/*
 * Describes the navigation action from the second rating fragment to the third, carrying one
 * required RatingModel argument under "currentRating". The static factory is the only way to build
 * the action, and null is refused at creation and in the setter. Navigation takes the destination
 * from getActionId and the arguments from getArguments, which packs the value into a new Bundle
 * each time. equals and hashCode cover both the value and the action id.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingModel;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentRatingTwoDirections {
  /**
   * The private constructor means the class only offers its static factory.
   */
  private FragmentRatingTwoDirections() {
  }

  @NonNull
  public static ActionFragmentRatingTwoToFragmentRatingThree2 actionFragmentRatingTwoToFragmentRatingThree2(
      @NonNull RatingModel currentRating) {
    // Hands off to the private constructor, which throws IllegalArgumentException on null.
    return new ActionFragmentRatingTwoToFragmentRatingThree2(currentRating);
  }

  public static class ActionFragmentRatingTwoToFragmentRatingThree2 implements NavDirections {
    /**
     * Raw map holding only the "currentRating" entry. The constructor and the setter both keep
     * null out of it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentRatingTwoToFragmentRatingThree2(@NonNull RatingModel currentRating) {
      // Because null is refused here, every action from the factory returns a non-null
      // getCurrentRating.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentRatingTwoToFragmentRatingThree2 setCurrentRating(
        @NonNull RatingModel currentRating) {
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value and returns this same action to allow chained calls.
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built per call, so edits to it cannot change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentRating")) {
        RatingModel currentRating = (RatingModel) arguments.get("currentRating");
        // Parcelable is preferred when RatingModel implements it. Null also reaches this branch,
        // since Class.cast passes null through.
        if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
          __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
        } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
          // Serializable is used only for a RatingModel that is not Parcelable. Any other type
          // ends in the exception below.
          __result.putSerializable("currentRating", Serializable.class.cast(currentRating));
        } else {
          throw new UnsupportedOperationException(RatingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RatingModel getCurrentRating() {
      return (RatingModel) arguments.get("currentRating");
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph. Which destination it leads to is set
      // in the graph.
      return R.id.action_fragmentRatingTwo_to_fragmentRatingThree2;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentRatingTwoToFragmentRatingThree2 that = (ActionFragmentRatingTwoToFragmentRatingThree2) object;
      // Compares key presence, then the values under RatingModel.equals, then the action id.
      if (arguments.containsKey("currentRating") != that.arguments.containsKey("currentRating")) {
        return false;
      }
      if (getCurrentRating() != null ? !getCurrentRating().equals(that.getCurrentRating()) : that.getCurrentRating() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so after the class check above
      // this test cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the value hash and the action id together. A value hash of 7 gives (31+7)*31 +
      // actionId = 1178 + actionId.
      result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id followed by the value's toString.
      return "ActionFragmentRatingTwoToFragmentRatingThree2(actionId=" + getActionId() + "){"
          + "currentRating=" + getCurrentRating()
          + "}";
    }
  }
}
