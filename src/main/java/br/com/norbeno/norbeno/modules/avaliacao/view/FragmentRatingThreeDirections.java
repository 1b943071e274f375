/*
 * Describes the navigation action from the third rating fragment to the fourth, with one required
 * RatingModel argument under "currentRating". The static factory creates the action and the
 * private constructor rejects null. Navigation reads the target from getActionId and the arguments
 * from getArguments, which builds a new Bundle on every call. equals and hashCode take both the
 * value and the action id into account.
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

public class FragmentRatingThreeDirections {
  /**
   * The private constructor keeps the class as a holder for the static factory only.
   */
  private FragmentRatingThreeDirections() {
  }

  @NonNull
  public static ActionFragmentRatingThreeToFragmentRatingFour2 actionFragmentRatingThreeToFragmentRatingFour2(
      @NonNull RatingModel currentRating) {
    // Delegates to the private constructor, which throws on null.
    return new ActionFragmentRatingThreeToFragmentRatingFour2(currentRating);
  }

  public static class ActionFragmentRatingThreeToFragmentRatingFour2 implements NavDirections {
    /**
     * Raw map holding only the "currentRating" entry. Null never reaches it through the
     * constructor or the setter.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentRatingThreeToFragmentRatingFour2(@NonNull RatingModel currentRating) {
      // Rejecting null here means getCurrentRating returns a non-null value for every action made
      // by the factory.
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentRating", currentRating);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentRatingThreeToFragmentRatingFour2 setCurrentRating(
        @NonNull RatingModel currentRating) {
      if (currentRating == null) {
        throw new IllegalArgumentException("Argument \"currentRating\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored value and returns this action, so calls can be chained.
      this.arguments.put("currentRating", currentRating);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle is rebuilt on every call, so changes made to it by the receiver do not reach
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentRating")) {
        RatingModel currentRating = (RatingModel) arguments.get("currentRating");
        // Parcelable is used when RatingModel implements it. A null would also take this branch,
        // since Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(RatingModel.class) || currentRating == null) {
          __result.putParcelable("currentRating", Parcelable.class.cast(currentRating));
        } else if (Serializable.class.isAssignableFrom(RatingModel.class)) {
          // Serializable is the fallback for a RatingModel that is Serializable only. Any other
          // type throws below.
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
      // Resource id of this action in the navigation graph. The graph, not this class, decides the
      // destination.
      return R.id.action_fragmentRatingThree_to_fragmentRatingFour2;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentRatingThreeToFragmentRatingFour2 that = (ActionFragmentRatingThreeToFragmentRatingFour2) object;
      // Checks key presence, then value equality under RatingModel.equals, then the action id.
      if (arguments.containsKey("currentRating") != that.arguments.containsKey("currentRating")) {
        return false;
      }
      if (getCurrentRating() != null ? !getCurrentRating().equals(that.getCurrentRating()) : that.getCurrentRating() != null) {
        return false;
      }
      // The action id is fixed per class, and the class match was already checked, so this test
      // does not change the result between two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the value hash with the action id. A value hash of 7 gives 38*31 + actionId = 1178 +
      // actionId.
      result = 31 * result + (getCurrentRating() != null ? getCurrentRating().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric action id and then the value's toString.
      return "ActionFragmentRatingThreeToFragmentRatingFour2(actionId=" + getActionId() + "){"
          + "currentRating=" + getCurrentRating()
          + "}";
    }
  }
}
